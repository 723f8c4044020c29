/*
 * Bundles many small callbacks into one class whose `kind`, fixed at construction, selects the
 * behavior inside several interface methods. `onSelected` builds and shows a Holo-themed date
 * picker from a `ParkingFeeState`, and on API 24 swaps its delegate for the spinner one by
 * reflection. `apply` maps response and model objects, or passes a `ProtoMessage` through the
 * session's shared `apiCallback` into bytes. `test` filters cards, parking records, reservations,
 * check boxes and vouchers, `accept` logs stream errors, and `then` maps a finished Task to a
 * fixed code. `onSelected`, `create`, `applyAsInt`, `runStep` and `run` ignore `kind`, so callers
 * must pick the kind that matches the interface they hand the instance to.
 */
package app.network;

import app.adapter.DatePickerListener;
import app.session.SessionTracker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import app.welravio.tasks.DataStoreValue;
import app.welravio.tasks.TaskStep;

import app.parking.ActionSelectCallback;
import app.parking.ParkingFeeState;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;





import proto.ProtoMessage;

import picker.PatchedDatePickerDialog;

import android.app.DatePickerDialog;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.ToIntFunction;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.CheckBox;
import android.widget.DatePicker;

import com.facebook.B_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallations;
import com.ixvovo.globalmall.model.activity.ActivityInfo;
import com.ixvovo.globalmall.model.member.CoBrandedCard;
import com.ixvovo.globalmall.model.member.ParkingDiscountSearchBean;
import com.ixvovo.globalmall.model.parkingfee.ParkingFeeResponse;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingListResponse;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;
import com.ixvovo.globalmall.model.reservation.WaitingHistoryData;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;

import app.net.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Calendar;

public final class DialogCallbacks implements Consumer, ComponentFactory, Function, io.reactivex.functions.Function, ActionSelectCallback, Predicate, ToIntFunction, Continuation, TaskStep, Runnable {

    /**
     * Chooses the branch in `apply`, `accept`, `test` and `then`; it is final, so one instance
     * keeps the same behavior for its whole life.
     */
    public final int kind;

