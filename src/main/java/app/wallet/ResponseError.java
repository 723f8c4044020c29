/*
 * HTTP error built from a failed Response that WalletCardHelper.onNext delivers.
 */
package app.wallet;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ResponseError extends HttpException {
    public ResponseError(Response response) {
        super(response);
    }

}
