package app.member.ui;

import android.view.View;

import app.card.CardCallback;
import app.ui3.AppUtils;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.MemberCard;

/**
 * Card callback for MemberCardFragment. Type 1 switches the displayed card. Any other type asks
 * for confirmation before making a card the default.
 */
public final class CardSelectionCallback implements CardCallback {
    public final int callbackType;
    public final MemberCardFragment owner;

    public CardSelectionCallback(MemberCardFragment owner, int type) {
        this.callbackType = type;
        this.owner = owner;
    }

    public void onCardSelected(MemberCard card) {
        switch (callbackType) {
            case 1:
                // additionalCard is cleared so that only the chosen card remains in effect.
                owner.additionalCard = null;
                owner.memberCard = card;
                owner.showMemberCard(card);
                owner.bindingHelper.dismiss();
                return;
            default:
                // Picking the current default card does nothing. For any other card, confirming
                // passes its number to MemberClickListener action 0.
                if (!card.isDefaultCard()) {
                    String cardNumber = card.getCard_nbr();
                    AppUtils.showTwoButtonDialog(owner.hostActivity, owner.getString(R.string.message_confirm_apply_change),
                            owner.getString(R.string.dailog_cancel_text), owner.getString(R.string.text_confirm),
                            null, new MemberClickListener(owner, 0, cardNumber));
                }
                return;
        }
    }

    @Override
    public void onCardInfoLoaded(Object cardInfo) {
        MemberCard card = (MemberCard) cardInfo;
        owner.cardViews.placeholderView.setVisibility(View.GONE);
        owner.cardViews.cardImage.setImageResource(R.drawable.card_default);
        owner.cardViews.cardImage.setVisibility(View.VISIBLE);
        owner.cardViews.subtitleText.setVisibility(View.GONE);
        owner.cardViews.detailText.setVisibility(View.GONE);
        owner.cardViews.cardNumberText.setText(owner.getString(R.string.member_card_show_card_nbr, card.getCard_nbr_hide()));
        owner.cardViews.expiryText.setVisibility(View.VISIBLE);
        owner.cardViews.expiryText.setText(owner.getString(R.string.member_card_show_exp_date, card.getIkids_exp_date()));
        // The full card number is stored here, while only the hidden form is displayed.
        owner.cardNumber = card.getCard_nbr();
        owner.requestCardCode();
    }

    /** Name another version's callers use for {@link #onCardSelected}, taking the card as an Object. */
    public void accept(Object card) { onCardSelected((MemberCard) card); }
}
