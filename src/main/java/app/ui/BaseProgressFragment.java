/*
 * Fragment counterpart of the base activity. It gathers subscriptions and disposes them in
 * onDestroy, empties the views map when its view is destroyed, and shows messages only while
 * attached. showProgress and hideProgress are left for concrete subclasses to implement.
 */
package app.ui;

import app.ui.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import errors.ErrorReporter;

import android.content.Context;
import android.os.Bundle;

import java.util.LinkedHashMap;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseProgressFragment extends Fragment implements ProgressView {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LinkedHashMap views;

    public void clearViews() {
        this.views.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context y = getContext();
        // Throws if the fragment has no host context at this point.
        Intrinsics.checkNotNull(y);
        new LoadingDialog(y);
    }

    @Override
    public final void onDestroy() {
        this.disposables.clear();
        super.onDestroy();
    }

    @Override // app.ui.ProgressView
    public final void showMessage(String str) {
        // A detached fragment has no context, so the message is silently dropped instead of
        // failing.
        if (getContext() != null) {
            Context y = getContext();
            Intrinsics.checkNotNull(y);
            ErrorReporter.showError(y, str);
        }
    }

    @Override // app.ui.ProgressView
    public final void showMessageRes(int i) {
        Context y = getContext();
        if (y != null) {
            ErrorReporter.showError(y, y.getString(i));
        }
    }

    public BaseProgressFragment() {
        this.views = new LinkedHashMap();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps no cached entries across view recreation, since onDestroyView
        // can run while the fragment itself survives.
        clearViews();
    }

    @Override // app.ui.ProgressView
    public final Disposable addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
        return disposable;
    }
}
