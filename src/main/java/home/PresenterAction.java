package home;

import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of the home presenter's tag reads, chosen by kind. As a mapper: 5 keeps the stored tags
 * for the list, 4 turns them into the monitor's tag items. As a consumer: 5 shows the tags through
 * the monitor, 2
 * starts the sync of the read tags, 3 shows the tag items as events, 4 handles a failed read.
 */
public final class PresenterAction implements Function, Consumer {
    public final FindMyTagPresenter presenter;
    public final int kind;

    public PresenterAction(FindMyTagPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        List tags = (List) obj;
        if (this.kind == 4) {
            return this.presenter.monitor.track(tags);
        }
        return new ArrayList(tags);
    }

    @Override
    public final void accept(Object obj) {
        FindMyTagView view = (FindMyTagView) this.presenter.view;
        switch (this.kind) {
            case 2:
                this.presenter.startSync();
                return;
            case 3:
                view.showTagEvents((List) obj);
                return;
            case 4:
                Log.w("WelraVio", "reading tags failed", (Throwable) obj);
                view.showEmpty();
                return;
            default:
                List tags = (List) obj;
                if (tags.isEmpty()) {
                    view.showEmpty();
                }
                // The monitor keeps the tags with their signal and shows them.
                this.presenter.monitor.show(tags);
        }
    }
}
