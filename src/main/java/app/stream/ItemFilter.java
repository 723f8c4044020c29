package app.stream;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.ixvovo.globalmall.model.ctbc.CtbcCardBean;
import com.ixvovo.globalmall.model.member.BonusTransferResponse;
import com.ixvovo.globalmall.model.member.MemberCard;
import com.ixvovo.globalmall.model.member.Message;
import com.ixvovo.globalmall.model.reservation.ReserveStoreBean;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

/**
 * The predicates and mappings handed to a Stream, chosen by kind.
 * <ul>
 * <li>22: turns a CTBC bank card into the wallet's card row.</li>
 * <li>18: keeps the restaurant branches that take bookings on the web.</li>
 * <li>23: keeps the messages that are still unread.</li>
 * <li>25: maps a bonus-transfer user to the member id.</li>
 * <li>27: keeps the real wallet cards, dropping the footer row.</li>
 * <li>28, 29: keep the member's default card.</li>
 * </ul>
 */
public final class ItemFilter implements Predicate, Function {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (this.kind) {
            case 18:
                return ((ReserveStoreBean) item).isWebBookingEnabled();
            case 23:
                return !((Message) item).isIs_read();
            case 27:
                return ((WalletCardInfo) item).getViewType() != WalletCardInfo.VIEW_TYPE_FOOTER;
            case 28:
            case 29:
                return ((MemberCard) item).isDefaultCard();
            default:
                return item != null;
        }
    }

    @Override
    public Object apply(Object item) {
        switch (this.kind) {
            case 22: {
                CtbcCardBean card = (CtbcCardBean) item;
                WalletCardInfo info = new WalletCardInfo();
                info.setBank(card.getBank_desc());
                info.setCard_id(card.getCard_seq());
                info.setMasked_pan(card.getCard_no_mask());
                info.setIssuer_name(card.getCard_type());
                info.setVtoken(card.getV_token());
                info.setImageType(card.getImageType());
                info.setCardBg(card.getCardBackground());
                info.setViewType(WalletCardInfo.VIEW_TYPE_ITEM);
                return info;
            }
            case 25:
                return ((BonusTransferResponse.UserListBean) item).getMember_id();
            default:
                return item;
        }
    }
}
