package app.reserve;

import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryResponse;
import com.ixvovo.globalmall.model.reservation.ReserveStoreInformationResponse;
import com.ixvovo.globalmall.model.reservation.ReserveStoreListResponse;
import com.ixvovo.globalmall.model.reservation.WaitingReservationBody;
import com.ixvovo.globalmall.model.reservation.WaitingResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of the restaurant booking back end: the bookable branches of a restaurant
 * group, one branch's opening details, joining a branch's waiting list, cancelling a
 * reservation, and a member's reservation history. Paths are relative to the booking base URL.
 */
public interface ReserveService {

    /** The branches of restaurant group {@code groupId}; query: type, size, date, language. */
    @GET("groups/{groupId}")
    Observable<ReserveStoreListResponse> getStoreList(@Path("groupId") String groupId, @QueryMap Map<String, String> query);

    /** One branch's details for a party size and time; query: language, partySize, time. */
    @GET("companies/{companyId}/branches/{branchId}")
    Observable<ReserveStoreInformationResponse> getStoreInformation(@Path("companyId") String companyId, @Path("branchId") String branchId, @QueryMap Map<String, String> query);

    /** Puts the member on the branch's waiting list. */
    @POST("companies/{companyId}/branches/{branchId}/waitings")
    Observable<WaitingResponse> createWaiting(@Path("companyId") String companyId, @Path("branchId") String branchId, @Body WaitingReservationBody body);

    /** Cancels one reservation and returns it in its new state. */
    @DELETE("companies/{companyId}/branches/{branchId}/reservations/{reservationId}")
    Observable<ReserveHistoryBean> cancelReservation(@Path("companyId") String companyId, @Path("branchId") String branchId, @Path("reservationId") String reservationId);

    /** The member's reservations and waitings with a provider; query: from (the page). */
    @GET("providers/{providerId}/members/{memberId}/reservations")
    Observable<ReserveHistoryResponse> getReserveHistory(@Path("providerId") String providerId, @Path("memberId") String memberId, @QueryMap Map<String, String> query);
}
