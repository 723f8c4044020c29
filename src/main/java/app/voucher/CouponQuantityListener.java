/*
 * Handles three kinds of click on a coupon row, and the mode given at construction picks which
 * one: 0 raises the chosen quantity by one, 1 lowers it by one, and any other value opens a wheel
 * picker for choosing it directly. Every branch reaches its controller through the row holder's
 * extra MultiHandler, and it does nothing when that handler is null. The step branches store the
 * new count on the coupon, refresh the MyRecordAdapter held by the controller, then call the
 * controller's s(). The picker branch passes the chosen entry to a QuantitySelectListener built on
 * the same handler and coupon.
 */
package app.voucher;

import android.graphics.Typeface;
import android.view.View;

import app.callback.MultiHandler;
import app.ui.listeners.DialogToggleClickListener;
import app.ui.reservation.MyRecordAdapter;
import app.ui3.AppUtils;

import func.ItemFilter;
import androidx.fragment.app.FragmentActivity;
import com.annimon.stream.operator.IntMapToObj;
import layout.SizeMode;
import com.bigkoo.pickerview.configure.PickerOptions;
import select.QuantitySelectListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.annimon.stream.IntStream;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class CouponQuantityListener implements View.OnClickListener {
    /**
     * Selects the click behaviour: 0 increments, 1 decrements, and anything else opens the picker.
     */
    public final int mode;
    public final MyRecordAdapter holder;
    public final VoucherTransferCouponData coupon;

    public CouponQuantityListener(MyRecordAdapter myRecordAdapter, VoucherTransferCouponData voucherTransferCouponData, int i) {
        this.mode = i;
        this.holder = myRecordAdapter;
        this.coupon = voucherTransferCouponData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MultiHandler multiHandler = (MultiHandler) this.holder.extra;
                if (multiHandler != null) {
                    VoucherTransferCouponData voucherTransferCouponData = this.coupon;
                    int selectQuantity = voucherTransferCouponData.getSelectQuantity();
                    int ownerQuantity = voucherTransferCouponData.getOwnerQuantity();
                    com.facebook.c_2 controller = (com.facebook.c_2) multiHandler.data;
                    // The count is capped at the owned quantity. With 2 selected of 3 owned, a
                    // click stores 3; a further click leaves it at 3 and skips the refresh, but
                    // s() still runs either way.
                    if (selectQuantity < ownerQuantity) {
                        voucherTransferCouponData.setSelectQuantity(selectQuantity + 1);
                        ((MyRecordAdapter) controller.p).refresh();
                    }
                    controller.s();
                    return;
                }
                return;
            case 1:
                MultiHandler multiHandler2 = (MultiHandler) this.holder.extra;
                if (multiHandler2 != null) {
                    VoucherTransferCouponData voucherTransferCouponData2 = this.coupon;
                    int selectQuantity2 = voucherTransferCouponData2.getSelectQuantity();
                    com.facebook.c_2 controller2 = (com.facebook.c_2) multiHandler2.data;
                    // Zero is the floor, so a decrement from 0 changes nothing and skips the
                    // refresh, while s() is still called.
                    if (selectQuantity2 > 0) {
                        voucherTransferCouponData2.setSelectQuantity(selectQuantity2 - 1);
                        ((MyRecordAdapter) controller2.p).refresh();
                    }
                    controller2.s();
                    return;
                }
                return;
            default:
                MultiHandler multiHandler3 = (MultiHandler) this.holder.extra;
                if (multiHandler3 != null) {
                    VoucherTransferCouponData voucherTransferCouponData3 = this.coupon;
                    com.facebook.c_2 controller3 = (com.facebook.c_2) multiHandler3.data;
                    // Any bottom sheet the controller holds is dismissed if it is showing, before
                    // the picker is built.
                    BottomSheetDialog sheetDialog = (BottomSheetDialog) controller3.o;
                    if (sheetDialog != null && sheetDialog.isShowing()) {
                        sheetDialog.dismiss();
                    }
                    int ownerQuantity2 = voucherTransferCouponData3.getOwnerQuantity();
                    // This mode 4 listener receives the picker's selection along with the same
                    // handler and coupon.
                    QuantitySelectListener quantitySelectListener = new QuantitySelectListener(multiHandler3, 4, voucherTransferCouponData3);
                    PickerOptions pickerConfig = new PickerOptions();
                    // The title, content and button sizes and the line spacing set here are
                    // replaced below by resource-based values, and cancelable ends up false; font,
                    // divider and layout keep these settings.
                    pickerConfig.textColorConfirm = -16417281;
                    pickerConfig.textColorCancel = -16417281;
                    pickerConfig.textSizeSubmitCancel = 17;
                    pickerConfig.textSizeTitle = 18;
                    pickerConfig.textSizeContent = 18;
                    pickerConfig.lineSpacingMultiplier = 1.6f;
                    pickerConfig.cancelable = true;
                    pickerConfig.font = Typeface.MONOSPACE;
                    pickerConfig.dividerType = SizeMode.FILL;
                    pickerConfig.layoutRes = 2131493198;
                    FragmentActivity activityHost = (FragmentActivity) controller3.r;
                    pickerConfig.context = activityHost;
                    pickerConfig.optionsSelectListener = quantitySelectListener;
                    pickerConfig.textContentTitle = activityHost.getString(2131821595);
                    pickerConfig.textContentConfirm = activityHost.getString(2131821193);
                    pickerConfig.textContentCancel = activityHost.getString(2131821171);
                    pickerConfig.textSizeTitle = activityHost.getResources().getDimensionPixelSize(2131166095);
                    pickerConfig.textSizeContent = activityHost.getResources().getDimensionPixelSize(2131166095);
                    pickerConfig.textSizeSubmitCancel = activityHost.getResources().getDimensionPixelSize(2131166095);
                    pickerConfig.lineSpacingMultiplier = 1.7f;
                    // Cancel is routed to a DialogToggleClickListener in mode 2 that holds the
                    // controller.
                    pickerConfig.cancelListener = new DialogToggleClickListener(controller3, 2);
                    pickerConfig.cancelable = false;
                    OptionsPickerView wheelPicker = new OptionsPickerView(pickerConfig);
                    SimpleDateFormat simpleDateFormat = AppUtils.dateTimeFormat;
                    // The picker shows one entry for each value IntStream.range produces between 0
                    // and the owned quantity, each mapped through ItemFilter(7).
                    IntStream intRange = IntStream.range(0, ownerQuantity2);
                    ItemFilter itemFilter = new ItemFilter(7);
                    IntMapToObj mappingIterator = new IntMapToObj(intRange.iterator(), itemFilter);
                    // Owning 3 gives range values 0, 1 and 2, and so three entries; owning 0 gives
                    // an empty picker.
                    ArrayList arrayList = new ArrayList<>();
                    while (mappingIterator.hasNext()) {
                        arrayList.add(mappingIterator.next());
                    }
                    // Only the single list of entries is supplied.
                    wheelPicker.setPicker(arrayList, null);
                    wheelPicker.show();
                    return;
                }
                return;
        }
    }
}
