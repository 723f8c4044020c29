/*
 * Handles the store-reservation screen's clicks by mode. Mode 0 hides the clicked view and reloads
 * the stores. Mode 1 builds and shows the search bottom sheet. Mode 2 scrolls the store list to
 * the top. Any other mode dismisses the sheet. Mode 1 inflates the sheet layout, checks every
 * required child, puts the views it uses into a c_2 holder, and connects the shop buttons, date
 * picker and count pickers to the other listeners in this package. The fragment's store, date and
 * counts change only when ReservePickerActionListener confirms.
 */
package app.click;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import app.adapter2.MultiRoleHelper;
import app.ui3.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewbinding.ViewBindings;
import com.annimon.stream.Stream;
import com.facebook.c_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;

public final class ReservePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final ReserveStoreFragment fragment;

    public ReservePickerClickListener(ReserveStoreFragment reserveStoreFragment, int mode) {
        this.mode = mode;
        this.fragment = reserveStoreFragment;
    }

    @Override
    public final void onClick(View view) {
        ReserveStoreFragment reserveStoreFragment = this.fragment;
        switch (this.mode) {
            case 0:
                reserveStoreFragment.getClass();
                // Hides the clicked view itself, and then reloads the store list.
                view.setVisibility(8);
                reserveStoreFragment.loadStores();
                return;
            case 1:
                // A sheet still open from an earlier click is closed before the field is replaced,
                // so the old dialog is not left showing without a reference.
                Dialog dialog = reserveStoreFragment.shopRequest;
                if (dialog != null && dialog.isShowing()) {
                    reserveStoreFragment.shopRequest.dismiss();
                }
                // Saves the current choices before the sheet is rebuilt. The pickers start from
                // these values, and the fragment keeps them until confirm.
                String str = reserveStoreFragment.storeCode;
                int adults = reserveStoreFragment.adults;
                int children = reserveStoreFragment.children;
                // Clearing selectedButton and seeding selectedShopCode with the active store makes
                // the sheet start from the current store. A shop that is picked but never
                // confirmed is discarded with the sheet.
                reserveStoreFragment.selectedButton = null;
                reserveStoreFragment.selectedShopCode = str;
                reserveStoreFragment.shopRequest = new BottomSheetDialog(reserveStoreFragment.hostActivity, 2131886368);
                // Inflated with no parent. setContentView attaches it to the dialog further down.
                View inflate = LayoutInflater.from(reserveStoreFragment.hostActivity).inflate(2131493041, null, false);
                // id always holds the child being looked up, so the exception at the end of this
                // branch names the first missing view.
                int id = 2131296502;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296502);
                if (textView != null) {
                    id = 2131296507;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, 2131296507);
                    if (button != null) {
                        id = 2131296651;
                        DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(inflate, 2131296651);
                        if (datePicker != null) {
                            id = 2131297202;
                            NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(inflate, 2131297202);
                            if (numberPicker != null) {
                                id = 2131297203;
                                NumberPicker numberPicker2 = (NumberPicker) ViewBindings.findChildViewById(inflate, 2131297203);
                                if (numberPicker2 != null) {
                                    id = 2131297519;
                                    // The header child is bound through MultiRoleHelper. Its
                                    // holder field becomes the title text and its state field the
                                    // close image.
                                    View headerView = ViewBindings.findChildViewById(inflate, 2131297519);
                                    if (headerView != null) {
                                        MultiRoleHelper header = MultiRoleHelper.bindViews(headerView);
                                        id = 2131297615;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297615);
                                        if (textView2 != null) {
                                            id = 2131297616;
                                            // This child and the ones checked at 463 and 468 are
                                            // only tested for presence and not kept. The layout
                                            // must still contain them, or the branch throws.
                                            if (ViewBindings.findChildViewById(inflate, 2131297616) != null) {
                                                id = 2131297688;
                                                if (ViewBindings.findChildViewById(inflate, 2131297688) != null) {
                                                    id = 2131297695;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297695);
                                                    if (textView3 != null) {
                                                        id = 2131297696;
                                                        if (ViewBindings.findChildViewById(inflate, 2131297696) != null) {
                                                            id = 2131297705;
                                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131297705);
                                                            if (radioGroup != null) {
                                                                id = 2131297716;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297716);
                                                                if (textView4 != null) {
                                                                    id = 2131297719;
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131297719);
                                                                    if (nestedScrollView != null) {
                                                                        // Only the views used later go into the holder.
                                                                        // ReservePickerActionListener and
                                                                        // MaxValueChangeListener read them back through its
                                                                        // fields.
                                                                        c_2 views = new c_2((ConstraintLayout) inflate, textView, button, datePicker, numberPicker, numberPicker2, header, radioGroup);
                                                                        String title = reserveStoreFragment.getString(2131822343);
                                                                        ((TextView) header.holder).setText(title);
                                                                        // Mode 3 falls to the default branch, so tapping the
                                                                        // header image dismisses the sheet.
                                                                        ReservePickerClickListener itemViewHolder = new ReservePickerClickListener(reserveStoreFragment, 3);
                                                                        ((ImageView) header.state).setOnClickListener(itemViewHolder);
                                                                        // Only the first three shops until the full list is requested.
                                                                        Stream shopStream = Stream.of(PreferenceHelper.getShopList(reserveStoreFragment.hostActivity)).limit(3L);
                                                                        while (true) {
                                                                            Iterator it = shopStream.iterator();
                                                                            if (!it.hasNext()) {
                                                                                break;
                                                                            }
                                                                            RadioButton createShopButton = reserveStoreFragment.createShopButton((ShopList) it.next());
                                                                            ((RadioGroup) views.s).addView(createShopButton);
                                                                        }
                                                                        // If selectedButton is non-null after the buttons
                                                                        // are added, that button is checked by view id.
                                                                        // Otherwise no shop starts checked.
                                                                        View view2 = reserveStoreFragment.selectedButton;
                                                                        if (view2 != null) {
                                                                            radioGroup.check(view2.getId());
                                                                        }
                                                                        // Tapping this text runs ReservePickerActionListener
                                                                        // mode 1, which replaces the three buttons with
                                                                        // every saved shop.
                                                                        textView.setOnClickListener(new ReservePickerActionListener(reserveStoreFragment, views, 1));
                                                                        // The picker starts at the fragment's saved date;
                                                                        // fields 1, 2 and 5 are YEAR, MONTH and
                                                                        // DAY_OF_MONTH. The no-op listener is enough because
                                                                        // the date is read only on confirm.
                                                                        datePicker.init(reserveStoreFragment.calendar.get(1), reserveStoreFragment.calendar.get(2), reserveStoreFragment.calendar.get(5), new NoOpDateChangedListener());
                                                                        // The earliest selectable day is today.
                                                                        datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
                                                                        SimpleDateFormat simpleDateFormat = WaitingBookingUtils.timeFormat;
                                                                        Calendar instance = Calendar.getInstance();
                                                                        // Field 5 is DAY_OF_MONTH, so the latest selectable
                                                                        // day is 30 days from now. Calendar.add rolls into
                                                                        // the next month: the 25th of a 31-day month becomes
                                                                        // the 24th of the next.
                                                                        instance.add(5, 30);
                                                                        datePicker.setMaxDate(instance.getTimeInMillis());
                                                                        // Formatter mode 0 is for the first picker, which
                                                                        // confirm reads as adults. Mode 1 is for the second
                                                                        // picker, which confirm reads as children.
                                                                        numberPicker.setFormatter(new ReserveCountFormatter(reserveStoreFragment, 0));
                                                                        numberPicker2.setFormatter(new ReserveCountFormatter(reserveStoreFragment, 1));
                                                                        // Each picker tops out at 7, with adults from 1 and
                                                                        // children from 0. The change listeners then keep
                                                                        // the total within 8; for example, 3 adults cap
                                                                        // children at 5.
                                                                        numberPicker.setMaxValue(7);
                                                                        numberPicker2.setMaxValue(7);
                                                                        numberPicker.setMinValue(1);
                                                                        numberPicker2.setMinValue(0);
                                                                        // With wrapping off, scrolling past the ends stops
                                                                        // there instead of jumping to the other end.
                                                                        numberPicker.setWrapSelectorWheel(false);
                                                                        numberPicker2.setWrapSelectorWheel(false);
                                                                        // A user change on either picker lowers the other
                                                                        // picker's maximum to 8 minus the new value.
                                                                        numberPicker.setOnValueChangedListener(new MaxValueChangeListener(views, 0));
                                                                        numberPicker2.setOnValueChangedListener(new MaxValueChangeListener(views, 1));
                                                                        // With wrapping off, NumberPicker clamps values
                                                                        // outside its range. The saved counts therefore
                                                                        // appear unchanged only if they fit 1..7 and 0..7.
                                                                        numberPicker.setValue(adults);
                                                                        numberPicker2.setValue(children);
                                                                        // 393216 is FOCUS_BLOCK_DESCENDANTS. It stops the
                                                                        // pickers' inner text fields from taking focus.
                                                                        numberPicker.setDescendantFocusability(393216);
                                                                        numberPicker2.setDescendantFocusability(393216);
                                                                        // The confirm button writes the picked values back
                                                                        // through ReservePickerActionListener mode 0.
                                                                        button.setOnClickListener(new ReservePickerActionListener(reserveStoreFragment, views, 0));
                                                                        reserveStoreFragment.shopRequest.setContentView((ConstraintLayout) inflate);
                                                                        // The frame is looked up only after setContentView.
                                                                        // BottomSheetBehavior.from throws
                                                                        // IllegalArgumentException if the view does not
                                                                        // carry a BottomSheetBehavior.
                                                                        android.view.View findViewById = (FrameLayout) reserveStoreFragment.shopRequest.findViewById(2131296664);
                                                                        BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
                                                                        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                                                                        // Sets the sheet to the fixed height from
                                                                        // AppUtils.getDialogHeight before it is shown.
                                                                        layoutParams.height = AppUtils.getDialogHeight();
                                                                        findViewById.setLayoutParams(layoutParams);
                                                                        // 3 is STATE_EXPANDED, so the sheet opens fully
                                                                        // instead of at its peek height.
                                                                        behavior.setState(3);
                                                                        reserveStoreFragment.shopRequest.show();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required child is missing, so a layout without one of them
                // fails at once with that child's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            case 2:
                ((RecyclerView) reserveStoreFragment.binding.storeList).scrollToPosition(0);
                return;
            default:
                // Expects shopRequest to be non-null. Only the close image on the sheet's header,
                // which is created along with the sheet, uses this mode.
                reserveStoreFragment.shopRequest.dismiss();
                return;
        }
    }
}
