package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Small confirmation dialogs whose buttons are string resources. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * A dialog with a title (may be null), a message, a confirm and a cancel button. The confirm
     * button runs {@code listener}: a View or dialog click listener, a Runnable, or a
     * {@link app.callback.Reloadable} (whose reload is the confirmed action).
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, int confirmRes,
                                                int cancelRes, Object listener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(cancelRes, null)
                .setPositiveButton(confirmRes, (dialog, which) -> runConfirm(listener, dialog, which));
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    private static void runConfirm(Object listener, DialogInterface dialog, int which) {
        if (listener instanceof DialogInterface.OnClickListener) {
            ((DialogInterface.OnClickListener) listener).onClick(dialog, which);
        } else if (listener instanceof View.OnClickListener) {
            ((View.OnClickListener) listener).onClick(null);
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        } else if (listener instanceof app.callback.Reloadable) {
            ((app.callback.Reloadable) listener).c();
        }
    }
}
