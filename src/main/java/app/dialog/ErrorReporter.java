package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows an alert with a message and one or two buttons.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * With a confirm button (confirmRes not -1) the action runs from it and the close button only
     * closes; without one, the close button runs the action. The action is a dialog click listener
     * or an {@link ActionCallback}.
     */
    public static AlertDialog showAlert(Context context, String title, String message, int confirmRes, int closeRes,
                                        final Object action, boolean cancelable) {
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action instanceof DialogInterface.OnClickListener) {
                    ((DialogInterface.OnClickListener) action).onClick(dialog, which);
                } else if (action instanceof ActionCallback) {
                    ((ActionCallback) action).perform();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (confirmRes != -1) {
            builder.setPositiveButton(confirmRes, click).setNegativeButton(closeRes, null);
        } else {
            builder.setNegativeButton(closeRes, click);
        }
        return builder.show();
    }
}
