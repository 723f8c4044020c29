/*
 * Static helpers shared by the app's screens: date and number formats, string and gender
 * conversions, device and network checks, hashing, bitmap scaling, URL opening and a set of dialog
 * builders. Each dialog builder inflates a layout, fills the title, message and buttons, and
 * attaches listener objects that receive the dialog plus a mode number; most of them block
 * dismissal by a touch outside. Error paths funnel into showAlertDialog, with getLocalizedString
 * turning a response code into text. Empty results fall back to a general failure or
 * network-not-connected message. The formats are single shared objects built once with the default
 * locale and time zone.
 */
package app.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.utils.WalletLockController;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners.MultiActionClickListener;
import app.util.ResourceKeys;
import app.voucher.VoucherAmountCallback;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every member here is static, so the class keeps no per-instance state.
 */
public abstract class VeldeRelFragment {
    /**
     * Same pattern as dateTimeFormat, with seconds.
     */
    public static final SimpleDateFormat dateTimeSecFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Z writes a numeric zone offset such as +0800; same pattern as isoDateFormat.
     */
    public static final SimpleDateFormat isoDateAltFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    public static final SimpleDateFormat compactDateTimeAltFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final SimpleDateFormat minuteAltFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static final SimpleDateFormat dashDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public static final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy/MM");
    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Minutes and seconds are split by a full-width colon, so formatted output and parsed input
     * use that character, not the ASCII one.
     */
    public static final SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm：ss");
    /**
     * Uses the device locale, so grouping and decimal separators follow the user's settings.
     */
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance();

    static {
        new SimpleDateFormat("yyyyMMdd");
        new SimpleDateFormat("yyyy/MM/dd");
        new SimpleDateFormat("yyyyMMdd HHmmss");
    }

    /**
     * Capitalize the first character
     *
     * @param original original string
     * @return string
     */
    public static String capitalize(String original) {
        // Empty input gives an empty string; null input throws on this call.
        if (original.isEmpty()) {
            return "";
        }
        char firstCharacter = original.charAt(0);
        String remainingCharacters = original.substring(1);
        // "abc" becomes "Abc"; "Abc" returns unchanged, and "1bc" keeps its text because
        // toUpperCase leaves digits alone.
        return (Character.isUpperCase(firstCharacter) ? original : Character.toUpperCase(firstCharacter) + remainingCharacters);
    }

    /**
     * Null or empty text counts as valid and shows nothing. Otherwise only ASCII letters and
     * digits pass, and a failure opens an error dialog before returning false.
     */
    public static boolean validateAlphanumeric(Context context, String str) {
        boolean isValid = true;
        if (!TextUtils.isEmpty(str)) {
            isValid = str.matches("[a-zA-Z0-9]+");
            if (!isValid) {
                String message = context.getString(R.string.cd_alphanumeric_error);
                showAlertDialogWithButton(context,
                        message,
                        context.getString(R.string.voucher_okay), context.getString(R.string.voucher_btn_cancel), null);
            }
        }
        return isValid;
    }

    /**
     * Returns true only when an active network reports both connected and available; a null
     * ConnectivityManager counts as no network. On false it first shows the not-connected alert,
     * whose button runs buttonClick.
     */
    public static boolean checkNetworkConnected(Context context, View.OnClickListener buttonClick) {
        boolean flag = false;
        ConnectivityManager cm = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNet = (cm != null ? cm.getActiveNetworkInfo() : null);
        if (activeNet != null && activeNet.isConnected() && activeNet.isAvailable()) {
            flag = true;
        } else {
            String message = context.getString(R.string.cd_network_not_connected);
            showAlertDialog(context, message, buttonClick, null);
        }

        return flag;
    }

