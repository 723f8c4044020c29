package action;

import android.app.Activity;

/**
 * Work that a screen runs while its loading dialog is up (see app.beacon2.DialogJob). It runs on
 * the main thread; the dialog is closed once it returns or throws.
 */
public interface PendingAction {
    void run(Activity activity) throws Exception;
}
