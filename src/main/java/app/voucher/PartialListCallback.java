/*
 * Converts one PartialDListInfo from a partial-pickup list into a PartialPickupData and files it
 * on the VoucherTabFragment held as the dispatcher's target. Mode 0 keeps items that still have
 * pickups left and adds them to validPartials. Any other mode keeps items with none left and adds
 * them to invalidPartials. Product code, image, name, expiry and location come from the first
 * redeem record; order id, counts and billing e-mail come from the list item itself.
 */
package app.voucher;

import android.text.TextUtils;

import app.adapter2.CallbackDispatcher;
import app.member.ui.ResponseMapper;

import com.annimon.stream.function.Consumer;
import collection.CollectionUtils;
import com.annimon.stream.Stream;

import com.ixvovo.globalmall.model.rifartek.PartialDListInfo;
import com.ixvovo.globalmall.model.rifartek.PartialDListRedeemInfo;
import com.ixvovo.globalmall.model.rifartek.PartialPickupData;

public final class PartialListCallback implements Consumer {
    public final int mode;
    public final CallbackDispatcher owner;

    public PartialListCallback(CallbackDispatcher callbackDispatcher, int i) {
        this.mode = i;
        this.owner = callbackDispatcher;
    }

    @Override // com.annimon.stream.function.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        // Each element must be a PartialDListInfo; any other type fails the cast.
        PartialDListInfo partialDListInfo = (PartialDListInfo) obj;
        switch (i) {
            case 0:
                CallbackDispatcher callbackDispatcher = this.owner;
                // getClass throws NullPointerException on a null dispatcher before any work is
                // done.
                callbackDispatcher.getClass();
                PartialPickupData partialPickupData = new PartialPickupData();
                // An item with no redeem records is dropped, since all product details are read
                // from record 0.
                if (!CollectionUtils.isEmpty(partialDListInfo.getRedeem_info())) {
                    PartialDListRedeemInfo partialDListRedeemInfo = (PartialDListRedeemInfo) partialDListInfo.getRedeem_info().get(0);
                    partialPickupData.setOrder_uid(partialDListInfo.getOrder_uid());
                    partialPickupData.setCode(partialDListRedeemInfo.getProduct_code());
                    partialPickupData.setImage(partialDListRedeemInfo.getProduct_img());
                    partialPickupData.setTitle(partialDListRedeemInfo.getProduct_name());
                    partialPickupData.setDate(partialDListRedeemInfo.getPick_expire());
                    partialPickupData.setLocation(partialDListRedeemInfo.getPick_location());
                    // Qty holds the remaining count and MaxQty the total, both taken as the list
                    // item gives them.
                    partialPickupData.setQty(partialDListInfo.getRemain_cnt());
                    partialPickupData.setMaxQty(partialDListInfo.getTotal_cnt());
                    partialPickupData.setNumber(partialDListRedeemInfo.getProduct_code());
                    // Only this mode fills the code list. It keeps every redeem record that passes
                    // ResponseMapper(12) and flattens them through ResponseMapper(13).
                    // showPickupDialog later offers one picker entry per code.
                    partialPickupData.setCodeList(Stream.of(partialDListInfo.getRedeem_info()).filter(new ResponseMapper(12)).flatMap(new ResponseMapper(13)).toList());
                    partialPickupData.setEmail(partialDListInfo.getBilling_email());
                    // TextUtils.equals treats a null remain count as unequal to "0", so such an
                    // item is kept here as valid; an item whose remain count is "0" is dropped.
                    if (!TextUtils.equals(partialDListInfo.getRemain_cnt(), "0")) {
                        ((VoucherTabFragment) callbackDispatcher.target).validPartials.add(partialPickupData);
                        return;
                    }
                    return;
                }
                return;
            default:
                CallbackDispatcher callbackDispatcher2 = this.owner;
                callbackDispatcher2.getClass();
                PartialPickupData partialPickupData2 = new PartialPickupData();
                if (!CollectionUtils.isEmpty(partialDListInfo.getRedeem_info())) {
                    PartialDListRedeemInfo partialDListRedeemInfo2 = (PartialDListRedeemInfo) partialDListInfo.getRedeem_info().get(0);
                    partialPickupData2.setOrder_uid(partialDListInfo.getOrder_uid());
                    partialPickupData2.setCode(partialDListRedeemInfo2.getProduct_code());
                    partialPickupData2.setImage(partialDListRedeemInfo2.getProduct_img());
                    partialPickupData2.setTitle(partialDListRedeemInfo2.getProduct_name());
                    partialPickupData2.setDate(partialDListRedeemInfo2.getPick_expire());
                    partialPickupData2.setLocation(partialDListRedeemInfo2.getPick_location());
                    partialPickupData2.setQty(partialDListInfo.getRemain_cnt());
                    partialPickupData2.setMaxQty(partialDListInfo.getTotal_cnt());
                    partialPickupData2.setNumber(partialDListRedeemInfo2.getProduct_code());
                    partialPickupData2.setEmail(partialDListInfo.getBilling_email());
                    // Only items whose remain count is exactly "0" are filed as invalid, so a null
                    // count is dropped here. These entries get no code list.
                    if (TextUtils.equals(partialDListInfo.getRemain_cnt(), "0")) {
                        ((VoucherTabFragment) callbackDispatcher2.target).invalidPartials.add(partialPickupData2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
