/*
 * Handles the two actions inside the store-reservation bottom sheet built by
 * ReservePickerClickListener. Mode 0 confirms: it closes the sheet and copies the chosen shop,
 * date, adult count and child count into the fragment. It then rewrites the summary bar and
 * reloads the stores. Any other mode refills the sheet's shop radio group with every saved shop.
 * Both modes read the sheet's views through one c_2 holder: p is the date picker, q and r are the
 * adult and child pickers, and s is the radio group.
 */
package app.click;

import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import com.annimon.stream.Stream;
import com.facebook.c_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;

public final class ReservePickerActionListener implements View.OnClickListener {
    public final int mode;
    public final ReserveStoreFragment fragment;
    public final c_2 pickers;

    public ReservePickerActionListener(ReserveStoreFragment reserveStoreFragment, c_2 views, int mode) {
        this.mode = mode;
        this.fragment = reserveStoreFragment;
        this.pickers = views;
    }

    @Override
    public final void onClick(View view) {
        c_2 views = this.pickers;
        ReserveStoreFragment reserveStoreFragment = this.fragment;
        switch (this.mode) {
            case 0:
                reserveStoreFragment.shopRequest.dismiss();
                // The shop picked in the sheet becomes the active store only here. Closing the
                // sheet any other way leaves storeCode unchanged.
                reserveStoreFragment.storeCode = reserveStoreFragment.selectedShopCode;
                Calendar calendar = reserveStoreFragment.calendar;
                DatePicker datePicker = (DatePicker) views.p;
                // Calendar.set with year, month and day changes only the date, so the calendar
                // keeps its time of day.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                reserveStoreFragment.adults = ((NumberPicker) views.q).getValue();
                reserveStoreFragment.children = ((NumberPicker) views.r).getValue();
                // The date pattern comes from a string resource. The summary format then takes the
                // shop name, that date, the adult count and the child count, in that order.
                String format = new SimpleDateFormat(reserveStoreFragment.getResources().getString(2131822328)).format(reserveStoreFragment.calendar.getTime());
                ((TextView) ((I1_2) reserveStoreFragment.binding.summaryBar).p).setText(reserveStoreFragment.getString(2131822338, PreferenceHelper.getShopName(reserveStoreFragment.hostActivity, reserveStoreFragment.storeCode), format, Integer.valueOf(reserveStoreFragment.adults), Integer.valueOf(reserveStoreFragment.children)));
                reserveStoreFragment.loadStores();
                return;
            default:
                reserveStoreFragment.getClass();
                ((TextView) views.o).setVisibility(8);
                RadioGroup radioGroup = (RadioGroup) views.s;
                // The group already holds the first three shops added when the sheet was built.
                // Removing them first keeps those shops from appearing twice.
                radioGroup.removeAllViews();
                Stream shopStream = Stream.of(PreferenceHelper.getShopList(reserveStoreFragment.hostActivity));
                while (true) {
                    Iterator it = shopStream.iterator();
                    if (!it.hasNext()) {
                        break;
                    }
                    radioGroup.addView(reserveStoreFragment.createShopButton((ShopList) it.next()));
                }
                // Checks the remembered button by its view id. When selectedButton is null, the
                // group is left unchecked.
                View view2 = reserveStoreFragment.selectedButton;
                if (view2 != null) {
                    radioGroup.check(view2.getId());
                    return;
                }
                return;
        }
    }
}
