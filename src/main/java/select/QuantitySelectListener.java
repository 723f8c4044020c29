package select;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;

import app.callback.MultiHandler;
import app.ui.reservation.MyRecordAdapter;

/**
 * Takes the quantity picked on a coupon's wheel picker. Kind 4: the wheel offers 1 to the owned
 * quantity, so position p selects p + 1; the coupon list is then redrawn and the transfer sheet
 * held by the handler updates its totals.
 */
public final class QuantitySelectListener implements OnOptionsSelectListener {
    public final MultiHandler handler;
    public final int kind;
    public final VoucherTransferCouponData coupon;

    public QuantitySelectListener(MultiHandler handler, int kind, VoucherTransferCouponData coupon) {
        this.handler = handler;
        this.kind = kind;
        this.coupon = coupon;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        this.coupon.setSelectQuantity(options1 + 1);
        com.facebook.c_2 controller = (com.facebook.c_2) this.handler.data;
        ((MyRecordAdapter) controller.p).refresh();
        controller.s();
    }
}
