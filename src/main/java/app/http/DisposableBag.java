package app.http;

import io.reactivex.disposables.Disposable;

/**
 * The view side of a presenter that runs requests: it keeps the requests' subscriptions so they
 * can be cancelled together, shows and hides progress, and shows messages.
 */
public interface DisposableBag {
    void add(Disposable disposable);

    /** Cancels the kept subscriptions; the bag stays usable. */
    void clear();

    /** Ends the presenter's work of the moment: the kept subscriptions are cancelled. */
    void dispose();

    void showProgress();

    void dismissProgress();

    void showMessage(String message);

    void showMessageRes(int messageRes);

    /** Hides the progress, under the name the tag unbind action calls when the unbind is done. */
    default void m() {
        dismissProgress();
    }

    /** A step of the presenter's work has ended: the progress it showed is hidden. */
    default void release() {
        dismissProgress();
    }
}
