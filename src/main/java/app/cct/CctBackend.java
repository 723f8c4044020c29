package app.cct;

import com.google.android.gms.internal.clearcut.l_2;

import java.io.IOException;

import app.dispatch.MultiCallback;
import app.encoding.json.JsonDataEncoder;

/**
 * Uploads batches of logged events to the log endpoint as gzipped JSON (the upload itself is
 * MultiCallback's sendRequest). A redirect is followed up to 5 times.
 */
public final class CctBackend {

    /** Holds the encoder that writes a batch as JSON. */
    public static final class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }

    public final int readTimeout;
    public final Holder encoderHolder;

    public CctBackend(int readTimeout, JsonDataEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoderHolder = new Holder(encoder);
    }

    public l_2 send(TransportRequest request) throws IOException {
        MultiCallback upload = new MultiCallback(20, this);
        l_2 response = upload.sendRequest(request);
        for (int redirects = 0; response.redirectUrl != null && redirects < 5; redirects++) {
            request = request.withUrl(response.redirectUrl);
            response = upload.sendRequest(request);
        }
        return response;
    }
}
