package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.ui3.AppUtils;

import java.text.SimpleDateFormat;

/**
 * The dialog helpers under the names that the member screens' callbacks use; each hands on to
 * {@link AppUtils}.
 */
public final class DialogUtils {
    public static final SimpleDateFormat DATE_FORMAT = AppUtils.DATE_FORMAT;

    private DialogUtils() {
    }

    /**
     * Error path of a loading screen: true when the network is up (the caller then shows the
     * server's message), otherwise the not-connected alert is shown and false returned.
     */
    public static boolean dismissLoading(Context context, View.OnClickListener buttonClick) {
        return AppUtils.dismissLoading(context, buttonClick);
    }

    /** The one-button alert. */
    public static void showMessage(Context context, String message, View.OnClickListener buttonClick,
                                   DialogInterface.OnDismissListener dismissListener) {
        AppUtils.showMessage(context, message, buttonClick, dismissListener);
    }

    /** The two-button dialog. */
    public static void showConfirm(Context context, String message, String yesText, String noText,
                                   View.OnClickListener yesClick, View.OnClickListener noClick) {
        AppUtils.showConfirm(context, message, yesText, noText, yesClick, noClick);
    }
}
