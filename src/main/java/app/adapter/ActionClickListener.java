/*
 * Routes click events for many screens through one View.OnClickListener. Each instance holds an
 * integer action, an owner object and a payload, and onClick casts both objects to the types that
 * action expects before acting on them. Many branches reach a host screen through a callback
 * stored on an adapter and do nothing when that callback is null; the rest act on the owner
 * directly. Depending on the branch, a click starts an activity, builds and shows a bottom sheet,
 * records a selection on a fragment, or forwards the payload to a callback. Model objects go to
 * started activities as intent extras, serialized to JSON with Gson.
 */
package app.adapter;

import app.callback.CallbackDispatcher;
import app.analytics.InAppDialog;
import app.click.MultiTypeListAdapter;
import app.click.ReserveFragment;
import app.click.ReserveNumberFormatter;
import app.click.ReserveStoreFragment;
import app.click.FoodStoreFragment;
import app.click.StoreSelectListener;
import binding.WaitingDialogBinding;
import app.torsaria.data.HttpTransaction;
import adapters.HttpTransactionAdapter;
import viewmodel.HttpTransactionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dispatch.MultiCallback;
import app.home.HomeShopCallback;
import androidx.fragment.app.FragmentActivity;
import deeplink.DeepLinkHandler;
import app.member.ui.CardSelectionCallback;
import app.member.ui.MemberCardFragment;
import app.member.ui.MessageGroupFilter;
import app.parking.ActionSelectCallback;
import app.parking.ParkingFeeState;
import androidx.activity.result.ActivityResultLauncher;
import app.shared.CalendarItemStyle;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import app.ui.listeners.BaseRecyclerAdapter;
import app.ui.listeners.MultiActionClickListener;
import app.ui.reservation.BookingHistoryMapper;
import app.ui.reservation.CancelReservationClickListener;
import app.ui.reservation.CancelReservationClickListener2;
import app.ui.reservation.MyRecordAdapter;
import app.ui.reservation.ReservationActionClickListener;
import app.ui.reservation.ReservationFilterClickListener;
import app.ui.reservation.ReserveClickListener;
import app.ui.reservation.ReserveHistoryFragment;
import app.ui.reservation.WaitingHistoryFragment;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui4.MultiTypeAdapter;
import app.adapter2.MultiRoleHelper;
import app.adapter2.VoucherTransferTarget;
import app.torsaria.http.HttpTransactionObserver;
import url.UrlBuilder;
import wallet.PasswordVerifyCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.ExchangeFragment;
import com.ixvovo.globalmall.exchange.ManualExchangeAdapter;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.freecoupon.FreeCouponDetailActivity;
import com.ixvovo.globalmall.exchange.manualexchange.ManualExchangeDetailActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.food.FoodDetailActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.insider.pojo.InsiderMessage;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.coupon.CouponInfo;
import com.ixvovo.globalmall.model.ec.ProductInfo;
import com.ixvovo.globalmall.model.food.FoodListInfo;
import com.ixvovo.globalmall.model.food.Foodtype;
import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;
import com.ixvovo.globalmall.model.member.AdditionalCard;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingResponse;
import com.ixvovo.globalmall.model.parkingreservation.ParkingCancelReservationResponse;
import com.ixvovo.globalmall.model.velderel.ManualExchangeInfo;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;
import com.ixvovo.globalmall.model.reservation.BookingHistoryData;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.reservation.WaitingHistoryData;
import com.ixvovo.globalmall.model.rifartek.PageListListInfo;
import com.ixvovo.globalmall.model.rifartek.RestaurantInfo;
import com.ixvovo.globalmall.model.rifartek.RestaurantStoreInfo;
import com.ixvovo.globalmall.model.rifartek.ShopLinkInfo;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketInfo;
import com.ixvovo.globalmall.park.ParkingReservationActivity;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;
import com.ixvovo.globalmall.park.ParkingTicketListActivity;
import com.ixvovo.globalmall.setting.VoucherTransferActivity;
import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionDetailActivity;
import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionListActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;

