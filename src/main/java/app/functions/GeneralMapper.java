package app.functions;

import android.widget.CheckBox;

import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

/**
 * Small tests and mappings over list items; kind says which. As a test, kind 17 keeps checked
 * check boxes and kind 20 keeps transfer coupons with a selected quantity. As a mapping, kind 18
 * gives a check box's text and kinds 15 and 16 the type code held in its tag.
 */
public final class GeneralMapper implements Predicate, Function {
    public final int kind;

    public GeneralMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (this.kind) {
            case 20:
                return ((VoucherTransferCouponData) item).getSelectQuantity() > 0;
            default:
                return ((CheckBox) item).isChecked();
        }
    }

    @Override
    public Object apply(Object item) {
        switch (this.kind) {
            case 18:
                return ((CheckBox) item).getText();
            default:
                // Kinds 15 and 16: the schedule or coupon type code set as the box's tag.
                return (String) ((CheckBox) item).getTag();
        }
    }
}
