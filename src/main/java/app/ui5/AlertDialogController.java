package app.ui5;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/**
 * The buttons of an alert dialog with the message each one sends when clicked, and the handler
 * that dismisses the dialog afterwards (message 1 carries the dialog).
 */
public final class AlertDialogController {
    public final DialogInterface dialogInterface;
    public final Handler handler;
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;

    public AlertDialogController(DialogInterface dialogInterface, Handler handler) {
        this.dialogInterface = dialogInterface;
        this.handler = handler;
    }
}
