package home;

import base.BaseView;

import java.util.List;

/**
 * Screen contract of the tag SDK home screen: the stored tags, their events and the scan state.
 */
public interface FindMyTagView extends BaseView {

    void onLoadingStarted();

    void onRefresh();

    void onScanStopped();

    void onRetry();

    /** Reads the stored tags again and shows them. */
    void subscribeTags();

    void showTags(List list);

    void showTagEvents(List tagEventList);

    void showEmpty();
}
