/*
 * View contract for a tag list screen, adding loading, error, empty and tag display calls to
 * ProgressView.
 */
package app.tag;

import app.ui.ProgressView;

import java.util.List;

public interface TagListView extends ProgressView {

    void hideLoading();

    void showError();

    void showLoading();

    void showTags(List list);

    void showUpdatedTags(List list);

    void showEmptyState();
}
