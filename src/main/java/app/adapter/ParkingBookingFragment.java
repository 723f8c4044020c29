package app.adapter;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvovo.wmaformview.FormView;

import app.compat.ColorResolver;
import app.databinding.ParkingBookingBinding;
import app.dispatch.ClickActionListener;
import app.form.AdapterSet;
import app.formrow.ActionListener;
import app.formrow.CardButtonRow;
import app.formrow.HeaderRow;
import app.formrow.ParkingFeeState;
import app.network.DialogCallbacks;
import app.picker.PickerConfig;
import app.pickerview.WheelPicker;
import app.stream.IntRange;
import app.ui3.BaseFragment;
import app.viewbinding.ViewBinder;
import layout.SizeMode;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Booking form: date, start date and time rows plus a car button in one list, and a wheel picker
 * for the hour and minute of arrival.
 */
public class ParkingBookingFragment extends BaseFragment {
    public ParkingBookingBinding binding;
    public final ParkingBookingCallback listener = new ParkingBookingCallback(this);

    public ParkingFeeState dateRow;
    public ParkingFeeState startDateRow;
    public ParkingFeeState timeRow;
    public CardButtonRow carRow;

    public ParkingReservationRef presenter;

    public String reservationTime;
    public String shopCode;

    public WheelPicker picker;
    public Dialog dialog;

