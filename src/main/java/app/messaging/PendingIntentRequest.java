package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent handed to a bound service; {@link #completion} finishes once the service is done with it. */
public final class PendingIntentRequest {

    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public PendingIntentRequest(Intent intent) {
        this.intent = intent;
    }
}
