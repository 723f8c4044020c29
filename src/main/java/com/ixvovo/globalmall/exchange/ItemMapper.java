package com.ixvovo.globalmall.exchange;

import com.annimon.stream.function.Function;
import com.ixvovo.globalmall.member.BonusTransferActivity;
import com.ixvovo.globalmall.model.member.BonusTransferResponse;

/**
 * Maps list items to what a screen shows for them; kind says which mapping. Kind 18 turns a
 * matched user of a bonus transfer into the label of the recipient picker: the name followed by
 * the card number, so two members of the same name can be told apart.
 */
public final class ItemMapper implements Function {
    public final int kind;
    public final Object owner;

    public ItemMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object item) {
        switch (this.kind) {
            case 18: {
                ((BonusTransferActivity) this.owner).getClass();
                BonusTransferResponse.UserListBean user = (BonusTransferResponse.UserListBean) item;
                String cardId = user.getCard_id();
                return cardId.isEmpty() ? user.getName() : user.getName() + " " + cardId;
            }
            default:
                return item;
        }
    }
}
