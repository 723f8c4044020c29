package app.network;

import com.ixvovo.globalmall.model.collect.AppTokenBody;
import com.ixvovo.globalmall.model.collect.AppTokenResponse;
import com.ixvovo.globalmall.model.collect.EventsBody;
import com.ixvovo.globalmall.model.collect.EventsResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the collect-events back end: opening a session for this device, and
 * reporting app events (launch, version change, background) within it.
 */
public interface CollectApi {

    /** Opens a session; the reply carries the X-Authorization token and the client info. */
    @POST("app/token")
    Observable<AppTokenResponse> getAppToken(@Body AppTokenBody body);

    /** Reports app events within the open session. */
    @POST("app/events")
    Observable<EventsResponse> postEvents(@Body EventsBody body);
}
