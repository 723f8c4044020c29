/*
 * Provides a lazily created, process-wide MemberRepository that turns MemberApi calls into
 * subscriptions. getInstance builds it once with the BaseRepository argument 6, creates the
 * MemberApi proxy from the client's Retrofit and stores it in api, service and apiService. The
 * wrapper methods build an Observable from api and pass it to execute. execute subscribes and
 * observes on the io scheduler, maps each response through ResponseChecker(6) and hands the chain
 * and callback to ProgressHelper.subscribe; the static executeAsync differs only in using
 * ResponseChecker(7).
 */
package app.member;

import network.BaseRepository;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

import com.facebook.B_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.MemberSearchBody;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.UpdateProfileBody;
import com.ixvovo.globalmall.model.wallet.MemberIdBody;

import progress.ProgressHelper;

import app.net.validation.ResponseChecker;

import io.reactivex.schedulers.Schedulers;

public final class MemberRepository extends BaseRepository {
    /**
     * Volatile lets double-checked locking publish the instance safely: the fields are set before
     * this is written, so a thread that reads a non-null instance also sees api, service and
     * apiService set.
     */
    public static volatile MemberRepository instance;
    public MemberApi api;

    public MemberRepository(int i) {
        super(i);
    }

    public static MemberRepository getInstance() {
        if (instance == null) {
            synchronized (MemberRepository.class) {
                if (instance == null) {
                    // Keep the field assignments before instance is set; assigning instance first
                    // would let another thread skip the lock and use a null api.
                    final MemberRepository memberRepository = new MemberRepository(6);
                    memberRepository.api = (MemberApi) memberRepository.getApiClient().getRetrofit().create(MemberApi.class);
                    memberRepository.service = memberRepository.api;
                    memberRepository.apiService = memberRepository.api;
                    instance = memberRepository;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getTitle() {
        return MyApplication.appContext.getString(R.string.member);
    }

    public final void getMemberId(MemberIdBody body, B_2 callback) {
        execute(this.api.getMemberId(body), callback);
    }

    public final void getProfile(ProfileBody body, B_2 callback) {
        execute(this.api.getProfile(body), callback);
    }

    public final void updateProfile(UpdateProfileBody body, B_2 callback) {
        execute(this.api.updateProfile(body), callback);
    }

    public final void searchMembers(MemberSearchBody body, B_2 callback) {
        execute(this.api.searchMembers(body), callback);
    }

    public static void executeAsync(Observable call, B_2 callback) {
        Scheduler scheduler = Schedulers.io();
        ProgressHelper.subscribe(call.subscribeOn(scheduler).map(new ResponseChecker(7)).observeOn(scheduler), callback);
    }

    /**
     * Same as execute; some call sites use this name.
     */
    public final void enqueue(Observable call, B_2 callback) {
        execute(call, callback);
    }

    public final void execute(Observable call, B_2 callback) {
        // Subscription and observation both target Schedulers.io(), not a main-thread
        // scheduler.
        Scheduler scheduler = Schedulers.io();
        ProgressHelper.subscribe(call.subscribeOn(scheduler).map(new ResponseChecker(6)).observeOn(scheduler), callback);
    }

    /** The same client as api, under the names that other callers read; set in getInstance. */
    public MemberApi service;
    public MemberApi apiService;
}
