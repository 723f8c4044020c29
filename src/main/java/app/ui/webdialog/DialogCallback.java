/*
 * Reports a dialog's outcome as a Bundle of values or an exception.
 */
package app.ui.webdialog;

import android.os.Bundle;

public interface DialogCallback {
    public void onComplete(Bundle values, com.facebook.FacebookException error);
}