    /**
     * Returns null instead of throwing when formatting fails, for example on a null date.
     */
    public static String formatDate(SimpleDateFormat dateFormatInput, Date date_input) {
        try {
            return dateFormatInput.format(date_input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Whole values print without a decimal part: 3.0 gives "3", 3.5 gives "3.5". A value past the
     * long range, such as 1e20, casts to Long.MAX_VALUE, compares unequal and prints as "1.0E20".
     */
    public static String formatDouble(double value) {
        long longValue = (long) value;
        if (value == longValue) {
            return String.format("%d", longValue);
        }
        return "" + value;
    }

    /**
     * Maps a localized label to M, F or the empty code. Any other label, null included, also gives
     * the empty code, so it cannot be told apart from the secrecy choice.
     */
    public static String getGenderCode(Context ctx, String desc) {
        final Map<String, String> map = new HashMap<>();
        map.put(ctx.getString(R.string.gender_male), "M");
        map.put(ctx.getString(R.string.gender_female), "F");
        map.put(ctx.getString(R.string.gender_secrecy), "");

        return map.get(desc) != null ? map.get(desc) : "";
    }

    /**
     * Returns 90% of the screen height in pixels using integer math, e.g. 2340 gives 2106. The
     * cast requires MyApplication.appContext to hold an Activity, or it throws.
     */
    public static int getDialogHeight() {
        Activity activity = (Activity) MyApplication.appContext;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;
        return screenHeight * 90 / 100;
    }

    /**
     * The reverse of getGenderCode; a null or unknown code yields an empty string.
     */
    public static String getGenderLabel(Context ctx, String code) {
        final Map<String, String> map = new HashMap<>();
        map.put("M", ctx.getString(R.string.gender_male));
        map.put("F", ctx.getString(R.string.gender_female));
        map.put("", ctx.getString(R.string.gender_secrecy));

        return map.get(code) != null ? (String) map.get(code) : "";
    }

    /**
     * When the secure setting returns null, a fixed sixteen-character value is used instead.
     */
    public static String getAndroidId(Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "FFFFFFFFFFFFFFFF" : id;
    }

    public static String getLocalizedString(Context context, String responseCode) {
        // Builds a string resource name from the utkrescode prefix and the code, then looks it up
        // by name at run time.
        String resourceName = ResourceKeys.compose("utkrescode", responseCode);
        int resourceId = 0;

        if (!TextUtils.isEmpty(resourceName)) {
            resourceId = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
        }

        String result = resourceName;
        // An id of 0 means no such resource exists, or the name was empty; this path ends as the
        // general failure text.
        if (resourceId == 0) {
            result = "";
        } else {
            // If reading a found id throws, result keeps the resource name, so the caller sees
            // that name instead of the text.
            try {
                result = context.getResources().getString(resourceId);
            } catch (Exception ignored) {
                // keeps the resource name as the result
            }
        }

        // Empty results become the general failure message, so callers get non-empty text unless
        // that message is itself empty.
        return TextUtils.isEmpty(result) ? context.getString(R.string.voucher_general_failure) : result;
    }

    /**
     * Hex MD5 of the UTF-8 bytes, always 32 lowercase characters; checked exceptions are rethrown
     * as RuntimeException.
     */
    public static String md5Hex(String message) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        byte[] hash;
        try {
            hash = md.digest(message.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // MD5 gives 16 bytes, so the capacity of 32 matches the output exactly.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Values below 0x10 are padded so each byte takes two digits: 0x0a gives "0a", not
            // "a".
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Does nothing for a null or empty URL. Any failure to start the view intent, such as no app
     * able to handle it, is swallowed without notice.
     */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url))
            return;

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // Each axis has its own ratio, so the aspect ratio is not kept: 200x100 scaled to 100x100
        // uses 0.5 and 1.0.
        float ratioX = newWidth / (float) bitmap.getWidth();
        float ratioY = newHeight / (float) bitmap.getHeight();

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(ratioX, ratioY);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaleMatrix, true);
    }

    /**
     * Keys HMAC-SHA256 with the hmac_key string resource and returns the Base64 digest. Key and
     * value bytes use the platform default charset. The result is an empty string if any step
     * throws.
     */
    public static String hmacSha256(ContextWrapper aContext, String value) {
        Mac sha256_HMAC;
        String SHA256 = aContext.getString(R.string.hmac_key);
        String hash = "";

        try {
            sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(SHA256.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            // Base64.DEFAULT inserts line breaks; removing them leaves a single-line value.
            hash = Base64.encodeToString(sha256_HMAC.doFinal(value.getBytes()), Base64.DEFAULT).replaceAll("\r|\n", "");
            System.out.println(hash);
        } catch (Exception e) {
            System.out.println("Error HmacSHA256 ===========" + e.getMessage());
        }

        return hash;
    }

    /*
        Dialog
     */

    public static void showMessageDialog(Activity activity, String couponName) {
        final Dialog dialog = new Dialog(activity, R.style.PresenterTheme_FullScreenDialog);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gotit, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        Button btnCancel = view.findViewById(R.id.btn_negative);
        Button btnConfirm = view.findViewById(R.id.btn_positive);
        dialog.setContentView(view);

        // Only the message is shown here, with the coupon name filled into the success text.
        txtTitle.setVisibility(View.GONE);
        String message = activity.getString(R.string.voucher_get_successed, couponName);
        txtMessage.setText(message);

        btnCancel.setText(activity.getString(R.string.voucher_check_voucher));
        btnConfirm.setText(activity.getString(R.string.voucher_btn_cancel));

        // The negative button, labelled to check the voucher, gets DismissDialogListener mode 3.
        // The positive button, labelled cancel, gets MultiActionClickListener with the coupon name
        // and mode 2.
        btnCancel.setOnClickListener(new DismissDialogListener(dialog, 3));
        btnConfirm.setOnClickListener(new MultiActionClickListener(dialog, activity, couponName, 2));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The shared single-button error dialog. buttonClick and dismissListener may be null, as the
     * error helpers below pass.
     */
    public static void showAlertDialog(Context context, String message, View.OnClickListener buttonClick,
                                       DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = new Dialog(context, R.style.PresenterTheme_FullScreenDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        Button button = view.findViewById(R.id.btn_confirm);
        dialog.setContentView(view);

        txtTitle.setText(R.string.voucher_error_title);
        txtMessage.setText(message);

        // DismissThenClickListener gets the dialog, the caller's click and mode 2. The other
        // single-button builders use modes 5 and 6 on the same layout.
        button.setOnClickListener(new DismissThenClickListener(dialog, buttonClick, 2));
        dialog.setOnDismissListener(dismissListener);

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public static void showAlertDialogWithTitle(Context context,
                                                String title, String message, View.OnClickListener buttonClick) {
        // The caller's title and message are shown, the button keeps the layout's label, and the
        // listener uses mode 5.
        Dialog dialog = new Dialog(context, R.style.PresenterTheme_FullScreenDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        Button button = view.findViewById(R.id.btn_confirm);
        dialog.setContentView(view);

        txtTitle.setText(title);
        txtMessage.setText(message);

        button.setOnClickListener(new DismissThenClickListener(dialog, buttonClick, 5));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Like showAlertDialogWithTitle, but it also sets the button label and uses listener mode 6.
     */
    public static void showAlertDialogWithButton(Context context, String title, String message, String buttonName, View.OnClickListener buttonClick) {
        Dialog dialog = new Dialog(context, R.style.PresenterTheme_FullScreenDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        Button button = view.findViewById(R.id.btn_confirm);
        dialog.setContentView(view);

        txtTitle.setText(title);
        txtMessage.setText(message);
        button.setText(buttonName);

        button.setOnClickListener(new DismissThenClickListener(dialog, buttonClick, 6));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns the shown dialog so the caller can close it later. ValidatingClickListener checks
     * the typed text with the alphanumeric flag, the field and the callback.
     */
    public static Dialog showInputDialog(Activity activity, String title, String validation,
                                         int inputType, boolean alphanumeric, final InputConfirmCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.PresenterTheme_FullScreenDialog);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        EditText edtMessage = view.findViewById(R.id.txt_message);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        dialog.setContentView(view);
        // The dialog is shown before its views are filled; the later texts, input type and
        // listeners still apply to the live views.
        dialog.show();

        txtTitle.setText(title);
        edtMessage.setHint(validation);
        // inputType takes android.text.InputType flags, so callers choose numeric, text or
        // password entry.
        edtMessage.setInputType(inputType);
        btnCancel.setOnClickListener(new DismissDialogListener(dialog, 2));
        btnConfirm.setOnClickListener(new ValidatingClickListener(alphanumeric, activity, edtMessage, callback));

        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Builds the voucher form from the WalletLockController binding. Its lockDialog view holds the
     * title, its title view holds the optional message and its activity view is the phone input.
     * Its handler and alertDialog inputs stay hidden.
     */
    public static Dialog showFormDialog(Activity activity, String title, SpannableString message,
                                        String authPhone, String authPhoneHint, String authPhoneText,
                                        String otpTitle, String otpHint, int authOtpInputType,
                                        final InputConfirmCallback callback, boolean alphanumeric,
                                        final VoucherAmountCallback voucherAmountCallback) {
        final Dialog dialog = new Dialog(activity, R.style.ChooseVoucherDialogTheme);

        WalletLockController b = WalletLockController.bind(LayoutInflater.from(activity));
        dialog.setContentView((ConstraintLayout) b.layout);

        ((TextView) b.lockDialog).setText(title);

        TextView messageView = (TextView) b.title;
        // A null or empty message sets the view to GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        InputFormItem phoneItem = (InputFormItem) b.activity;
        phoneItem.setLabelText(authPhone);
        phoneItem.setHint2(authPhoneHint);
        phoneItem.setInputText(authPhoneText);
        // The input's pattern comes from otpHint and its mismatch message from authPhoneHint,
        // which also serves as the hint.
        phoneItem.pattern = otpHint;
        phoneItem.setInputType2(authOtpInputType);
        phoneItem.patternErrorMessage = authPhoneHint;
        ((InputFormItem) b.handler).setVisibility(View.GONE);

        ((InputFormItem) b.alertDialog).setVisibility(View.GONE);
        Button confirmButton = (Button) b.button;
        confirmButton.setText(otpTitle);
        // The confirm listener gets the whole binding, both callbacks and the dialog, so it reads
        // the inputs itself.
        confirmButton.setOnClickListener(new VoucherAmountClickListener(b, alphanumeric, voucherAmountCallback, dialog, callback));
        ((ImageView) b.callback).setOnClickListener(new DismissDialogListener(dialog, 1));

        // Unlike the other dialogs here, this one closes on a touch outside.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    public static void showListDialog(Context context, String title, String[] values,
                                      DialogInterface.OnClickListener listener) {
        // The listener receives the tapped item's index, and the built-in list dismisses the
        // dialog after a tap.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        // The message stays null because an AlertDialog message would take the place of the item
        // list.
        dialogBuilder.setMessage(null);
        dialogBuilder.setItems(values, listener);
        dialogBuilder.create().show();
    }

    /**
     * Shows message only when useLocalization is true and the message is non-empty. Every other
     * case shows the network-not-connected text, with no button action.
     */
    public static void showErrorDialog(Context context, String message, boolean useLocalization) {
        if (useLocalization) {
            if (!TextUtils.isEmpty(message)) {
                showAlertDialog(context, message, null, null);
            } else {
                showAlertDialog(context, context.getString(R.string.cd_network_not_connected), null, null);
            }
        } else {
            showAlertDialog(context, context.getString(R.string.cd_network_not_connected), null, null);
        }
    }

    public static void showTwoButtonDialog(Context context, String message,
                                           String yesText, String noText, View.OnClickListener yesClick, View.OnClickListener noClick) {
        // Single-button error dialogs use dialog_alert; the two-button dialogs use dialog_gotit.
        Dialog dialog = new Dialog(context, R.style.PresenterTheme_FullScreenDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gotit, null);

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        Button btnCancel = view.findViewById(R.id.btn_negative);
        Button btnConfirm = view.findViewById(R.id.btn_positive);
        dialog.setContentView(view);

        txtTitle.setText(R.string.voucher_error_title);
        txtMessage.setText(message);

        // yesText goes on btn_negative and noText on btn_positive, each with its own click; the
        // listener modes are 3 and 4.
        btnCancel.setText(yesText);
        btnConfirm.setText(noText);

        btnCancel.setOnClickListener(new DismissThenClickListener(dialog, yesClick, 3));
        btnConfirm.setOnClickListener(new DismissThenClickListener(dialog, noClick, 4));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same as showTwoButtonDialog, but with a caller-given title and listener modes 0 and 1.
     */
    public static void showTwoButtonDialogWithTitle(Context context, String title, String message,
                                                    String yesText, String noText, View.OnClickListener yesClick, View.OnClickListener noClick) {
        Dialog dialog = new Dialog(context, R.style.PresenterTheme_FullScreenDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gotit, null);

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        Button btnCancel = view.findViewById(R.id.btn_negative);
        Button btnConfirm = view.findViewById(R.id.btn_positive);
        dialog.setContentView(view);

        txtTitle.setText(title);
        txtMessage.setText(message);

        btnCancel.setText(yesText);
        btnConfirm.setText(noText);

        btnCancel.setOnClickListener(new DismissThenClickListener(dialog, yesClick, 0));
        btnConfirm.setOnClickListener(new DismissThenClickListener(dialog, noClick, 1));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showErrorDialogWithFallback(Context context, String errorCode,
                                                   boolean useLocalization, String fallbackText, View.OnClickListener listener) {
        if (useLocalization) {
            // With localization on, a non-empty fallbackText is shown as is; an empty one is
            // replaced by the text for errorCode.
            if (TextUtils.isEmpty(fallbackText)) {
                fallbackText = getLocalizedString(context, errorCode);
            }

            if (!TextUtils.isEmpty(fallbackText)) {
                showAlertDialog(context, fallbackText, listener, null);
            } else {
                // getLocalizedString already substitutes the general failure text, so this branch
                // runs only if that text is empty.
                showAlertDialog(context, context.getString(R.string.cd_network_not_connected), listener, null);
            }
        } else {
            // With localization off, errorCode and fallbackText are ignored.
            showAlertDialog(context, context.getString(R.string.cd_network_not_connected), listener, null);
        }
    }

    /**
     * Parses with sourceFormat, then writes with targetFormat; for example, yyyyMMdd text read
     * with compactDateFormat comes out as yyyy/MM/dd through dateFormat. A parse error or null
     * text returns null.
     */
    public static String convertDate(SimpleDateFormat sourceFormat, SimpleDateFormat targetFormat, String dateText) {
        try {
            return formatDate(targetFormat, sourceFormat.parse(dateText));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
