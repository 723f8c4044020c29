package errors;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short messages of the progress screens to the user.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Shows message as a short toast; an empty message shows nothing. */
    public static void showError(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
