/*
 * Adapts either TagPresenter.fetchTagEvents or TagPresenter.runUnbindTag to a Kotlin Boolean
 * callback, chosen by constructor. A String argument gives mode 0 and fetchTagEvents; a TagEntity
 * gives mode 1 and runUnbindTag. invoke unboxes the Boolean and passes it along with the captured
 * presenter and target.
 */
package app.tag;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.core.TagEntity;

public final class UnbindOrEventCallback extends FunctionReferenceImpl implements Function1 {
    public final int mode;
    public final TagPresenter presenter;
    /**
     * Typed as Object so one field can serve both modes; invoke casts it to String or TagEntity
     * according to mode.
     */
    public final Object target;

    public UnbindOrEventCallback(TagPresenter presenter, TagEntity bindTag) {
        super(1, TagPresenter.class, "runUnbindTag", "unbindTag$runUnbindTag(Lcom/alnovik/welravio/taglist/TagPresenterImpl;Lcom/alnovik/welravio/database/Tag;Z)V", 0);
        this.mode = 1;
        this.presenter = presenter;
        this.target = bindTag;
    }

    public UnbindOrEventCallback(TagPresenter tagPresenter, String listTag) {
        super(1, TagPresenter.class, "runGetTagEvent", "getTagEvent$runGetTagEvent(Lcom/alnovik/welravio/taglist/TagPresenterImpl;Ljava/lang/String;Z)V", 0);
        this.mode = 0;
        this.presenter = tagPresenter;
        this.target = listTag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Throws if the argument is null or is not a Boolean.
                boolean result = ((Boolean)obj).booleanValue();
                TagPresenter presenter = this.presenter;
                String uuid = (String)this.target;
                TagPresenter.fetchTagEvents(presenter, uuid, result);
                return Unit.INSTANCE;
            }
            // Covers mode 1, and any other non-zero value, which the constructors never set.
            default: {
                boolean result = ((Boolean)obj).booleanValue();
                TagPresenter presenter = this.presenter;
                TagEntity tag = (TagEntity)this.target;
                TagPresenter.runUnbindTag(presenter, tag, result);
                return Unit.INSTANCE;
            }
        }
    }
}
