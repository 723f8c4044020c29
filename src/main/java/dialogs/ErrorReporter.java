package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows a loading dialog: a spinner beside a message, with optional buttons.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * Shows the dialog and returns it. confirmRes and closeRes are string ids of the buttons, -1
     * for none; action (a DialogInterface.OnClickListener) runs from either button.
     */
    public static AlertDialog showProgressDialog(Activity activity, String title, String message, int confirmRes,
                                                 int closeRes, Object action, boolean cancelable) {
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setPadding(pad, 0, 0, 0);
        text.setText(message);
        content.addView(text);
        DialogInterface.OnClickListener click = action instanceof DialogInterface.OnClickListener
                ? (DialogInterface.OnClickListener) action : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(content).setCancelable(cancelable);
        if (title != null) builder.setTitle(title);
        if (confirmRes != -1) builder.setPositiveButton(confirmRes, click);
        if (closeRes != -1) builder.setNegativeButton(closeRes, click);
        return builder.show();
    }
}
