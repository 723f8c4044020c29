package app.callback;

/**
 * What the wallet card page asks of its host: retry a failed load, pick a period, refresh.
 */
public interface DataCallback {
    void onRetry();

    void showOptionsDialog();

    void onRefresh();
}
