package app.ui.webdialog;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Fills one slot of results and counts the latch down exactly once on every path, so the waiting
 * task always finishes.
 */
public final class StagingCallback implements com.facebook.q_2 {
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
    public final void a(com.facebook.x_2 response) {
        try {
            String url = null;
            com.facebook.i_2 error = response.c;
            if (error != null) {
                String errorMessage = error.r;
                if (errorMessage == null) {
                    // Falls back to the nested exception's message; if both are null, a fixed
                    // message is used.
                    errorMessage = error.v.getLocalizedMessage();
                }
                if (errorMessage != null) {
                    url = errorMessage;
                } else {
                    url = "Error staging photo.";
                }
                throw new com.facebook.g_2(response, url);
            } else {
                JSONObject data = response.b;
                if (data != null) {
                    String stagedImageURI = data.optString("uri");
                    if (stagedImageURI == null) {
                        throw new com.facebook.f_2("Error staging photo.");
                    }
                    url = stagedImageURI;
                    this.results[this.index] = url;
                    this.latch.countDown();
                } else {
                    throw new com.facebook.f_2("Error staging photo.");
                }
            }
        } catch (Exception e) {
            this.task.errors[this.index] = e;
            this.latch.countDown();
        }
    }
}
