package app.wallet;

import app.net.ApiResponse;
import app.net.CardAdapterListener;

/**
 * Raised for unsuccessful responses and carries the whole ApiResponse.
 */
public final class ResponseError extends CardAdapterListener {
    public ResponseError(ApiResponse response) {
        super(response);
    }

}
