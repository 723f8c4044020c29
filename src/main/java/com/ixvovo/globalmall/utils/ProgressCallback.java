package com.ixvovo.globalmall.utils;

/**
 * fetchMemberInfo calls showProgress synchronously, before the member search request is queued.
 */
public interface ProgressCallback {

    void showProgress();

    void hideProgress();

    void onError();

    /** The member search succeeded and the member may go on. */
    void onSuccess();

}
