package com.ixvovo.globalmall.utils;

import app.presenter.Presenter;

/**
 * Lets a screen presenter follow the member-info request of
 * {@link PreferenceHelper#fetchMemberInfo}. The request shows progress (onStart), reports a
 * member whose account may go on (onComplete), and ends with its progress hidden. A presenter has
 * no separate finish step: its onError is the step that takes the progress down, so it also runs
 * when the request ends.
 */
public final class PresenterProgress implements ProgressCallback {
    public final Presenter presenter;

    public PresenterProgress(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        presenter.onStart();
    }

    @Override
    public void hideProgress() {
        presenter.onError();
    }

    @Override
    public void onError() {
        presenter.onError();
    }

    /** The member may go on. */
    @Override
    public void onSuccess() {
        presenter.onComplete();
    }
}
