package base;

import app.ui.ProgressView;

/**
 * View side of a tag SDK presenter: a progress view that also keeps the presenter's
 * subscriptions through addDisposable.
 */
public interface BaseView extends ProgressView {
}
