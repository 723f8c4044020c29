/*
 * Adapts one of two TagPresenter static methods to a Kotlin Boolean callback, chosen by which
 * constructor is used. The TagEntity-and-CompletionLambda constructor sets mode 1 and leads to
 * uploadTag; the BeaconTag-and-String constructor sets mode 0 and leads to sendTagEvent. subject
 * and extra are stored as Object and Serializable and cast back in invoke, so their runtime types
 * must match the mode.
 */
package app.tag;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.core.TagEntity;

import com.alnovik.welravio.bean.BeaconTag;

import java.io.Serializable;

public final class TagBindCallback extends FunctionReferenceImpl implements Function1 {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats any value other than 0 as the mode
     * 1 path.
     */
    public final int mode;
    public final TagPresenter presenter;
    public final Object subject;
    public final Serializable extra;

    public TagBindCallback(TagPresenter presenter, TagEntity parent, CompletionLambda descr) {
        super(1, TagPresenter.class, "runCheckDisconnectedTag", "checkDisconnectedTag$runCheckDisconnectedTag(Lcom/alnovik/welravio/taglist/TagPresenterImpl;Lcom/alnovik/welravio/database/Tag;Lkotlin/jvm/functions/Function1;Z)V", 0);
        this.mode = 1;
        this.presenter = presenter;
        this.subject = parent;
        this.extra = descr;
    }

    public TagBindCallback(TagPresenter presenter, BeaconTag beaconTag, String str) {
        super(1, TagPresenter.class, "runBindTag", "bindTag$runBindTag(Lcom/alnovik/welravio/taglist/TagPresenterImpl;Lcom/alnovik/welravio/bean/BeaconTag;Ljava/lang/String;Z)V", 0);
        this.mode = 0;
        this.presenter = presenter;
        this.subject = beaconTag;
        this.extra = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The Boolean the caller supplies is passed unchanged as the last argument; a null
                // or non-Boolean argument throws here.
                boolean result = ((Boolean)obj).booleanValue();
                TagPresenter presenter = this.presenter;
                BeaconTag tag = (BeaconTag)this.subject;
                String tagName = (String)this.extra;
                TagPresenter.sendTagEvent(presenter, tag, tagName, result);
                return Unit.INSTANCE;
            }
            // Casting subject to TagEntity and extra to CompletionLambda is valid only for
            // instances built by the first constructor.
            default: {
                boolean result = ((Boolean)obj).booleanValue();
                TagPresenter presenter = this.presenter;
                TagEntity tag = (TagEntity)this.subject;
                CompletionLambda callback = (CompletionLambda)this.extra;
                TagPresenter.uploadTag(presenter, tag, callback, result);
                return Unit.INSTANCE;
            }
        }
    }
}
