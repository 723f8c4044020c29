package app.cct;

import java.net.URL;

import app.cct.model.LogBatch;

/** One upload to the log endpoint: where it goes, its optional API key and the batch it carries. */
public final class TransportRequest {

    public final URL requestString;
    public final LogBatch payload;
    public final String apiKey;

    public TransportRequest(URL requestString, LogBatch payload, String apiKey) {
        this.requestString = requestString;
        this.payload = payload;
        this.apiKey = apiKey;
    }

    /** The same batch sent to another address (after a redirect). */
    public TransportRequest withUrl(URL url) {
        return new TransportRequest(url, payload, apiKey);
    }
}
