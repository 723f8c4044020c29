/*
 * Routes a tap on a card row to a listener held by the MultiTypeAdapter, casting it to
 * CardSelectionCallback and passing the card captured at construction. Each instance is bound to
 * one adapter, one card and one kind.
 */
package app.member.ui;

import android.view.View;

import app.ui4.MultiTypeAdapter;

import com.ixvovo.globalmall.model.member.MemberCard;

/**
 * Forwards a card tap to one of the adapter's two callbacks: kind 0 to itemClickListener, any other
 * kind to actionClickListener.
 */
public final class CardClickListener implements View.OnClickListener {

    public final int kind;
    public final MultiTypeAdapter presenter;
    public final MemberCard card;

    public CardClickListener(MultiTypeAdapter presenter, MemberCard card, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The listener is read from the adapter at tap time, not at construction, so one
                // set after binding is still used. A null listener makes the tap do nothing, and a
                // listener of another type throws ClassCastException here.
                CardSelectionCallback callback = (CardSelectionCallback) presenter.itemClickListener;
                if (callback != null) {
                    callback.onCardSelected(card);
                }
                return;
            }
            default: {
                CardSelectionCallback callback = (CardSelectionCallback) presenter.actionClickListener;
                if (callback != null) {
                    callback.onCardSelected(card);
                }
                return;
            }
        }
    }
}
