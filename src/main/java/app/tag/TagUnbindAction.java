/*
 * Acts as two RxJava steps for one tag. As a Function, apply turns a server BaseResponse into the
 * next stage of the stream. As an Action, run tells the SDK's tag listener that the tag was
 * unbound and then calls presenter.disposables.m().
 */
package app.tag;

import io.reactivex.functions.Action;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.beacon.WelraVioSdk;
import app.beacon.TagCallback;
import app.core.TagEntity;
import app.error.TagOperationException;

import com.alnovik.welravio.bean.BaseResponse;
import com.alnovik.welravio.bean.TagOperator;

public final class TagUnbindAction implements Function, Action {
    public final TagEntity tag;
    public final TagPresenter presenter;

    public TagUnbindAction(TagEntity tag, TagPresenter presenter) {
        this.tag = tag;
        this.presenter = presenter;
    }

    /**
     * Differs from the other constructor only in parameter order; both store the same two fields.
     */
    public TagUnbindAction(TagPresenter presenter, TagEntity tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        TagPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        TagEntity tag = this.tag;
        Intrinsics.checkNotNullParameter((BaseResponse)obj, "it");
        // A non-null error ends the stream: the thrown TagOperationException(6) reaches the
        // subscriber as an error signal, and the repository call below is skipped.
        if (((BaseResponse)obj).getError() != null) {
            throw new TagOperationException(6);
        } else {
            // The single tag is wrapped in a one-element array because repository.L takes an array
            // argument.
            TagEntity[] tags = new TagEntity[]{tag};
            return presenter.repository.L(tags);
        }
    }

    @Override
    public void run() {
        TagEntity tag = this.tag;
        TagPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        TagCallback listener = WelraVioSdk.tagListener;
        // tagListener is a static field that may be unset; in that case only the final call runs.
        if (listener != null) {
            listener.onTagUpdated(tag.eventId, TagOperator.UNBIND.INSTANCE.getStatus(), tag.minor);
        }

        presenter.disposables.m();
    }
}
