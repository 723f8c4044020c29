package app.ui.webdialog;

import android.app.Activity;

/** The screen that shows a web dialog and receives its result. */
public interface WebDialogHost {

    Activity getHostActivity();
}
