package app.ui.webdialog;

import java.util.HashMap;

/**
 * State shared by the web dialogs, kept by name; the class is loaded before the Graph API
 * callbacks of the dialogs run.
 */
public final class WebDialogRegistry {
    public static final HashMap cache = new HashMap();

    private WebDialogRegistry() {
    }
}
