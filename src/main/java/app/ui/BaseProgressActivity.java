/*
 * Base activity implementing ProgressView. onCreate creates the loading dialog that showProgress
 * and hideProgress toggle, and messages go to ErrorReporter. Subscriptions registered through
 * addDisposable or the back-button setup are all disposed together in onDestroy.
 */
package app.ui;

import app.dispatch.MultiCallback;

import app.ui.dialog.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import errors.ErrorReporter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public abstract class BaseProgressActivity extends AppCompatActivity implements ProgressView {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public LoadingDialog progressDialog;

    public BaseProgressActivity() {
        new LinkedHashMap<>();
    }

    public final void enableToolbarBackButton(View view) {
        view.setVisibility(0);
        // Only the first click in each 1000 ms window passes through: taps at 0, 300 and 1200 ms
        // deliver the ones at 0 and 1200.
        Observable observable = RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS);
        // The subscription is stored so that onDestroy can stop it; otherwise the click stream
        // would keep holding this activity.
        Disposable actionConsumer = observable.subscribe(new MultiCallback(1, this));
        this.disposables.add(actionConsumer);
    }

    @Override // app.ui.ProgressView
    public final void hideProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            return;
        } else {
            // Reached only when this runs before onCreate has created the dialog, and it throws
            // with the property name pgDialog.
            Intrinsics.throwUninitializedPropertyAccessException("pgDialog");
            throw null;
        }
    }

    @Override // app.ui.ProgressView
    public final void showMessage(String str) {
        ErrorReporter.showError(this, str);
    }

    @Override // app.ui.ProgressView
    public final void showMessageRes(int i) {
        ErrorReporter.showError(this, getString(i));
    }

    @Override // app.ui.ProgressView
    public final void showProgress() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pgDialog");
            throw null;
        }
    }

    @Override // app.ui.ProgressView
    public final Disposable addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
        return disposable;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.progressDialog = new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every held subscription but leaves the container usable, and it runs
        // before super.onDestroy().
        this.disposables.clear();
        super.onDestroy();
    }
}
