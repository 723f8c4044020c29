package app.ui.webdialog;

import com.facebook.internal.ServerProtocol;

/**
 * Where the web dialogs' pages are served from.
 */
public final class ParkingBookingListener {
    private ParkingBookingListener() {
    }

    /** The host of the dialog pages (m.facebook.com, or the domain the SDK was set to). */
    public static String getAuthority() {
        return ServerProtocol.getDialogAuthority();
    }
}
