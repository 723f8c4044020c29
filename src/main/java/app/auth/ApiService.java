/*
 * Declares the remote HTTP API as a Retrofit interface. Each method POSTs its body object to a
 * path relative to the base URL of the Retrofit instance that creates it, and returns an RxJava
 * Observable of the typed response. AuthManager builds the implementation and posts an empty
 * AuthBody to the auth path to obtain a token. The other paths are content lists under v1/www and
 * member parking ticket operations under v1/parking/member. The three default methods send no
 * request of their own and only forward to an annotated method.
 */
package app.auth;

import com.ixvovo.globalmall.model.rifartek.AuthBody;
import com.ixvovo.globalmall.model.rifartek.AuthResponse;
import com.ixvovo.globalmall.model.rifartek.BannerBody;
import com.ixvovo.globalmall.model.rifartek.BannerResponse;
import com.ixvovo.globalmall.model.rifartek.FoodListBody;
import com.ixvovo.globalmall.model.rifartek.FoodListResponse;
import com.ixvovo.globalmall.model.rifartek.GetBrandInfoBody;
import com.ixvovo.globalmall.model.rifartek.GetBrandInfoResponse;
import com.ixvovo.globalmall.model.rifartek.GetRestaurantBody;
import com.ixvovo.globalmall.model.rifartek.GetRestaurantResponse;
import com.ixvovo.globalmall.model.rifartek.IndexBtnBody;
import com.ixvovo.globalmall.model.rifartek.IndexBtnResponse;
import com.ixvovo.globalmall.model.rifartek.MemberCourseBody;
import com.ixvovo.globalmall.model.rifartek.MemberCourseResponse;
import com.ixvovo.globalmall.model.rifartek.PageListBody;
import com.ixvovo.globalmall.model.rifartek.PageListResponse;
import com.ixvovo.globalmall.model.rifartek.PageTagBody;
import com.ixvovo.globalmall.model.rifartek.PageTagResponse;
import com.ixvovo.globalmall.model.rifartek.PartialDListBody;
import com.ixvovo.globalmall.model.rifartek.PartialDListResponse;
import com.ixvovo.globalmall.model.rifartek.PopupAdBody;
import com.ixvovo.globalmall.model.rifartek.PopupAdResponse;
import com.ixvovo.globalmall.model.rifartek.ShopBody;
import com.ixvovo.globalmall.model.rifartek.ShopResponse;
import com.ixvovo.globalmall.model.rifartek.ShortLinkBody;
import com.ixvovo.globalmall.model.rifartek.ShortLinkResponse;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketRedeemBody;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketRedeemResponse;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketStatusBody;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketStatusResponse;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketsBody;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * Retrofit makes the call only when a returned Observable is subscribed, and makes it again for
 * each further subscription, so share one result rather than subscribing twice when a single
 * request is wanted.
 */
public interface ApiService {
    /**
     * This is the only path without a version prefix; AuthManager.authenticate posts here and
     * skips the call while its cached token has not expired.
     */
    @POST("auth")
    Observable<AuthResponse> authenticate(@Body AuthBody body);

    /**
     * The path string, not the method name, selects the endpoint, so renaming a method leaves the
     * request unchanged while editing a path changes it.
     */
    @POST("v1/www/getAPPIndexBtnList")
    Observable<IndexBtnResponse> getAppIndexBtnList(@Body IndexBtnBody body);

    @POST("v1/www/getBannerList")
    Observable<BannerResponse> getBannerList(@Body BannerBody bannerBody);

    @POST("v1/www/getBranchList")
    Observable<ShopResponse> getBranchList(@Body ShopBody body);

    @POST("v1/www/getBrandInfo")
    Observable<GetBrandInfoResponse> getBrandInfo(@Body GetBrandInfoBody getBrandInfoBody);

    @POST("v1/www/getMemberCourseList")
    Observable<MemberCourseResponse> getMemberCourseList(@Body MemberCourseBody memberCourseBody);

    @POST("v1/www/getMemberFoodList")
    Observable<FoodListResponse> getMemberFoodList(@Body FoodListBody foodListBody);

    @POST("v1/www/getMemberPartialDList")
    Observable<PartialDListResponse> getMemberPartialDList(@Body PartialDListBody body);

    @POST("v1/www/getPageList")
    Observable<PageListResponse> getPageList(@Body PageListBody pageListBody);

    @POST("v1/www/getPageTag")
    Observable<PageTagResponse> getPageTag(@Body PageTagBody pageTagBody);

    /**
     * Parking ticket calls use the v1/parking/member prefix instead of v1/www, and the status and
     * redeem calls sit one level deeper under ticket/.
     */
    @POST("v1/parking/member/tickets")
    Observable<ParkingMemberTicketsResponse> getParkingMemberTickets(@Body ParkingMemberTicketsBody parkingMemberTicketsBody);

    @POST("v1/parking/member/ticket/status")
    Observable<ParkingMemberTicketStatusResponse> getParkingTicketStatus(@Body ParkingMemberTicketStatusBody parkingMemberTicketStatusBody);

    @POST("v1/www/getPopupAdList")
    Observable<PopupAdResponse> getPopupAdList(@Body PopupAdBody popupAdBody);

    @POST("v1/www/getRestaurant")
    Observable<GetRestaurantResponse> getRestaurant(@Body GetRestaurantBody getRestaurantBody);

    @POST("v1/www/getShortLinkList")
    Observable<ShortLinkResponse> getShortLinkList(@Body ShortLinkBody shortLinkBody);

    /**
     * Each subscription to this Observable sends its own redeem POST, so resubscribing repeats the
     * request.
     */
    @POST("v1/parking/member/ticket/redeem")
    Observable<ParkingMemberTicketRedeemResponse> redeemParkingTicket(@Body ParkingMemberTicketRedeemBody parkingMemberTicketRedeemBody);

    /** Name another version's callers use for {@link #getMemberCourseList}. */
    default Observable<MemberCourseResponse> getMemberCourse(MemberCourseBody body) { return getMemberCourseList(body); }

    /** Name another version's callers use for {@link #getParkingTicketStatus}. */
    default Observable<ParkingMemberTicketStatusResponse> getParkingMemberTicketStatus(ParkingMemberTicketStatusBody body) { return getParkingTicketStatus(body); }

    /** Name another version's callers use for {@link #getRestaurant}. */
    default Observable<GetRestaurantResponse> getRestaurantByName(GetRestaurantBody body) { return getRestaurant(body); }
}