    @Override
    public void onSelected(ParkingFeeState state) {
        // The listener wraps the state so the picked date reaches it. On API 24 the dialog itself
        // is also registered through `init` below as the date-change listener.
        DatePickerListener listener = new DatePickerListener(state);
        Calendar current = state.current;
        Calendar minDate = state.minDate;
        Calendar maxDate = state.maxDate;
        // The same themed wrapper is handed to the replacement delegate on API 24, so the dialog
        // and the rebuilt picker share one theme.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(state.context, android.R.style.Theme_Holo_Light_Dialog);
        // Calendar fields 1, 2 and 5 are `YEAR`, `MONTH` and `DAY_OF_MONTH`; `MONTH` is
        // zero-based, so a day in March is passed with month 2.
        PatchedDatePickerDialog datePickerDialog = new PatchedDatePickerDialog(themedContext, listener, current.get(1), current.get(2), current.get(5));
        // Only this exact API level takes the reflective path; every other level keeps whatever
        // delegate the platform created.
        if(Build.VERSION.SDK_INT == 24) {
            // On API 24 the picker's delegate is replaced with the spinner delegate through reflection.
            try {
                // Any lookup, cast or reflection failure anywhere in this block lands in the empty
                // catch, leaving the dialog with its original delegate.
                Field pickerField = PatchedDatePickerDialog.findField(DatePickerDialog.class, DatePicker.class, "mDatePicker");
                DatePicker datePicker = (DatePicker)pickerField.get(datePickerDialog);
                Field delegateField = PatchedDatePickerDialog.findField(DatePicker.class, Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                Object delegate = delegateField.get(datePicker);
                Class spinnerDelegateClass = Class.forName("android.widget.DatePickerSpinnerDelegate");
                // Skipped when the picker already uses spinners, so the delegate is rebuilt only
                // when needed.
                if(delegate.getClass() != spinnerDelegateClass) {
                    // The field is cleared and the child views removed first, so the old
                    // delegate's views are not left next to the new spinner views.
                    delegateField.set(datePicker, null);
                    datePicker.removeAllViews();
                    // The constructor is not public, hence `setAccessible`. Its arguments are the
                    // picker, the themed context, no attribute set, the default `datePickerStyle`
                    // attribute and style resource 0.
                    Constructor constructor = spinnerDelegateClass.getDeclaredConstructor(DatePicker.class, Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE);
                    constructor.setAccessible(true);
                    delegateField.set(datePicker, constructor.newInstance(datePicker, themedContext, null, android.R.attr.datePickerStyle, 0));
                    // The new delegate starts without a date, so the current date is set again and
                    // the dialog re-registered as listener. Calendar view and spinners are then
                    // set explicitly.
                    datePicker.init(current.get(1), current.get(2), current.get(5), datePickerDialog);
                    datePicker.setCalendarViewShown(false);
                    datePicker.setSpinnersShown(true);
                }
            }
            catch(Exception ignored) {
            }
        }
        // Each bound is optional, and a null `minDate` or `maxDate` leaves that side open. Both
        // are applied after any swap, so they reach the delegate actually shown.
        if(minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if(maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        datePickerDialog.show();
    }

    @Override
    public Object apply(Object item) {
        switch(this.kind) {
            // Kind 0 passes a parking fee response through only when its status is 1. For example,
            // status 2 throws `ApiException` with code "2" and the response message.
            case 0: {
                ParkingFeeResponse parkingFeeResponse = (ParkingFeeResponse)item;
                int status = parkingFeeResponse.getStatus();
                if(status != 1) {
                    throw new ApiException(String.valueOf(status), parkingFeeResponse.getMessage());
                }
                return parkingFeeResponse;
            }
            // Kinds 9 and 10 wrap the same course info into a fresh `ActivityInfo`, as
            // registration info or as history info respectively.
            case 9: {
                MemberCourseInfo memberCourseInfo = (MemberCourseInfo)item;
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo.setRegisterInfo(memberCourseInfo);
                return activityInfo;
            }
            case 10: {
                MemberCourseInfo memberCourseInfo = (MemberCourseInfo)item;
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo.setHistoryInfo(memberCourseInfo);
                return activityInfo;
            }
            case 12: {
                ReserveHistoryBean reserveHistoryBean = (ReserveHistoryBean)item;
                return reserveHistoryBean.getCompanyId() + reserveHistoryBean.getBranchId();
            }
            case 14: {
                return new WaitingHistoryData(((ReserveHistoryBean)item));
            }
            // Kinds 15 and 16 return a check box's tag as text; a null tag becomes the string
            // "null" through `String.valueOf`.
            case 15: {
                return String.valueOf(((CheckBox)item).getTag());
            }
            case 16: {
                return String.valueOf(((CheckBox)item).getTag());
            }
            case 18: {
                return ((CheckBox)item).getText();
            }
            // Any other kind casts to `ProtoMessage` and returns whatever bytes `apiCallback`
            // wrote into a fresh stream. An `IOException` is swallowed, so the caller may get a
            // partial or empty array.
            default: {
                ProtoMessage protoMessage = (ProtoMessage)item;
                B_2 apiCallback = SessionTracker.apiCallback;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    apiCallback.q(protoMessage, outputStream);
                }
                catch(IOException ignored) {
                }
                return outputStream.toByteArray();
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Resolves the `FirebaseApp` from the component container and returns the
        // `FirebaseInstallations` instance for it.
        return FirebaseInstallations.getInstance((FirebaseApp) container.get(FirebaseApp.class));
    }

    public DialogCallbacks(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object item) {
        // Line total is selected quantity times unit value, for example 3 × 100 = 300; a quantity
        // of 0 gives 0.
        return ((VoucherTransferCouponData)item).getSelectQuantity() * ((VoucherTransferCouponData)item).getValue();
    }

    @Override
    public void accept(Object error) {
        // Logs only a fixed message per kind; the error object is neither logged nor rethrown.
        // Every kind other than 2, 21 and 22 gets the `deleteExpiredNotification` message.
        switch(this.kind) {
            case 2: {
                Log.e("WelraVio", ">> getTagList error");
                return;
            }
            case 21: {
                Log.e("WelraVio", ">> clearAllNotification error");
                return;
            }
            case 22: {
                Log.e("WelraVio", ">> getNotification error");
                return;
            }
            default: {
                Log.e("WelraVio", ">> deleteExpiredNotification error");
            }
        }
    }

    @Override
    public boolean test(Object item) {
        switch(this.kind) {
            case 4: {
                return ((CoBrandedCard)item).canUse();
            }
            case 5: {
                // Kinds 5 and 6 split parking discounts by car type "C" or "M". `TextUtils.equals`
                // returns false for null against a code, so a missing type matches neither.
                return TextUtils.equals(((ParkingDiscountSearchBean)item).getCar_type(), "C");
            }
            case 6: {
                return TextUtils.equals(((ParkingDiscountSearchBean)item).getCar_type(), "M");
            }
            case 7: {
                return ((ParkingBookingListResponse.Results)item).isParkingReserved();
            }
            case 11: {
                // Kinds 11 and 13 select booking and waiting entries from a reservation history by
                // their type string.
                return TextUtils.equals(((ReserveHistoryBean)item).getType(), "booking");
            }
            case 13: {
                return TextUtils.equals(((ReserveHistoryBean)item).getType(), "waiting");
            }
            case 17: {
                return ((CheckBox)item).isChecked();
            }
            default: {
                // Any kind not listed above keeps vouchers with at least one unit selected.
                return ((VoucherTransferCouponData)item).getSelectQuantity() > 0;
            }
        }
    }

    @Override
    public Object then(Task activityRequest) {
        // The task's outcome is not read: kind 25 always yields 403, and every other kind yields
        // -1.
        switch(this.kind) {
            case 25: {
                return 403;
            }
            default: {
                return -1;
            }
        }
    }

    @Override
    public void runStep(DataStoreValue taskRunner, app.welravio.tasks.DatePickerListener taskQueue, boolean z) {
        // Hands the queue to the store value and ignores the boolean flag.
        taskRunner.execute(taskQueue);
    }

    @Override
    public void run() {
        // Nothing to do.
    }
}
