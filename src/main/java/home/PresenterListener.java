package home;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;

import java.util.List;

import model.TagItem;

/**
 * Receives the signal monitor's readings for the home presenter: a tag whose signal changed, or
 * last posted a minute or more ago, gets a signal event.
 */
public final class PresenterListener {
    public final FindMyTagPresenter presenter;

    public PresenterListener(FindMyTagPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onSignalsUpdated(List tags, List items) {
        FindMyTagView view = (FindMyTagView) this.presenter.view;
        long now = System.currentTimeMillis();
        for (Object obj : items) {
            TagItem item = (TagItem) obj;
            if (item.signal != item.lastSignal || now - item.lastSignalTime >= 60000) {
                ((WelraVioHomeActivity) view).showSignalEvent(item);
            }
        }
    }
}
