package vouchers;

import android.text.TextUtils;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchCouponBean;

/**
 * Filter and mapper for the coupons of a voucher transfer search, against the voucher the member
 * picked. Kind 1 keeps the coupons of the picked voucher's type; kind 2 turns a kept coupon into
 * a selectable row that starts with nothing selected.
 */
public final class VoucherPredicate implements Predicate, Function {

    public final VoucherListInfo voucher;
    public final int kind;

    public VoucherPredicate (VoucherListInfo voucher, int kind) {
        this.voucher = voucher;
        this.kind = kind;
    }

    @Override
    public boolean test (Object item) {
        return TextUtils.equals(((VoucherTransferSearchCouponBean) item).getCoupon_type(), this.voucher.getCoupon_type());
    }

    @Override
    public Object apply (Object item) {
        VoucherTransferSearchCouponBean coupon = (VoucherTransferSearchCouponBean) item;
        VoucherTransferCouponData data = new VoucherTransferCouponData();
        data.setId(coupon.getWallet_id());
        data.setType(coupon.getCoupon_type());
        data.setValue(coupon.getCoupon_face_value());
        data.setOwnerQuantity(coupon.getWallet_amt());
        data.setSelectQuantity(0);
        return data;
    }
}
