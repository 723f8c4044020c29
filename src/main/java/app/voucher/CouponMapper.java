/*
 * Adapts one voucher for use in stream operations. As a Function, it turns a transfer-search
 * coupon bean into VoucherTransferCouponData carrying this voucher's coupon type. As a Predicate,
 * it keeps elements whose coupon type equals the voucher's. The mode affects only test.
 */
package app.voucher;

import android.text.TextUtils;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import com.ixvovo.globalmall.model.voucher.VoucherAmountInfo;
import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchCouponBean;

public final class CouponMapper implements Predicate, Function {
    /**
     * Mode 0 expects VoucherAmountInfo elements and any other value expects
     * VoucherTransferSearchCouponBean; an element of the wrong class throws ClassCastException.
     */
    public final int mode;
    public final VoucherListInfo couponInfo;

    public CouponMapper(VoucherListInfo voucherListInfo, int mode) {
        this.mode = mode;
        this.couponInfo = voucherListInfo;
    }

    @Override // com.annimon.stream.function.Function
    public Object apply(Object obj) {
        VoucherTransferSearchCouponBean voucherTransferSearchCouponBean = (VoucherTransferSearchCouponBean) obj;
        VoucherTransferCouponData voucherTransferCouponData = new VoucherTransferCouponData();
        voucherTransferCouponData.setId(voucherTransferSearchCouponBean.getWallet_id());
        // The type is taken from the voucher, not from the bean being mapped.
        voucherTransferCouponData.setType(this.couponInfo.getCoupon_type());
        voucherTransferCouponData.setValue(voucherTransferSearchCouponBean.getCoupon_face_value());
        voucherTransferCouponData.setOwnerQuantity(voucherTransferSearchCouponBean.getWallet_amt());
        return voucherTransferCouponData;
    }

    @Override // com.annimon.stream.function.Predicate
    public boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                // TextUtils.equals treats two nulls as equal, so a null type on both sides counts
                // as a match.
                return TextUtils.equals(((VoucherAmountInfo) obj).getCouponType(), this.couponInfo.getCoupon_type());
            default:
                return TextUtils.equals(((VoucherTransferSearchCouponBean) obj).getCoupon_type(), this.couponInfo.getCoupon_type());
        }
    }
}
