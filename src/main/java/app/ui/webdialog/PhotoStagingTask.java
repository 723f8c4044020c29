/*
 * Stages each local media entry of a web dialog's parameters in the background, keeping web URIs
 * unchanged, and then rewrites the media parameter with the staged URLs before building the dialog
 * URL on the UI thread. Each StagingCallback fills the shared results and errors arrays at its own
 * index and counts down a latch that doInBackground waits on. onPostExecute passes the first
 * recorded error to the dialog's f, or a failure when staging returned null or left a slot empty.
 * Otherwise it stores the built URL in n and calls g.
 */
package app.ui.webdialog;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import app.utils.StringUtils;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookException;
import com.facebook.share.internal.ShareInternalUtility;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;

public final class PhotoStagingTask extends AsyncTask {
    /**
     * Filled by StagingCallback at the index of the failed item and read after the background work
     * ends.
     */
    public Exception[] errors;
    public final WebDialog dialog;
    public final String url;
    public final Bundle params;

    public PhotoStagingTask(WebDialog dialog, String url, Bundle params) {
        this.dialog = dialog;
        this.url = url;
        this.params = params;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        Void[] voidArr = (Void[]) objects;
        String[] mediaArray = params.getStringArray("media");
        String[] stagedMediaURIs = new String[mediaArray.length];
        errors = new Exception[mediaArray.length];
        // The latch counts one per media entry and is counted down once for each entry, either
        // here for web URIs or in its StagingCallback.
        CountDownLatch latch = new CountDownLatch(mediaArray.length);
        ConcurrentLinkedQueue tasks = new ConcurrentLinkedQueue();
        Date tokenDefaultDate = new Date(Long.MAX_VALUE);
        AccessToken currentToken = AccessTokenManager.getInstance().getCurrentAccessToken();
        int i = 0;
        try {
            while (i < mediaArray.length) {
                // Cancellation is checked before each entry; uploads already started are
                // cancelled, and null is returned without waiting on the latch.
                if (isCancelled()) {
                    Iterator it = tasks.iterator();
                    while (it.hasNext()) {
                        ((AsyncTask) it.next()).cancel(true);
                    }
                    return null;
                }

                Uri mediaUri = Uri.parse(mediaArray[i]);
                if (StringUtils.isWebUri(mediaUri)) {
                    stagedMediaURIs[i] = mediaUri.toString();
                    latch.countDown();
                } else {
                    tasks.add(ShareInternalUtility.newUploadStagingResourceWithImageRequest(currentToken, mediaUri,
                            new StagingCallback(this, stagedMediaURIs, i, latch)).executeAsync());
                }
                i++;
            }
            // Blocks until every upload callback has filled its slot or recorded an error.
            latch.await();
            return stagedMediaURIs;
        } catch (Exception e) {
            Iterator it = tasks.iterator();
            while (it.hasNext()) {
                ((AsyncTask) it.next()).cancel(true);
            }
            return null;
        }


    }

    @Override
    public final void onPostExecute(Object obj) {
        String[] results = (String[]) obj;
        WebDialog webDialog = dialog;
        webDialog.r.dismiss();
        // Errors are checked in index order, so the lowest failed index is reported.
        for (Exception exc : errors) {
            if (exc != null) {
                webDialog.f(exc);
                return;
            }
        }
        if (results == null) {
            webDialog.f(new FacebookException("Failed to stage photos for web dialog"));
            return;
        }

        List urlList = Arrays.asList(results);
        // A null slot means some entry was never filled, so the whole staging counts as failed.
        if (urlList.contains(null)) {
            webDialog.f(new FacebookException("Failed to stage photos for web dialog"));
            return;
        }
        // The JSONArray is not a primitive array, so its text form ends up under "media" in place
        // of the original string array.
        Object mediaUrls = new JSONArray(urlList);
        Bundle webParams = this.params;
        if (mediaUrls instanceof boolean[]) {
            webParams.putBooleanArray("media", (boolean[]) mediaUrls);
        } else if (mediaUrls instanceof double[]) {
            webParams.putDoubleArray("media", (double[]) mediaUrls);
        } else if (mediaUrls instanceof int[]) {
            webParams.putIntArray("media", (int[]) mediaUrls);
        } else if (mediaUrls instanceof long[]) {
            webParams.putLongArray("media", (long[]) mediaUrls);
        } else {
            webParams.putString("media", mediaUrls.toString());
        }
        Uri uri = StringUtils.buildUri(ParkingBookingListener.getAuthority(), com.facebook.FacebookSdk.getGraphApiVersion() + "/dialog/" + this.url, this.params);
        webDialog.n = uri.toString();
        // getIntrinsicWidth() / 2 is integer division before the float conversion: a width of 25
        // gives 12, and g receives 13.
        float f = webDialog.s.getDrawable().getIntrinsicWidth() / 2;
        webDialog.g((int) (f + 1.0f));
    }
}
