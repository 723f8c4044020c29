package app.dispatch4;

import app.http.HttpCall;
import app.http.HttpResponse;

/** Told once how a call ended: with a response (successful or not), or with a failure. */
public interface CallOutcomeListener {
    void onCallResponse(HttpCall httpCall, HttpResponse httpResponse);

    void onCallFailure(HttpCall httpCall, Throwable throwable);
}
