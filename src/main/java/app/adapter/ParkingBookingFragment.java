/*
 * Builds the parking booking form and its time picker. provideContentView inflates the layout and
 * checks that its required views exist. onViewCreated then fills the binding's recycler view with
 * three titled rows, spacers, a header and a button. The second row's selectable dates run from
 * tomorrow to seven days ahead, and a two-column picker offers hours 10 to 21 with minutes 00 or
 * 30. Booking replies go to the ParkingBookingCallback held in listener.
 */
package app.adapter;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvovo.wmaformview.FormView;

import androidx.core.content.ContextCompat;
import app.databinding.ParkingBookingBinding;
import app.dispatch.ClickActionListener;
import forms.AdapterSet;
import formrows.ActionListener;
import formrows.CardButtonRow;
import rows.HeaderRow;
import app.parking.ParkingFeeState;
import app.network.DialogCallbacks;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.annimon.stream.IntStream;
import app.ui3.BaseFragment;
import androidx.viewbinding.ViewBindings;
import layout.SizeMode;

import java.util.ArrayList;
import java.util.Calendar;

public class ParkingBookingFragment extends BaseFragment {
    public ParkingBookingBinding binding;
    /**
     * Built with this fragment when the fragment object is created, so it exists before
     * provideContentView or onViewCreated runs.
     */
    public final ParkingBookingCallback listener = new ParkingBookingCallback(this);

    /**
     * Set in onViewCreated and null until then.
     */
    public ParkingFeeState dateRow;
    public ParkingFeeState startDateRow;
    public ParkingFeeState timeRow;
    public CardButtonRow carRow;

    public ParkingReservationRef presenter;

    /**
     * The member's car number, from the profile that the reservation screen reads: the plate that
     * the plate row offers.
     */
    public String getLicenseNumber() {
        // Reads and writes the shopCode field, so any code reading shopCode sees this car number.
        return shopCode;
    }

    public void setLicenseNumber(String carNumber) {
        shopCode = carNumber;
    }

    /** The member's name, from the same profile: the name sent with the booking. */
    public String getName() {
        // Backed by the bookingTime field, not by a field of its own.
        return bookingTime;
    }

    public void setName(String name) {
        bookingTime = name;
    }

    public String reservationTime;
    public String shopCode;

    public OptionsPickerView picker;
    public Dialog dialog;

