package app.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.SpannableString;
import android.view.View;

import app.voucher.VoucherAmountCallback;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * The app's shared helpers: date and number formats, the network check, alert, confirm, input
 * and list dialogs, ids, hashes and small conversions. The helpers themselves live in the
 * abstract VeldeRelFragment of this package (the tree's name for this helper class); this class
 * inherits them and adds the names under which the rest of the app calls the same helpers.
 */
public final class AppUtils extends VeldeRelFragment {
    /** Read only to make sure the formats are initialised. */
    public static final SimpleDateFormat DATE_FORMAT = dateTimeSecFormat;
    /** Read only to make sure the formats are initialised. */
    public static final SimpleDateFormat defaultFormat = dateTimeSecFormat;
    /** Grouped amounts such as 1,250. */
    public static final NumberFormat AMOUNT_FORMAT = numberFormat;
    /** Times sent by the parking back ends, such as allow_leave_before. */
    public static final SimpleDateFormat apiDateFormat = dashDateTimeFormat;
    public static final SimpleDateFormat dateConfig = dashDateTimeFormat;
    /** Dates such as trans_date, sent as yyyyMMdd. */
    public static final SimpleDateFormat serverDateFormat = compactDateFormat;
    /** Month headers of the record lists. */
    public static final SimpleDateFormat headerDateFormat = monthFormat;
    /** Date and time shown to the member, to the minute. */
    public static final SimpleDateFormat displayDateTimeFormat = minuteFormat;
    /** Request header timestamp. */
    public static final SimpleDateFormat timestampFormat = compactDateTimeFormat;
    /** request_time field, also hashed into the token header. */
    public static final SimpleDateFormat requestTimeFormat = compactDateTimeFormat;

    private AppUtils() {
    }

    /**
     * Same as checkNetworkConnected: true when a network is up, otherwise shows the
     * not-connected alert and returns false.
     */
    public static boolean checkNetwork(Context context, View.OnClickListener buttonClick) {
        return checkNetworkConnected(context, buttonClick);
    }

    /**
     * Error path of the loading screens: true when the network is up (so the caller shows the
     * server's message), otherwise the not-connected alert is shown and false returned.
     */
    public static boolean dismissLoading(Context context, View.OnClickListener buttonClick) {
        return checkNetworkConnected(context, buttonClick);
    }

    /** Re-formats dateText from one pattern to another; null when it does not parse. */
    public static String convertDateFormat(SimpleDateFormat sourceFormat, SimpleDateFormat targetFormat, String dateText) {
        return convertDate(sourceFormat, targetFormat, dateText);
    }

    /** Re-formats dateText from one pattern to another; null when it does not parse. */
    public static String formatDate(SimpleDateFormat sourceFormat, SimpleDateFormat targetFormat, String dateText) {
        return convertDate(sourceFormat, targetFormat, dateText);
    }

    /** The one-button error alert. */
    public static void showMessage(Context context, String message, View.OnClickListener buttonClick,
                                   DialogInterface.OnDismissListener dismissListener) {
        showAlertDialog(context, message, buttonClick, dismissListener);
    }

    /** The one-button alert. */
    public static void showMessageDialog(Context context, String message, View.OnClickListener buttonClick,
                                         DialogInterface.OnDismissListener dismissListener) {
        showAlertDialog(context, message, buttonClick, dismissListener);
    }

    /** One-button alert with a title and a button text. */
    public static void showAlertDialog(Context context, String title, String message, String buttonName,
                                       View.OnClickListener buttonClick) {
        showAlertDialogWithButton(context, title, message, buttonName, buttonClick);
    }

    /** One-button alert with a title and a button text. */
    public static void showOptions(Context context, String title, String message, String buttonName,
                                   View.OnClickListener buttonClick) {
        showAlertDialogWithButton(context, title, message, buttonName, buttonClick);
    }

    /** Shows the not-connected alert. */
    public static void showErrorDialog(Context context, String message) {
        showErrorDialog(context, message, false);
    }

    /** Shows message when useLocalization is set and message is not empty, else not-connected. */
    public static void showErrorMessage(Context context, String message, boolean useLocalization) {
        showErrorDialog(context, message, useLocalization);
    }

    /** Shows message when useLocalization is set and message is not empty, else not-connected. */
    public static void showError(Context context, String message, boolean useLocalization) {
        showErrorDialog(context, message, useLocalization);
    }

    /** Two-button dialog under the error title. */
    public static void showConfirm(Context context, String message, String yesText, String noText,
                                   View.OnClickListener yesClick, View.OnClickListener noClick) {
        showTwoButtonDialog(context, message, yesText, noText, yesClick, noClick);
    }

    /** Two-button dialog with a title. */
    public static void showConfirmDialog(Context context, String title, String message, String yesText,
                                         String noText, View.OnClickListener yesClick, View.OnClickListener noClick) {
        showTwoButtonDialogWithTitle(context, title, message, yesText, noText, yesClick, noClick);
    }

    /** The form dialog with one input row checked against a pattern. */
    public static Dialog showInputDialog(Activity activity, String title, SpannableString message,
                                         String label, String hint, String text, String buttonText,
                                         String pattern, int inputType, InputConfirmCallback callback,
                                         boolean alphanumeric, VoucherAmountCallback voucherAmountCallback) {
        return showFormDialog(activity, title, message, label, hint, text, buttonText, pattern, inputType,
                callback, alphanumeric, voucherAmountCallback);
    }

    /** True when str is empty or alphanumeric; otherwise an alert is shown. */
    public static boolean isValidAlphanumeric(Context context, String str) {
        return validateAlphanumeric(context, str);
    }

    /** True when str is empty or alphanumeric; otherwise an alert is shown. */
    public static boolean validateInput(Context context, String str) {
        return validateAlphanumeric(context, str);
    }

    /** The localized message for a response code, or the general failure text. */
    public static String getErrorMessage(Context context, String responseCode) {
        return getLocalizedString(context, responseCode);
    }

    /** Height of the screen in pixels. */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
