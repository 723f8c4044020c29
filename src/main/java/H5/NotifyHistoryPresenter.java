package H5;

import com.alnovik.welravio.notifyhistory.NotifyHistoryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter of the notification history screen: shows the stored notifications, newest first,
 * and clears them on request.
 */
public final class NotifyHistoryPresenter {
    public final NotifyHistoryRepository repository;
    public final NotifyHistoryActivity view;
    /** Subscriptions of this screen, disposed with it. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public NotifyHistoryPresenter(NotifyHistoryRepository repository, NotifyHistoryActivity view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * Shows the given notifications in place of the current list.
     */
    public final void showNotifies(List list) {
        this.view.notifyHistoryAdapter.setItems(list);
    }

    /**
     * Deletes the whole history, then empties the list.
     */
    public final void deleteAllNotify() {
        subscriptions.add(repository.deleteAllNotify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new NotifyHistoryCallback(this, 0))
                .doFinally(new NotifyHistoryCallback(this, 3))
                .subscribe(new NotifyHistoryCallback(this, 1), new A6.ErrorConsumer(22)));
    }
}
