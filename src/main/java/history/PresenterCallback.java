package history;

import H5.NotifyHistoryPresenter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of the notification history query, chosen by kind: 1 shows the rows read, 6 copies the
 * rows into a new list, 7 hides the progress when the query ends.
 */
public final class PresenterCallback implements Consumer, Function, Action {
    public final NotifyHistoryPresenter presenter;
    public final int kind;

    public PresenterCallback(NotifyHistoryPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object rows) {
        presenter.showNotifies((List) rows);
    }

    @Override
    public Object apply(Object rows) {
        return new ArrayList((List) rows);
    }

    @Override
    public void run() {
        presenter.view.hideProgress();
    }
}