    @Override
    public final View provideContentView() {
        // Each required child is looked up in turn, and missingId tracks the one being checked.
        // The exception can then name the first view that is absent.
        View view = z().inflate(2131493058, null, false);
        int missingId = 2131296642;
        // This view is only checked for presence. It is not kept in the binding.
        if (ViewBinder.findChildViewById(view, 2131296642) != null) {
            missingId = 2131296749;
            FormView formView = (FormView) ViewBinder.findChildViewById(view, 2131296749);
            if (formView != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new ParkingBookingBinding(root, formView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void V() {
        R = true;
        trackScreen(2131822403);
    }

    @Override
    public final void Z(View view, Bundle bundle) {
        super.Z(view, bundle);

        ParkingFeeState firstRow = new ParkingFeeState(hostActivity);
        firstRow.context.getString(2131822042);
        firstRow.titleView.setText(2131822042);
        firstRow.titleView.setTextColor(ColorResolver.getColor(hostActivity, 2131100560));
        firstRow.valueView.setTextColor(ColorResolver.getColor(hostActivity, 2131100560));
        firstRow.valueView.setHint(2131822045);
        firstRow.valueView.setHintTextColor(ColorResolver.getColor(hostActivity, 2131100564));
        firstRow.calculate();
        // The second argument picks which row the callback serves: 0 here, 1 for the time row.
        ActionDialogCallback firstRowAction = new ActionDialogCallback(this, 0);
        firstRow.itemView.setOnClickListener(new ActionClickListener(firstRow, 8, firstRowAction));
        dateRow = firstRow;

        // Selectable dates: from tomorrow up to seven days ahead
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DATE, 1);
        Calendar maxDate = Calendar.getInstance();
        // Both bounds are offsets from the current moment, so the start-date row allows day +1
        // through day +7.
        maxDate.add(Calendar.DATE, 7);

        ParkingFeeState secondRow = new ParkingFeeState(hostActivity);
        secondRow.context.getString(2131822043);
        secondRow.titleView.setText(2131822043);
        secondRow.titleView.setTextColor(ColorResolver.getColor(hostActivity, 2131100560));
        secondRow.valueView.setTextColor(ColorResolver.getColor(hostActivity, 2131100560));
        secondRow.valueView.setHint(2131822046);
        secondRow.valueView.setHintTextColor(ColorResolver.getColor(hostActivity, 2131100564));
        secondRow.calculate();
        // The row's calendars can be null on a fresh row, so they are created first. setTime
        // copies the instant, so later changes to the local calendars do not move the bounds.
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
        thirdRow.titleView.setTextColor(ColorResolver.getColor(hostActivity, 2131100560));
        thirdRow.valueView.setTextColor(ColorResolver.getColor(hostActivity, 2131100560));
        thirdRow.valueView.setHint(2131822048);
        thirdRow.valueView.setHintTextColor(ColorResolver.getColor(hostActivity, 2131100564));
        thirdRow.calculate();
        ActionDialogCallback thirdRowAction = new ActionDialogCallback(this, 1);
        thirdRow.itemView.setOnClickListener(new ActionClickListener(thirdRow, 8, thirdRowAction));
        timeRow = thirdRow;

        CardButtonRow button = new CardButtonRow(hostActivity, 0);
        button.textView.setText(2131822041);
        button.textView.setTextColor(ColorResolver.getColor(hostActivity, 2131099767));
        ((GradientDrawable) button.background).setColor(ColorResolver.getColor(hostActivity, 2131100282));
        ((RelativeLayout) button.layout).setPadding(
                android.support.v4.media.session.a_2.m(hostActivity, 12),
                android.support.v4.media.session.a_2.m(hostActivity, 12),
                android.support.v4.media.session.a_2.m(hostActivity, 12),
                android.support.v4.media.session.a_2.m(hostActivity, 12));
        ((RelativeLayout) button.layout).setOnClickListener(new ClickActionListener(9, this));
        carRow = button;

        final AdapterSet adapter = new AdapterSet();
        // Rows appear in the order they are added: date, divider, start date, divider, time,
        // header, car button, bottom divider.
        adapter.addRow(dateRow);

        final ActionListener div1 = new ActionListener(hostActivity, 1);
        div1.formatTruncate(android.support.v4.media.session.a_2.m(hostActivity, 8));

        adapter.addRow(div1);
        adapter.addRow(startDateRow);

        final ActionListener div3 = new ActionListener(hostActivity, 1);
        div3.formatTruncate(android.support.v4.media.session.a_2.m(hostActivity, 8));

        adapter.addRow(div3);
        adapter.addRow(timeRow);

        HeaderRow header = new HeaderRow(hostActivity, 0);
        header.textView.setText(2131822051);
        ((LinearLayout) header.layout).setBackgroundResource(2131099679);
        adapter.addRow(header);

        adapter.addRow(carRow);

        // Bottom divider
        final ActionListener div5 = new ActionListener(hostActivity, 1);
        div5.formatTruncate(android.support.v4.media.session.a_2.m(hostActivity, 16));
        adapter.addRow(div5);

        binding.recyclerView.setAdapter(adapter);

        // Minute options.
        final MinuteList checkInTime = new MinuteList();
        checkInTime.add("00");
        checkInTime.add("30");

        // Hour labels come from String.valueOf and are not zero-padded, while minute labels are
        // two digits, e.g. "10" and "00".
        final ArrayList<String> hours = new ArrayList<>();
        IntRange hourRange = IntRange.of(10, 21);
        while (hourRange.iterator.hasNext()) {
            hours.add(String.valueOf(hourRange.iterator.nextInt()));
        }

        // The listener holds the same lists later passed to setPicker, so the positions it
        // receives index into hours and checkInTime.
        TimeSelectListener selectListener = new TimeSelectListener(this, hours, checkInTime, 0);
        PickerConfig config = new PickerConfig();
        config.centerTextColor = -16417281;
        config.dividerColor = -16417281;
        config.contentTextSize = 17;
        config.buttonTextSize = 18;
        config.titleTextSize = 18;
        config.lineSpacing = 1.6F;
        config.centerLabel = true;
        config.typeface = Typeface.MONOSPACE;
        config.dividerType = SizeMode.FILL;
        config.layoutRes = 2131493198;
        config.context = hostActivity;
        config.selectListener = selectListener;

        config.submitText = D(2131821193);
        config.cancelText = D(2131821171);

        // These replace the sizes set above. All three texts end up using one dimension resource
        // in pixels, and the 1.7 spacing below replaces the 1.6 set above.
        config.buttonTextSize = C().getDimensionPixelSize(2131166095);
        config.titleTextSize = C().getDimensionPixelSize(2131166095);
        config.contentTextSize = C().getDimensionPixelSize(2131166095);

        config.lineSpacing = 1.7f;

        picker = new WheelPicker(config);

        // The picker has two columns, hours then minutes, in the same order the listener expects.
        picker.setPicker(hours, checkInTime);
    }
}
