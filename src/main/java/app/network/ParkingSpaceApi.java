/*
 * Retrofit interface with one GET returning remaining parking-space info as an Observable.
 */
package app.network;

import io.reactivex.Observable;
import retrofit2.http.GET;

import com.ixvovo.globalmall.model.parkingspace.RemainSpaceInfoResponse;

public interface ParkingSpaceApi {

    @GET("space/api/get_remain_space_info")
    Observable<RemainSpaceInfoResponse> getRemainSpaceInfo();

}