    @Override
    public final View provideContentView() {
        // missingId always holds the id being checked, so the exception below names the first
        // required view that is absent. Both the first child and the FormView must exist before
        // the binding is made.
        View view = getLayoutInflater().inflate(2131493058, null, false);
        int missingId = 2131296642;
        if (ViewBindings.findChildViewById(view, 2131296642) != null) {
            missingId = 2131296749;
            FormView formView = (FormView) ViewBindings.findChildViewById(view, 2131296749);
            if (formView != null) {
                LinearLayout root = (LinearLayout) view;
                // The inflated root is cast to LinearLayout; a layout with another root type fails
                // here with ClassCastException.
                binding = new ParkingBookingBinding(root, formView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen tracks it again.
        trackScreen(2131822403);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ParkingFeeState firstRow = new ParkingFeeState(hostActivity);
        firstRow.context.getString(2131822042);
        firstRow.titleView.setText(2131822042);
        firstRow.titleView.setTextColor(ContextCompat.getColor(hostActivity, 2131100560));
        firstRow.valueView.setTextColor(ContextCompat.getColor(hostActivity, 2131100560));
        firstRow.valueView.setHint(2131822045);
        firstRow.valueView.setHintTextColor(ContextCompat.getColor(hostActivity, 2131100564));
        firstRow.calculate();
        // The first and third rows use ActionDialogCallback with 0 and 1, while the second uses
        // DialogCallbacks(8). Each is wrapped in an ActionClickListener of kind 8 together with
        // its row.
        ActionDialogCallback firstRowAction = new ActionDialogCallback(this, 0);
        firstRow.itemView.setOnClickListener(new ActionClickListener(firstRow, 8, firstRowAction));
        dateRow = firstRow;

        // Selectable dates: from tomorrow up to seven days ahead
        Calendar minDate = Calendar.getInstance();
        // Calendar.add keeps the clock time, so a screen opened at 14:20 gets a range from
        // tomorrow at 14:20 to seven days ahead at 14:20.
        minDate.add(Calendar.DATE, 1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DATE, 7);

        ParkingFeeState secondRow = new ParkingFeeState(hostActivity);
        secondRow.context.getString(2131822043);
        secondRow.titleView.setText(2131822043);
        secondRow.titleView.setTextColor(ContextCompat.getColor(hostActivity, 2131100560));
        secondRow.valueView.setTextColor(ContextCompat.getColor(hostActivity, 2131100560));
        secondRow.valueView.setHint(2131822046);
        secondRow.valueView.setHintTextColor(ContextCompat.getColor(hostActivity, 2131100564));
        secondRow.calculate();
        // The row's own Calendar objects are created only when missing and then receive the
        // instants by setTime, so the local minDate and maxDate are not shared with the row.
        if (secondRow.minDate == null) {
            secondRow.minDate = Calendar.getInstance();
        }
        secondRow.minDate.setTime(minDate.getTime());
        if (secondRow.maxDate == null) {
            secondRow.maxDate = Calendar.getInstance();
        }
        secondRow.maxDate.setTime(maxDate.getTime());
        DialogCallbacks secondRowAction = new DialogCallbacks(8);
        secondRow.itemView.setOnClickListener(new ActionClickListener(secondRow, 8, secondRowAction));
        startDateRow = secondRow;

        ParkingFeeState thirdRow = new ParkingFeeState(hostActivity);
        thirdRow.context.getString(2131822053);
        thirdRow.titleView.setText(2131822053);
        thirdRow.titleView.setTextColor(ContextCompat.getColor(hostActivity, 2131100560));
        thirdRow.valueView.setTextColor(ContextCompat.getColor(hostActivity, 2131100560));
        thirdRow.valueView.setHint(2131822048);
        thirdRow.valueView.setHintTextColor(ContextCompat.getColor(hostActivity, 2131100564));
        thirdRow.calculate();
        ActionDialogCallback thirdRowAction = new ActionDialogCallback(this, 1);
        thirdRow.itemView.setOnClickListener(new ActionClickListener(thirdRow, 8, thirdRowAction));
        timeRow = thirdRow;
        // These three fields become aliases of dateRow, startDateRow and timeRow; a change made
        // through one name is a change to the same row.
        plateInput = firstRow;
        nameInput = secondRow;
        phoneInput = thirdRow;

        // Styled by text, colour and padding, with the background cast assuming a
        // GradientDrawable. Its layout's clicks go to ClickActionListener with 9 and this
        // fragment.
        CardButtonRow button = new CardButtonRow(hostActivity, 0);
        button.textView.setText(2131822041);
        button.textView.setTextColor(ContextCompat.getColor(hostActivity, 2131099767));
        ((GradientDrawable) button.background).setColor(ContextCompat.getColor(hostActivity, 2131100282));
        ((RelativeLayout) button.layout).setPadding(
                android.support.v4.media.session.a_2.m(hostActivity, 12),
                android.support.v4.media.session.a_2.m(hostActivity, 12),
                android.support.v4.media.session.a_2.m(hostActivity, 12),
                android.support.v4.media.session.a_2.m(hostActivity, 12));
        ((RelativeLayout) button.layout).setOnClickListener(new ClickActionListener(9, this));
        carRow = button;

        // Items are added in this order: first row, spacer, second row, spacer, third row, header,
        // button, bottom spacer.
        final AdapterSet adapter = new AdapterSet();
        adapter.add(dateRow);

        // ActionListener items are used here only with setHeight: 8 between the first rows and 16
        // for the last one.
        final ActionListener div1 = new ActionListener(hostActivity, 1);
        div1.setHeight(android.support.v4.media.session.a_2.m(hostActivity, 8));

        adapter.add(div1);
        adapter.add(startDateRow);

        final ActionListener div3 = new ActionListener(hostActivity, 1);
        div3.setHeight(android.support.v4.media.session.a_2.m(hostActivity, 8));

        adapter.add(div3);
        adapter.add(timeRow);

        HeaderRow header = new HeaderRow(hostActivity, 0);
        header.textView.setText(2131822051);
        header.container.setBackgroundResource(2131099679);
        adapter.add(header);

        adapter.add(carRow);

        // Bottom divider
        final ActionListener div5 = new ActionListener(hostActivity, 1);
        div5.setHeight(android.support.v4.media.session.a_2.m(hostActivity, 16));
        adapter.add(div5);

        // Relies on binding having been set by provideContentView before this method runs.
        binding.recyclerView.setAdapter(adapter);

        // Minute options.
        final StringList checkInTime = new StringList();
        checkInTime.add("00");
        checkInTime.add("30");

        final ArrayList<String> hours = new ArrayList<>();
        // rangeClosed includes both ends, giving twelve hours from 10 to 21 as unpadded strings.
        // With the two minutes, the latest choice is 21 and 30.
        IntStream hourRange = IntStream.rangeClosed(10, 21);
        while (hourRange.iterator().hasNext()) {
            hours.add(String.valueOf(hourRange.iterator().nextInt()));
        }

        // Gets the same hours and minutes lists that setNPicker receives below, so the selected
        // indexes line up with these entries.
        TaskDispatcher selectListener = new TaskDispatcher(this, hours, checkInTime, 0);
        PickerOptions config = new PickerOptions();
        config.textColorConfirm = -16417281;
        config.textColorCancel = -16417281;
        // These three sizes and the 1.6 spacing are replaced further down before the picker is
        // built.
        config.textSizeSubmitCancel = 17;
        config.textSizeTitle = 18;
        config.textSizeContent = 18;
        config.lineSpacingMultiplier = 1.6F;
        config.cancelable = true;
        config.font = Typeface.MONOSPACE;
        config.dividerType = SizeMode.FILL;
        config.layoutRes = 2131493198;
        config.context = hostActivity;
        config.optionsSelectListener = selectListener;

        config.textContentConfirm = getString(2131821193);
        config.textContentCancel = getString(2131821171);

        // All three sizes come from one dimension resource in pixels, replacing the numbers set
        // above.
        config.textSizeTitle = getResources().getDimensionPixelSize(2131166095);
        config.textSizeContent = getResources().getDimensionPixelSize(2131166095);
        config.textSizeSubmitCancel = getResources().getDimensionPixelSize(2131166095);

        config.lineSpacingMultiplier = 1.7f;

        // Must follow every config assignment, since the picker is built from config.
        picker = new OptionsPickerView(config);

        // The third list is null, so the picker has two unlinked columns: hours, then minutes.
        picker.setNPicker(hours, checkInTime, null);
    }

    /**
     * What the booking request reads, in the order of its body: the member's name, then the rows
     * of the plate, the date and the arrival time.
     */
    public String bookingTime;
    public ParkingFeeState plateInput;
    public ParkingFeeState nameInput;
    public ParkingFeeState phoneInput;

    /** The booking response handler; the same object as listener. */
    public final ParkingBookingCallback bookingCallback = listener;
}
