package H5;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of the history screen's queries, chosen by kind: 0 shows the progress when a query
 * starts, 1 empties the list once the history is deleted, 2 copies the rows read, 3 hides the
 * progress when a query ends, 4 shows the rows read.
 */
public final class NotifyHistoryCallback implements Consumer, Function, Action {
    public final NotifyHistoryPresenter presenter;
    public final int kind;

    public NotifyHistoryCallback(NotifyHistoryPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.view.showProgress();
                return;
            case 1:
                presenter.showNotifies(new ArrayList());
                return;
            default:
                presenter.showNotifies((List) value);
        }
    }

    @Override
    public final Object apply(Object rows) {
        return new ArrayList((List) rows);
    }

    @Override
    public final void run() {
        presenter.view.hideProgress();
    }
}
