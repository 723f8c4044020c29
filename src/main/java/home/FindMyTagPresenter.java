package home;

import app.dispatch3.CallbackDispatcher;
import app.tag.TagPresenter;

import base.BaseView;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;

import domain.TagUseCase;

import model.ShowSignalEvent;

import monitor.SignalMonitor;

/**
 * Presenter of the tag SDK home screen. It reads the stored tags through the use case, follows
 * their signal with the monitor and keeps posted signal events in the notify history.
 */
public final class FindMyTagPresenter extends TagPresenter {
    /** The use case; also the tag source the screen reads from. */
    public final TagUseCase state;
    public final Object source;
    public final BaseView view;
    public final SignalMonitor monitor;

    public FindMyTagPresenter(TagUseCase useCase, WelraVioHomeActivity view, SignalMonitor monitor) {
        super(useCase.service, view);
        this.state = useCase;
        this.source = useCase;
        this.view = view;
        this.monitor = monitor;
    }

    /**
     * Reads the saved login, then shows the stored tags; from here on the SDK also follows the
     * events of the tags bound to the account (the periodic refresh of its application-wide view).
     */
    public final void init() {
        loadAuth();
        reload();
        new CallbackDispatcher(2, this.view).hideLoading();
    }

    public final void reload() {
        ((FindMyTagView) this.view).subscribeTags();
    }

    /** Stores the event in the notify history. */
    public final void postSignalEvent(ShowSignalEvent event) {
        persistNotifies(event.toNotify());
    }
}
