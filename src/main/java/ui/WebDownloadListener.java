package ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file that an in-app web page wants to download to the browser of the device, which
 * downloads it. Kind 1 is the one of the in-app web screen.
 */
public final class WebDownloadListener implements DownloadListener {

    public final Activity activity;
    public final int kind;

    public WebDownloadListener (Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDownloadStart (String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can open the file; the page stays as it is.
        }
    }
}