/**
 * One listener class serves every branch, so the action value alone decides how owner and payload
 * are read. Passing an owner or payload of a type other than the one its branch casts to ends in a
 * ClassCastException inside onClick.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 through 28 have their own cases, and any
     * other value falls through to the default branch, which handles the member-card selection.
     */
    public final int action;
    /**
     * Holds the object the click acts on, such as an adapter, fragment, activity, dialog or
     * callback. It is typed as Object so one listener class can serve every branch, which casts it
     * to the type that branch expects.
     */
    public final Object owner;
    /**
     * Holds the data tied to the clicked item, for example a ticket, booking record, shop or
     * EditText. Each branch casts it to its own type, and several branches pass it on as JSON or
     * read single fields from it.
     */
    public final Object payload;

    /**
     * Arguments arrive in the order owner, action, payload, which differs from the order the
     * fields are declared in. Callers must keep the action and payload types matched, because
     * onClick does not check them.
     */
    public ActionClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Reads the fields into locals once, then runs exactly one branch and returns. No branch
     * throws on purpose; the null checks inside skip the work when a needed callback is absent.
     */
    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        // The action id selects which owner type and payload type this click handles.
        switch (this.action) {
            case 0:
                {
                    // Ticket list item. Nothing happens unless the adapter's extra holds a loader,
                    // and even then only unused tickets open the detail screen.
                    MixedItemAdapter adapter = (MixedItemAdapter) owner;
                    if ((ParkingTicketsLoader) adapter.extra != null) {
                        ParkingMemberTicketInfo info = (ParkingMemberTicketInfo) payload;
                        if (info.isUnUsed()) {
                            ParkingTicketsLoader loader = (ParkingTicketsLoader) adapter.extra;
                            loader.getClass();
                            int defaultState = ParkingTicketListActivity.DEFAULT_STATE;
                            Activity activity = loader.activity.activity;
                            // The detail screen opens only when the login check passes for that
                            // target class; otherwise this click does nothing further here.
                            if (BaseActivity.ensureLoggedInFor(activity, ParkingTicketDetailActivity.class)) {
                                Intent intent = new Intent(activity, ParkingTicketDetailActivity.class);
                                // The whole ticket object travels to the detail screen as a JSON
                                // string under this key, so the detail screen must parse it back
                                // with the same model class.
                                intent.putExtra("BUNDLE_KEY_TICKET_INFO",
                                        new Gson().toJson(info, ParkingMemberTicketInfo.class));
                                intent.setFlags(603979776);
                                // Started for a result with request code 8010, so the host
                                // activity's result handler receives the outcome under that code
                                // when the detail screen closes.
                                activity.startActivityForResult(intent, 8010);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Callback for a parking booking request. The form is cleared and the list
                    // refreshed only when the response is non-empty and reports a successful
                    // booking; a failed or empty response leaves the form as it was.
                    ParkingBookingCallback callback = (ParkingBookingCallback) owner;
                    callback.getClass();
                    OLResponse response = (ParkingBookingResponse) payload;
                    if (!response.isEmpty() && ((ParkingBookingResponse.Results) response.getData()).isBookingSuccess()) {
                        // Each row is cleared in two places, its displayed text and its value
                        // field, so the screen and the stored form value stay in step for the next
                        // booking.
                        ParkingBookingFragment fragment = callback.owner;
                        fragment.dateRow.setText("");
                        fragment.dateRow.value = "";
                        fragment.startDateRow.setText("");
                        fragment.startDateRow.value = "";
                        fragment.timeRow.setText("");
                        fragment.timeRow.value = "";
                        // The presenter may be null, for example when the fragment is not attached
                        // to a reservation screen, in which case only the form is reset. Otherwise
                        // the activity is told a booking now exists and rebuilds its list.
                        ParkingReservationRef presenter = fragment.presenter;
                        if (presenter != null) {
                            ParkingReservationActivity activity = presenter.activity;
                            activity.showBooked = true;
                            activity.updateActiveList();
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Callback for a parking cancellation. On a non-empty response that reports
                    // success, the host activity records that no booking is shown and closes; any
                    // other response leaves the screen open.
                    CancelReservationCallback callback = (CancelReservationCallback) owner;
                    callback.getClass();
                    OLResponse response = (ParkingCancelReservationResponse) payload;
                    if (!response.isEmpty()
                            && ((ParkingCancelReservationResponse.Results) response.getData()).isCancelSuccess()) {
                        ParkingReservationRef reservationRef = callback.fragment.presenter;
                        if (reservationRef != null) {
                            ParkingReservationActivity activity = reservationRef.activity;
                            activity.showBooked = false;
                            activity.finish();
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Purpose defaults to the empty string and stays empty when no note line
                    // yields one.
                    String purpose = "";
                    // Booking history row. The adapter's extra must be a history mapper; with none
                    // set, the click does nothing.
                    BookingHistoryMapper mapper = (BookingHistoryMapper) ((MyRecordAdapter) owner).extra;
                    if (mapper != null) {
                        ReserveHistoryFragment fragment = mapper.owner;
                        BookingHistoryData data;
                        // Searches the fragment's history list for the first entry that the filter
                        // accepts for this clicked booking; the filter's test is defined by the
                        // callback class.
                        Optional result = Stream.of(fragment.historyItems).filter(new MultiCallback(6, data = (BookingHistoryData) payload)).findFirst();
                        Object fallback = new ReserveHistoryBean();
                        Object found = result.orElse(null);
                        // When no history entry matches, a new empty bean takes its place, so the
                        // code below still runs against an object rather than null.
                        ReserveHistoryBean bean = (ReserveHistoryBean) (found != null ? found : fallback);
                        // A new bottom sheet dialog and content view are built on each click and
                        // stored on the fragment, replacing any earlier ones. The close control in
                        // the layout gets a listener bound back to the same fragment.
                        fragment.binding = new BottomSheetDialog(fragment.hostActivity, 2131886368);
                        (fragment.rootView = LayoutInflater.from(fragment.hostActivity).inflate(2131493043, null)).findViewById(2131296432)
                                .setOnClickListener(new ReservationFilterClickListener(fragment, 1));
                        TextView titleView = (TextView) fragment.rootView.findViewById(2131297560);
                        TextView storeNameView = (TextView) fragment.rootView.findViewById(2131296398);
                        TextView dateView = (TextView) fragment.rootView.findViewById(2131296385);
                        TextView peopleView = (TextView) fragment.rootView.findViewById(2131296393);
                        TextView addressView = (TextView) fragment.rootView.findViewById(2131296388);
                        TextView purposeView = (TextView) fragment.rootView.findViewById(2131296394);
                        TextView statusView = (TextView) fragment.rootView.findViewById(2131296397);
                        TextView nameView = (TextView) fragment.rootView.findViewById(2131296391);
                        TextView phoneView = (TextView) fragment.rootView.findViewById(2131296390);
                        TextView emailView = (TextView) fragment.rootView.findViewById(2131296386);
                        TextView noteView = (TextView) fragment.rootView.findViewById(2131296392);
                        View cancelView = (TextView) fragment.rootView.findViewById(2131296447);
                        View detailView = (TextView) fragment.rootView.findViewById(2131296445);
                        titleView.setText(fragment.getString(2131820726));
                        // Name and gender come from the bean's third-party member record; the
                        // displayed name is wrapped in a gendered format string when gender is
                        // known.
                        String name = bean.getThirdPartyMember().getName();
                        String gender = bean.getThirdPartyMember().getGender();
                        // The getClass call throws NullPointerException when gender is null, so
                        // the comparisons below only ever see a non-null value.
                        gender.getClass();
                        // "female" and "male" each pick their own format string with the name as
                        // argument; any other value shows the plain name.
                        if (!gender.equals("female")) {
                            if (gender.equals("male")) {
                                name = fragment.getString(2131820723, name);
                            }
                        } else {
                            name = fragment.getString(2131820722, name);
                        }
                        // The customer note is free text of lines in the form "Label:value". For
                        // "Purpose:Dinner\nNote:Window seat" this loop yields purpose "Dinner" and
                        // note "Window seat".
                        String[] lines = bean.getCustomerNote().split("\n");
                        String note = "";
                        for (String line : lines) {
                            // Only the text between the first and second colon is kept, so
                            // "Note:a:b" gives "a". A line without a colon has one part and is
                            // skipped.
                            String[] parts = line.split(":");
                            // A matching line later in the note overwrites an earlier one, and one
                            // line that contains both words sets both purpose and note.
                            if (line.contains("Purpose") && parts.length > 1) {
                                purpose = parts[1];
                            }
                            if (line.contains("Note") && parts.length > 1) {
                                note = parts[1];
                            }
                        }
                        // The cancel control stays only while the booking's state is exactly
                        // "waiting"; every other state, including null, hides it.
                        if (!TextUtils.equals(bean.getState(), "waiting")) {
                            cancelView.setVisibility(8);
                        }
                        storeNameView.setText(data.getStoreName());
                        dateView.setText(data.getBookingDateTimeText(fragment.hostActivity));
                        peopleView.setText(data.getBookingNumberOfPeopleText(fragment.hostActivity));
                        // Address and phone number of the branch are joined through one format
                        // string into a single line.
                        addressView.setText(fragment.getString(2131820721, bean.getBranch().getAddress(), bean.getBranch().getPhoneNumber()));
                        purposeView.setText(fragment.getString(2131820725, purpose));
                        statusView.setText(data.getBookingStatusText(fragment.hostActivity));
                        nameView.setText(name);
                        phoneView.setText(bean.getThirdPartyMember().getPhone());
                        emailView.setText(bean.getThirdPartyMember().getEmail());
                        noteView.setText(note);
                        // Status values 1, 2 and 3 each pick a different background for the status
                        // label; any other value keeps the background from the layout.
                        int status = data.getStatus();
                        if (status != 1) {
                            if (status != 2) {
                                if (status == 3) {
                                    statusView.setBackgroundResource(2131230850);
                                }
                            } else {
                                statusView.setBackgroundResource(2131230851);
                            }
                        } else {
                            statusView.setBackgroundResource(2131230852);
                        }
                        // Cancel and detail listeners capture the fragment and the bean, and the
                        // detail listener also gets the clicked record and the parsed note, so
                        // those actions work on the same data shown here.
                        cancelView.setOnClickListener(new CancelReservationClickListener(fragment, bean, 0));
                        detailView.setOnClickListener(new ReservationActionClickListener(fragment, data, bean, note, 0));
                        // The content view has to be set before the sheet container can be looked
                        // up inside the dialog, so the height and state below are applied after
                        // it.
                        fragment.binding.setContentView(fragment.rootView);
                        View sheetView = (FrameLayout) fragment.binding.findViewById(2131296664);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                        ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                        // The sheet height is fixed to a value from AppUtils rather than wrapping
                        // its content, and the behavior state is set before the dialog is shown.
                        layoutParams.height = AppUtils.getDialogHeight();
                        sheetView.setLayoutParams(layoutParams);
                        behavior.setState(3);
                        fragment.binding.show();
                    }
                    return;
                }
            case 4:
                {
                    // Waiting-list history row. The adapter's extra is a callback whose target
                    // must be the waiting history fragment; if the extra is null nothing is shown.
                    MultiCallback callback = (MultiCallback) ((MyRecordAdapter) owner).extra;
                    if (callback != null) {
                        WaitingHistoryFragment fragment = (WaitingHistoryFragment) callback.target;
                        fragment.getClass();
                        // As with the booking sheet, each click builds a new dialog and view and
                        // stores them on the fragment, replacing the previous pair.
                        fragment.binding = new BottomSheetDialog(fragment.hostActivity, 2131886368);
                        (fragment.rootView = LayoutInflater.from(fragment.hostActivity).inflate(2131493065, null)).findViewById(2131296432)
                                .setOnClickListener(new ReserveClickListener(fragment, 1));
                        TextView titleView = (TextView) fragment.rootView.findViewById(2131297560);
                        TextView companyView = (TextView) fragment.rootView.findViewById(2131297758);
                        TextView timeView = (TextView) fragment.rootView.findViewById(2131297753);
                        TextView stateView = (TextView) fragment.rootView.findViewById(2131297715);
                        TextView serialView = (TextView) fragment.rootView.findViewById(2131297712);
                        View serialLabelView = (TextView) fragment.rootView.findViewById(2131297321);
                        TextView takeNumberView = (TextView) fragment.rootView.findViewById(2131297751);
                        TextView peopleView = (TextView) fragment.rootView.findViewById(2131297755);
                        TextView phoneView = (TextView) fragment.rootView.findViewById(2131297756);
                        View infoRowView = (TextView) fragment.rootView.findViewById(2131297752);
                        View noteRowView = (TextView) fragment.rootView.findViewById(2131297754);
                        View cancelView = (TextView) fragment.rootView.findViewById(2131296447);
                        titleView.setText(fragment.getString(2131822796));
                        WaitingHistoryData data = (WaitingHistoryData) payload;
                        companyView.setText(fragment.getString(2131822790, data.getCompanyName(), data.getBranchName()));
                        // State text is picked from three strings for states 1, 2 and 3; any other
                        // state shows an empty label.
                        int state = data.getState();
                        stateView.setText(state != 1
                                ? state != 2 ? state != 3 ? "" : fragment.hostActivity.getString(2131822783)
                                : fragment.hostActivity.getString(2131822797) : fragment.hostActivity.getString(2131822802));
                        int stateCode = data.getState();
                        // State 1 shows the serial number, the info and note rows and the cancel
                        // control. State 2 hides the serial and cancel but keeps the info rows.
                        // State 3 hides all of them. Other states leave visibility as in the
                        // layout.
                        if (stateCode != 1) {
                            if (stateCode != 2) {
                                if (stateCode == 3) {
                                    stateView.setBackgroundResource(2131230850);
                                    timeView.setText(2131822784);
                                    serialView.setVisibility(8);
                                    serialLabelView.setVisibility(8);
                                    infoRowView.setVisibility(8);
                                    noteRowView.setVisibility(8);
                                    cancelView.setVisibility(8);
                                }
                            } else {
                                stateView.setBackgroundResource(2131230851);
                                timeView.setText(2131822798);
                                serialView.setVisibility(8);
                                serialLabelView.setVisibility(8);
                                infoRowView.setVisibility(0);
                                noteRowView.setVisibility(0);
                                cancelView.setVisibility(8);
                            }
                        } else {
                            stateView.setBackgroundResource(2131230852);
                            Calendar instance = Calendar.getInstance();
                            // Minutes left come from the estimated ready time minus now, in
                            // milliseconds, divided down with integer division. A ready time
                            // 1,850,000 ms away gives 1,850 s, then 30 minutes. A time already
                            // past gives zero or a negative number.
                            int minutesLeft = (int) ((data.getEstimatedReadyTime() - instance.getTimeInMillis()) / 1000L / 60L);
                            // More than 180 minutes left shows a fixed message without a number;
                            // 180 or fewer shows the count, for example "30" when thirty minutes
                            // remain.
                            timeView.setText(minutesLeft > 180 ? fragment.getString(2131822791) : fragment.getString(2131822787, String.valueOf(minutesLeft)));
                            serialView.setText(String.valueOf(data.getSerialNumber()));
                            serialView.setVisibility(0);
                            serialLabelView.setVisibility(0);
                            infoRowView.setVisibility(0);
                            noteRowView.setVisibility(0);
                            cancelView.setVisibility(0);
                        }
                        // The date pattern comes from a string resource, so the format of the
                        // take-number time follows that resource.
                        DateFormat format = new SimpleDateFormat(fragment.hostActivity.getString(2131822801));
                        takeNumberView.setText(fragment.hostActivity.getString(2131822800, format.format(data.getTakNumberTime().getTime())));
                        // Adult and child counts are turned into strings and placed into one
                        // format string together.
                        peopleView.setText(fragment.getString(2131822794, String.valueOf(data.getAdult()), String.valueOf(data.getKid())));
                        phoneView.setText(fragment.getString(2131822795, data.getBranchPhoneNumber()));
                        // The cancel listener receives the waiting record, so cancelling acts on
                        // the entry shown in this sheet.
                        cancelView.setOnClickListener(new CancelReservationClickListener2(fragment, data, 0));
                        fragment.binding.setContentView(fragment.rootView);
                        View sheetView = (FrameLayout) fragment.binding.findViewById(2131296664);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                        ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                        layoutParams.height = AppUtils.getDialogHeight();
                        sheetView.setLayoutParams(layoutParams);
                        behavior.setState(3);
                        fragment.binding.show();
                    }
                    return;
                }
            case 5:
                {
                    // Voucher transfer screen with a selected profile. The enabled state of each
                    // option icon decides which contact goes into the shared transfer target.
                    VoucherTransferActivity activity = (VoucherTransferActivity) owner;
                    // When the recipient option is enabled, the mobile number is stored and the
                    // email cleared, so only one contact is kept at a time.
                    boolean enabled = ((ImageView) activity.recipientItem.icon).isEnabled();
                    ProfileResponse response = (ProfileResponse) payload;
                    if (enabled) {
                        VoucherTransferTarget selection = VoucherTransferTarget.getInstance();
                        String mobile = response.getMobile();
                        selection.email = "";
                        selection.mobile = mobile;
                    }
                    // When the amount option is enabled, the email is stored and the mobile
                    // cleared. If both icons are enabled this branch runs second, so the email
                    // ends up as the stored contact.
                    if (((ImageView) activity.amountItem.icon).isEnabled()) {
                        VoucherTransferTarget selection = VoucherTransferTarget.getInstance();
                        String email = response.getEmail();
                        selection.mobile = "";
                        selection.email = email;
                    }
                    // The screen always closes, even when neither icon is enabled and the shared
                    // target was left unchanged.
                    activity.finish();
                    return;
                }
            case 6:
                {
                    InAppDialog dialog = (InAppDialog) owner;
                    dialog.getClass();
                    // Stores the chosen shop's code on the dialog's extra field; no other action
                    // happens on this click.
                    dialog.extra = ((ShopList) payload).getCode();
                    return;
                }
            case 7:
                {
                    // Debug transaction list. The click does nothing unless both the observer and
                    // its activity's view model exist.
                    HttpTransactionObserver observer = ((HttpTransactionAdapter) owner).listener;
                    if (observer != null) {
                        WMAHttpTransactionListActivity activity = observer.activity;
                        HttpTransactionViewModel viewModel = activity.viewModel;
                        if (viewModel != null) {
                            HttpTransaction entry = (HttpTransaction) payload;
                            // The view model records the selection first, then the same id goes to
                            // the detail activity as an extra, so both agree on which transaction
                            // is shown.
                            viewModel.select(entry.id);
                            Intent intent = new Intent(activity, WMAHttpTransactionDetailActivity.class);
                            intent.putExtra("selected_entity_id", entry.id);
                            activity.startActivity(intent);
                        }
                    }
                    return;
                }
            case 8:
                {
                    ParkingFeeState state = (ParkingFeeState) owner;
                    state.getClass();
                    ((ActionSelectCallback) payload).onSelected(state);
                    return;
                }
            case 9:
                {
                    ((Dialog) owner).dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = (Context) payload;
                    // The "package" URI built from the context's own package name opens the system
                    // details page for this app.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                    return;
                }
            case 10:
                {
                    // Text is read at click time, so whatever is in the field when the button is
                    // pressed goes to the callback, including an empty string.
                    String text = ((EditText) payload).getText().toString();
                    ((PasswordVerifyCallback) owner).onPasswordEntered(text);
                    return;
                }
            case 11:
                {
                    // Home product item. The adapter's extra must hold the home callback; with
                    // none set, the click does nothing.
                    HomeShopCallback callback = (HomeShopCallback) ((MixedItemAdapter) owner).extra;
                    if (callback != null) {
                        int defaultFlag = HomeActivity.DEFAULT_FLAG;
                        HomeActivity homeActivity = callback.activity;
                        homeActivity.getClass();
                        InsiderEventTracker tracker = InsiderEventTracker.getInstance();
                        BaseActivity activity = homeActivity.activity;
                        String string = homeActivity.getString(2131822274);
                        ProductInfo info = (ProductInfo) payload;
                        // The click is tracked with a section label, the product name and the
                        // product URL before navigation starts.
                        tracker.trackClick(activity, string, info.getProduct_name(), info.getProduct_url());
                        BaseActivity activity1 = homeActivity.activity;
                        // The product URL is put into a format string, passed through UrlBuilder
                        // with the activity, and the result opens in the EC web screen.
                        ECWebActivity.start(activity1, UrlBuilder.build(activity1, homeActivity.getString(2131820952, info.getProduct_url())));
                    }
                    return;
                }
            case 12:
                {
                    // Award coupon item. The adapter's extra supplies the award fragment, whose
                    // store code and list code go to the detail screen together with the coupon.
                    com.ixvovo.globalmall.exchange.StoreChangeListener callback = (com.ixvovo.globalmall.exchange.StoreChangeListener) ((MixedItemAdapter) owner).extra;
                    if (callback != null) {
                        com.ixvovo.globalmall.exchange.AwardFragment fragment = callback.award;
                        Activity activity = fragment.getActivity();
                        String storeCode = fragment.storeCode;
                        String list_code = fragment.awardInfo.getList_code();
                        int defaultFlag = AwardDetailActivity.DEFAULT_FLAG;
                        Intent intent = new Intent(activity, AwardDetailActivity.class);
                        // The coupon is sent as JSON; the list code and selected store code travel
                        // as separate string extras.
                        intent.putExtra("coupon_info", new Gson().toJson((CouponInfo) payload));
                        intent.putExtra("list_code", list_code);
                        intent.putExtra("selected_store_code", storeCode);
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 13:
                {
                    // Free coupon item. The adapter's extra supplies the fragment that decides
                    // between opening the detail screen and asking the user to log in.
                    com.ixvovo.globalmall.exchange.FreeCouponStoreListener callback = (com.ixvovo.globalmall.exchange.FreeCouponStoreListener) ((MixedItemAdapter) owner).extra;
                    if (callback != null) {
                        com.ixvovo.globalmall.exchange.FreeCouponFragment fragment = callback.fragment;
                        // Only a logged-in user reaches the coupon detail screen, which gets the
                        // coupon as JSON and the fragment's default store code.
                        if (com.ixvovo.globalmall.utils.PreferenceHelper.isLoggedIn(fragment.hostActivity)) {
                            Activity activity = fragment.getActivity();
                            String defaultStoreCode = fragment.defaultStoreCode;
                            int defaultFlag = FreeCouponDetailActivity.DEFAULT_FLAG;
                            Intent intent = new Intent(activity, FreeCouponDetailActivity.class);
                            intent.putExtra("free_coupon_info", new Gson().toJson((FreeCouponInfo) payload));
                            intent.putExtra("selected_store_code", defaultStoreCode);
                            activity.startActivity(intent);
                        } else {
                            // Without a login, the login screen opens with the exchange screen as
                            // its destination; the clicked coupon is not passed along.
                            MemberLoginActivity.launchWithDestination(fragment.hostActivity, ExchangeActivity.class);
                        }
                    }
                    return;
                }
            case 14:
                {
                    // Manual exchange item. Its adapter keeps the listener in itemClickListener
                    // rather than in an extra field; a null listener skips the click.
                    com.ixvovo.globalmall.exchange.StoreSelectListener listener = ((ManualExchangeAdapter) owner).itemClickListener;
                    if (listener != null) {
                        ExchangeFragment fragment = listener.fragment;
                        Activity activity = fragment.getActivity();
                        String defaultStoreCode = fragment.defaultStoreCode;
                        int defaultFlag = ManualExchangeDetailActivity.DEFAULT_FLAG;
                        Intent intent = new Intent(activity, ManualExchangeDetailActivity.class);
                        // Extras here use upper-case BUNDLE_KEY names, unlike the sibling coupon
                        // branches, so the detail screen must read these exact keys.
                        intent.putExtra("BUNDLE_KEY_MANUAL_EXCHANGE_INFO",
                                new Gson().toJson((ManualExchangeInfo) payload));
                        intent.putExtra("BUNDLE_KEY_SELECTED_STORE_CODE", defaultStoreCode);
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 15:
                {
                    // Point coupon item. Same pattern as the other exchange branches: JSON of the
                    // item plus the fragment's default store code.
                    com.ixvovo.globalmall.exchange.VeldeRelStoreListener callback = (com.ixvovo.globalmall.exchange.VeldeRelStoreListener) ((MixedItemAdapter) owner).extra;
                    if (callback != null) {
                        com.ixvovo.globalmall.exchange.VeldeRelFragment fragment = callback.fragment;
                        Activity activity = fragment.getActivity();
                        String defaultStoreCode = fragment.defaultStoreCode;
                        int defaultFlag = VeldeRelDetailActivity.DEFAULT_FLAG;
                        Intent intent = new Intent(activity, VeldeRelDetailActivity.class);
                        intent.putExtra("point_coupon", new Gson().toJson((VeldeRelInfo) payload));
                        intent.putExtra("selected_store_code", defaultStoreCode);
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 16:
                {
                    // Message list item. A message without a deep link does nothing.
                    MessageGroupFilter filter = (MessageGroupFilter) ((MixedItemAdapter) owner).extra;
                    if (filter != null) {
                        int defaultTabPosition = MessageActivity.DEFAULT_TAB_POSITION;
                        MessageActivity activity = filter.activity;
                        activity.getClass();
                        InsiderMessage message = (InsiderMessage) payload;
                        if (message.getDeepLink() != null) {
                            // An external URL takes priority and opens through a VIEW intent with
                            // the BROWSABLE category, so it is handled outside this app.
                            if (!TextUtils.isEmpty(message.getDeepLink().getExternalUrl())) {
                                String externalUrl = message.getDeepLink().getExternalUrl();
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.addCategory("android.intent.category.BROWSABLE");
                                intent.setData(Uri.parse(externalUrl));
                                activity.startActivity(intent);
                            } else {
                                // With no external URL, the scheme URL is used first, then the
                                // internal URL; when both are empty the result is the empty string
                                // and nothing opens.
                                String schemeUrl;
                                if (!TextUtils.isEmpty(message.getDeepLink().getSchemeUrl())) {
                                    schemeUrl = message.getDeepLink().getSchemeUrl();
                                } else if (!TextUtils.isEmpty(message.getDeepLink().getInternalUrl())) {
                                    schemeUrl = message.getDeepLink().getInternalUrl();
                                } else {
                                    schemeUrl = "";
                                }
                                if (!TextUtils.isEmpty(schemeUrl)) {
                                    CalendarItemStyle style = CalendarItemStyle.getInstance();
                                    BaseActivity baseActivity = activity.activity;
                                    style.getClass();
                                    // The URL is resolved into a handler together with its URI;
                                    // the next check reads the scheme from that resolved URI
                                    // rather than from the raw string.
                                    DeepLinkHandler handler = CalendarItemStyle.resolveUriAction(baseActivity, schemeUrl, false);
                                    // URIs with the "twglobalmall" scheme run through the handler
                                    // inside the app; any other scheme opens in the in-app web
                                    // screen with an empty title.
                                    if (TextUtils.equals(handler.uri.getScheme(), "twglobalmall")) {
                                        handler.execute();
                                    } else {
                                        WebActivity.start(activity.activity, "", schemeUrl);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 17:
                {
                    ReserveStoreFragment fragment = (ReserveStoreFragment) owner;
                    fragment.getClass();
                    // Records the chosen shop code on the fragment; nothing else happens until
                    // other code reads that field.
                    fragment.selectedShopCode = ((ShopList) payload).getCode();
                    return;
                }
            case 18:
                // Opens a message dialog showing the food item's contact phone text, using the
                // adapter's context as the host activity.
                AppUtils.showMessageDialog((FragmentActivity) ((MultiTypeListAdapter) owner).context, ((FoodListInfo) payload).getContact_tel());
                return;
            case 19:
                {
                    MultiTypeListAdapter adapter = (MultiTypeListAdapter) owner;
                    adapter.getClass();
                    FoodListInfo info = (FoodListInfo) payload;
                    // The delivery booking link opens in the web screen only when it is non-empty;
                    // an empty link makes the click do nothing.
                    if (!info.getBooking_delivery().isEmpty()) {
                        FragmentActivity host = (FragmentActivity) adapter.context;
                        WebActivity.start(host, host.getString(2131821060), info.getBooking_delivery());
                    }
                    return;
                }
            case 20:
                {
                    // Rebuilds the shop choice list. The first view of the payload is hidden, and
                    // the radio group is cleared so buttons from an earlier open are not doubled.
                    FoodStoreFragment fragment = (FoodStoreFragment) owner;
                    fragment.getClass();
                    com.facebook.B_2 callback = (com.facebook.B_2) payload;
                    ((TextView) callback.o).setVisibility(8);
                    RadioGroup group = (RadioGroup) callback.p;
                    group.removeAllViews();
                    // One button is added for each shop in the stored shop list, in list order,
                    // each made by the fragment.
                    Stream shops = Stream.of(com.ixvovo.globalmall.utils.PreferenceHelper.getShopList(fragment.hostActivity));
                    while (true) {
                        Iterator iterator = shops.iterator();
                        if (!iterator.hasNext()) {
                            break;
                        }
                        group.addView(fragment.createShopButton((ShopList) iterator.next()));
                    }
                    // The previously selected button is checked again by its view id, so the
                    // earlier choice stays marked in the rebuilt group; with no earlier choice
                    // nothing is checked.
                    View selected = fragment.selectedShopButton;
                    if (selected != null) {
                        group.check(selected.getId());
                    }
                    return;
                }
            case 21:
                {
                    FoodStoreFragment fragment = (FoodStoreFragment) owner;
                    fragment.getClass();
                    // Stores the small brand class of the chosen food type as the pending shop
                    // code; it is only kept here, not applied.
                    fragment.pendingShopCode = ((Foodtype) payload).getBrandclasssmall();
                    return;
                }
            case 22:
                {
                    FoodStoreFragment fragment = (FoodStoreFragment) owner;
                    fragment.getClass();
                    // Stores the chosen shop's code as the pending store code, separate from the
                    // pending value set by the food type branch.
                    fragment.pendingStoreCode = ((ShopList) payload).getCode();
                    return;
                }
            case 23:
                {
                    // Partial delivery link for a restaurant store. The click is tracked with the
                    // store title, a fixed label and the link, then the link runs through the URI
                    // resolver.
                    BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) owner;
                    adapter.getClass();
                    InsiderEventTracker tracker = InsiderEventTracker.getInstance();
                    RestaurantStoreInfo info = (RestaurantStoreInfo) payload;
                    String title = info.getTitle();
                    Context context = adapter.context;
                    tracker.trackClick(context, title, context.getString(2131822299), info.getLinkPartialDelivery());
                    String linkPartialDelivery = info.getLinkPartialDelivery();
                    CalendarItemStyle.getInstance().getClass();
                    // The same link that was tracked is resolved and executed with the adapter's
                    // context.
                    CalendarItemStyle.resolveUriAction(context, linkPartialDelivery, false).execute();
                    return;
                }
            case 24:
                {
                    // Restaurant item. The adapter's extra must be a dispatcher whose target is
                    // the restaurant activity; with none set, nothing opens.
                    CallbackDispatcher callback = (CallbackDispatcher) ((MixedItemAdapter) owner).extra;
                    if (callback != null) {
                        int defaultValue = GMRestaurantActivity.DEFAULT_VALUE;
                        GMRestaurantActivity activity = (GMRestaurantActivity) callback.target;
                        Activity baseActivity = activity.activity;
                        String storeCode = activity.storeCode;
                        RestaurantInfo info = (RestaurantInfo) payload;
                        // The restaurant code is sent as a string, for example code 42 becomes
                        // "42", along with the store id taken from the activity and the title.
                        String s = String.valueOf(info.getCode());
                        String title = info.getTitle();
                        int defaultFlag = FoodDetailActivity.DEFAULT_FLAG;
                        Intent intent = new Intent(baseActivity, FoodDetailActivity.class);
                        intent.putExtra("BUNDLE_KEY_STORE_ID", storeCode);
                        intent.putExtra("BUNDLE_KEY_BRAND_CODE", s);
                        intent.putExtra("BUNDLE_KEY_BRAND_TITLE", title);
                        intent.setFlags(603979776);
                        baseActivity.startActivity(intent);
                    }
                    return;
                }
            case 25:
                {
                    MixedItemAdapter adapter = (MixedItemAdapter) owner;
                    // Waiting-list store item. The sheet opens only when the adapter has a store
                    // listener and the item's status is exactly "open"; any other status,
                    // including null, does nothing.
                    if ((StoreSelectListener) adapter.extra != null) {
                        WaitingData data = (WaitingData) payload;
                        if (TextUtils.equals(data.getStatus(), "open")) {
                            ReserveFragment fragment = ((StoreSelectListener) adapter.extra).fragment;
                            fragment.getClass();
                            (fragment.dialog = new BottomSheetDialog(fragment.hostActivity, 2131886368))
                                    .setOnShowListener(new com.ixvovo.globalmall.exchange.BottomSheetShowListener(2));
                            WaitingDialogBinding binding = WaitingDialogBinding.inflate(LayoutInflater.from(fragment.hostActivity));
                            fragment.dialog.setContentView((CoordinatorLayout) binding.root);
                            // The header supplies the title text view and a close icon, whose
                            // listener is bound back to the same fragment.
                            MultiRoleHelper helper = (MultiRoleHelper) binding.header;
                            ((TextView) helper.holder).setText(2131821081);
                            app.click.ReserveClickListener confirmListener = new app.click.ReserveClickListener(fragment, 2);
                            ((ImageView) helper.state).setOnClickListener(confirmListener);
                            String branchLabel = fragment.getString(2131821080);
                            // Branch and company rows show values from the clicked item and are
                            // made read-only, so the user cannot change which store the request
                            // goes to.
                            InputFormItem branchItem = (InputFormItem) binding.branchItem;
                            branchItem.setTitle(branchLabel);
                            branchItem.setValue(data.getBranchName());
                            branchItem.makeReadOnly();
                            String companyLabel = fragment.getString(2131821079);
                            InputFormItem companyItem = (InputFormItem) binding.companyItem;
                            companyItem.setTitle(companyLabel);
                            companyItem.setValue(data.getCompanyName());
                            companyItem.makeReadOnly();
                            NumberPicker adultPicker = (NumberPicker) binding.adultPicker;
                            NumberPicker childPicker = (NumberPicker) binding.childPicker;
                            adultPicker.setFormatter(new ReserveNumberFormatter(fragment, 0));
                            childPicker.setFormatter(new ReserveNumberFormatter(fragment, 1));
                            // Adult count runs from 1 to 7 and child count from 0 to 7, without
                            // wrapping past either end, so at least one adult is always requested.
                            adultPicker.setMaxValue(7);
                            childPicker.setMaxValue(7);
                            adultPicker.setMinValue(1);
                            childPicker.setMinValue(0);
                            adultPicker.setWrapSelectorWheel(false);
                            childPicker.setWrapSelectorWheel(false);
                            // Each picker gets a change listener bound to the whole binding, built
                            // with different numbers (3 and 2); how those numbers are used is
                            // defined in that listener class.
                            adultPicker.setOnValueChangedListener(new com.ixvovo.globalmall.utils.PickerMaxValueListener(binding, 3));
                            childPicker.setOnValueChangedListener(new com.ixvovo.globalmall.utils.PickerMaxValueListener(binding, 2));
                            // Starts at two adults and no children; these defaults are set after
                            // the ranges so they fall inside them.
                            adultPicker.setValue(2);
                            childPicker.setValue(0);
                            adultPicker.setDescendantFocusability(393216);
                            childPicker.setDescendantFocusability(393216);
                            String nameLabel = fragment.getString(2131821084);
                            InputFormItem nameItem = (InputFormItem) binding.nameItem;
                            nameItem.setTitle(nameLabel);
                            nameItem.markRequired();
                            nameItem.setHint(fragment.getString(2131821075));
                            nameItem.setValue(fragment.profile.getName());
                            // Name is required and must be 1 to 50 characters with no line break,
                            // matched against this regex; the field starts with the profile's
                            // name.
                            nameItem.regex = "^.{1,50}$";
                            nameItem.setInputType(1);
                            nameItem.errorMessage = fragment.getString(2131821075);
                            String phoneLabel = fragment.getString(2131821083);
                            InputFormItem phoneItem = (InputFormItem) binding.phoneItem;
                            phoneItem.setTitle(phoneLabel);
                            phoneItem.markRequired();
                            phoneItem.setHint(fragment.getString(2131821074));
                            phoneItem.setValue(fragment.profile.getMobile());
                            // Phone is required and must be exactly ten digits, so "0912345678"
                            // passes while "+886912345678" or "091-234-5678" fail; the field
                            // starts with the profile's mobile number.
                            phoneItem.regex = "^\\d{10}$";
                            phoneItem.setInputType(2);
                            phoneItem.errorMessage = fragment.getString(2131821074);
                            // The note row has an empty title, only a hint, and is optional, so it
                            // can be left blank.
                            InputFormItem noteItem = (InputFormItem) binding.noteItem;
                            noteItem.setTitle("");
                            noteItem.setHint(fragment.getString(2131821073));
                            noteItem.setInputType(131073);
                            noteItem.markOptional();
                            // The submit listener gets the fragment, the binding and the store
                            // item, so submission reads the form fields and targets the clicked
                            // store.
                            MultiActionClickListener clickListener = new MultiActionClickListener(fragment, binding, data, 6);
                            ((Button) binding.submitButton).setOnClickListener(clickListener);
                            fragment.dialog.show();
                        }
                    }
                    return;
                }
            case 26:
                {
                    MultiRoleHelper helper = (MultiRoleHelper) owner;
                    // Resets the stored camera permission state for the given context first, then
                    // asks again for the camera permission through the launcher held by the
                    // helper.
                    MultiRoleHelper.resetCameraPermission((Context) payload);
                    ((ActivityResultLauncher) helper.state).launch("android.permission.CAMERA");
                    return;
                }
            case 27:
                {
                    // Page list item. This adapter keeps its home callback in lastDate; with none
                    // set, the click does nothing.
                    HomeShopCallback callback = (HomeShopCallback) ((MultiTypeAdapter) owner).lastDate;
                    if (callback != null) {
                        PageListListInfo info = (PageListListInfo) payload;
                        String link = info.getLink();
                        String title = info.getTitle();
                        int defaultFlag = HomeActivity.DEFAULT_FLAG;
                        HomeActivity homeActivity = callback.activity;
                        homeActivity.getClass();
                        // The click is tracked with a section label, the item title and the link,
                        // and then the same link is resolved and executed.
                        InsiderEventTracker.getInstance().trackClick(homeActivity.activity, homeActivity.getString(2131822274), title, link);
                        CalendarItemStyle style = CalendarItemStyle.getInstance();
                        BaseActivity activity = homeActivity.activity;
                        style.getClass();
                        CalendarItemStyle.resolveUriAction(activity, link, false).execute();
                    }
                    return;
                }
            case 28:
                {
                    // Shop link item on the home screen. The click is tracked with the title and
                    // no link value, and then the item's mobile link is resolved and executed.
                    HomeShopCallback callback = (HomeShopCallback) ((MixedItemAdapter) owner).extra;
                    if (callback != null) {
                        int defaultFlag = HomeActivity.DEFAULT_FLAG;
                        HomeActivity homeActivity = callback.activity;
                        homeActivity.getClass();
                        InsiderEventTracker tracker = InsiderEventTracker.getInstance();
                        BaseActivity activity = homeActivity.activity;
                        String string = homeActivity.getString(2131822314);
                        ShopLinkInfo info = (ShopLinkInfo) payload;
                        tracker.trackClick(activity, string, info.getTitle(), null);
                        CalendarItemStyle style = CalendarItemStyle.getInstance();
                        BaseActivity activity1 = homeActivity.activity;
                        String mobileLink = info.getMobileLink();
                        style.getClass();
                        CalendarItemStyle.resolveUriAction(activity1, mobileLink, false).execute();
                    }
                    return;
                }
            default:
                {
                    // Handles every action without its own case. The adapter's lastDate must be a
                    // card selection callback; with none set, nothing changes.
                    CardSelectionCallback callback = (CardSelectionCallback) ((MultiTypeAdapter) owner).lastDate;
                    if (callback != null) {
                        MemberCardFragment fragment = callback.owner;
                        // The member card is cleared before the additional card is stored and
                        // shown, so only the chosen additional card remains selected. The helper
                        // is dismissed afterwards to close the picker.
                        fragment.memberCard = null;
                        fragment.showAdditionalCard(fragment.additionalCard = (AdditionalCard) payload);
                        fragment.bindingHelper.dismiss();
                    }
                    return;
                }
        }
    }
}
