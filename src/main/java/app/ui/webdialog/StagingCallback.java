/*
 * Handles the result of one staging upload, writing either the staged URI into the shared results
 * at its index or the failure into the task's errors at that index. Every path counts the latch
 * down exactly once, so the waiting doInBackground is released after all callbacks have run. A
 * failure always leaves its result slot null, which onPostExecute also treats as a failure.
 */
package app.ui.webdialog;

import java.util.concurrent.CountDownLatch;

import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final class StagingCallback implements GraphRequest.Callback {
    public final int index;
    public final CountDownLatch latch;
    public final String[] results;
    public final PhotoStagingTask task;

    public StagingCallback(PhotoStagingTask task, String[] results, int index, CountDownLatch latch) {
        this.task = task;
        this.results = results;
        this.index = index;
        this.latch = latch;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        try {
            String url = null;
            FacebookRequestError error = response.getError();
            if (error != null) {
                // The message comes from the error or its exception, with a fixed text used when
                // both are null; the exception thrown here is caught below and stored.
                String errorMessage = error.getErrorMessage();
                if (errorMessage == null) {
                    errorMessage = error.getException().getLocalizedMessage();
                }
                if (errorMessage != null) {
                    url = errorMessage;
                } else {
                    url = "Error staging photo.";
                }
                throw new FacebookGraphResponseException(response, url);
            } else {
                JSONObject data = response.getJSONObject();
                if (data != null) {
                    String stagedImageURI = data.optString("uri");
                    if (stagedImageURI == null) {
                        throw new FacebookException("Error staging photo.");
                    }
                    url = stagedImageURI;
                    this.results[this.index] = url;
                    this.latch.countDown();
                } else {
                    throw new FacebookException("Error staging photo.");
                }
            }
        } catch (Exception e) {
            // Any exception, including one thrown while reading the response, is stored at this
            // index.
            this.task.errors[this.index] = e;
            this.latch.countDown();
        }
    }
}
