package app.ctbc;

import network.BaseRepository;

import com.facebook.B_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import progress.ProgressHelper;

/**
 * Client of the bank wallet back end, built like MemberRepository. Replies are handed to the
 * callback unchecked: each wallet callback reads the bank's result itself.
 */
public final class CtbcRepository extends BaseRepository {
    /**
     * volatile so that threads skipping the lock see the instance only with api already set.
     */
    public static volatile CtbcRepository instance;
    public CtbcApi api;

    public CtbcRepository(int i) {
        super(i);
    }

    public static CtbcRepository getInstance() {
        if (instance == null) {
            synchronized (CtbcRepository.class) {
                if (instance == null) {
                    CtbcRepository repository = new CtbcRepository(6);
                    repository.api = (CtbcApi) repository.getApiClient().getRetrofit().create(CtbcApi.class);
                    instance = repository;
                }
            }
        }
        return instance;
    }

    /** The bank's own server, not the member server. */
    @Override
    public String getBaseUrl() {
        return MyApplication.appContext.getString(R.string.ctbc_api_base_url);
    }

    @Override
    public final String getTitle() {
        return MyApplication.appContext.getString(R.string.smartpay_wallet_card_label);
    }

    /**
     * Subscribes and observes on the same background scheduler, as the other repositories do.
     */
    public final void execute(Observable call, B_2 callback) {
        Scheduler scheduler = Schedulers.io();
        ProgressHelper.subscribe(call.subscribeOn(scheduler).observeOn(scheduler), callback);
    }
}
