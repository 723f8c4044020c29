package app.network;

import app.reactive.Stream;
import app.rest.Get;

import com.ixvovo.globalmall.model.parkingspace.RemainSpaceInfoResponse;

/**
 * This is the parking space endpoint, created by the type 1 manager. It is a single GET with no
 * parameters.
 */
public interface ParkingSpaceApi {

    @Get("space/api/get_remain_space_info")
    Stream<RemainSpaceInfoResponse> getRemainSpaceInfo();

}
