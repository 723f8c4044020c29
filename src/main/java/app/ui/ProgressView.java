/*
 * Contract for screens that show progress and messages and collect Rx disposables for later
 * cleanup.
 */
package app.ui;

import io.reactivex.disposables.Disposable;

public interface ProgressView {
    Disposable addDisposable(Disposable disposable);

    void hideProgress();

    void showMessage(String str);

    void showMessageRes(int i);

    void showProgress();
}
