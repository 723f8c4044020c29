/*
 * Declares the mall backend's HTTP endpoints for Retrofit: configuration lists, member messages,
 * favourite shop codes, calls made before and after login, food lists, the city list and parking
 * bookings. Retrofit turns each method into a request when it is invoked. Every method returns an
 * RxJava Observable of that endpoint's response type, ready to be passed to ApiHelper.execute.
 * POST methods send their body argument through whatever converter the Retrofit builder holds. The
 * two GET methods take no arguments and fetch fixed JSON files.
 */
package app.api2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.Observable;

import com.ixvovo.globalmall.model.city.CityListResponse;
import com.ixvovo.globalmall.model.config.ConfigInfoListBody;
import com.ixvovo.globalmall.model.config.ConfigInfoListResponse;
import com.ixvovo.globalmall.model.firebase.AfterLoginBody;
import com.ixvovo.globalmall.model.firebase.AfterLoginResponse;
import com.ixvovo.globalmall.model.firebase.BeforeLoginBody;
import com.ixvovo.globalmall.model.firebase.BeforeLoginResponse;
import com.ixvovo.globalmall.model.firebase.BindFavoriteCodeBody;
import com.ixvovo.globalmall.model.firebase.BindFavouriteShopCodeResponse;
import com.ixvovo.globalmall.model.firebase.TrashBody;
import com.ixvovo.globalmall.model.firebase.TrashResponse;
import com.ixvovo.globalmall.model.firebase.UnBindFavoriteCodeBody;
import com.ixvovo.globalmall.model.firebase.UnBindFavouriteShopCodeResponse;
import com.ixvovo.globalmall.model.food.FoodListBody;
import com.ixvovo.globalmall.model.food.FoodListResponse;
import com.ixvovo.globalmall.model.food.FoodtypeListResponse;
import com.ixvovo.globalmall.model.member.MessageBody;
import com.ixvovo.globalmall.model.member.MessageDeleteBody;
import com.ixvovo.globalmall.model.member.MessageDeleteResponse;
import com.ixvovo.globalmall.model.member.MessageReadBody;
import com.ixvovo.globalmall.model.member.MessageReadResponse;
import com.ixvovo.globalmall.model.member.MessageResponse;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingBody;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingListBody;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingListResponse;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingResponse;
import com.ixvovo.globalmall.model.parkingreservation.ParkingCancelReservationBody;
import com.ixvovo.globalmall.model.parkingreservation.ParkingCancelReservationResponse;

public interface MallApiService {
    /**
     * Relative path: it is appended to the base URL's own path, as are the other paths here
     * without a leading slash.
     */
    @POST("app/config-info/list")
    Observable<ConfigInfoListResponse> getConfigInfoList(@Body ConfigInfoListBody body);

    /**
     * This path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment of the base URL. The same holds for the other two message endpoints.
     */
    @POST("/app/member/message-is-delete")
    Observable<MessageDeleteResponse> deleteMessage(@Body MessageDeleteBody body);

    @POST("/app/member/message-folder")
    Observable<MessageResponse> getMessageFolder(@Body MessageBody body);

    /**
     * Counterpart of bindFavouriteShopCode below; the two use separate body and response types.
     */
    @POST("app/fire-base/unbind-favourite-shop-code")
    Observable<UnBindFavouriteShopCodeResponse> unbindFavouriteShopCode(@Body UnBindFavoriteCodeBody body);

    @POST("/app/member/message-is-read")
    Observable<MessageReadResponse> markMessageRead(@Body MessageReadBody body);

    /**
     * Static JSON file fetched with GET and no request body, so the response depends only on the
     * URL.
     */
    @GET("web/foodtypelist.json")
    Observable<FoodtypeListResponse> getFoodTypeList();

    /**
     * Booking, cancel_reservation and booking_list each take their own body type, so every parking
     * request is built from its matching Body class.
     */
    @POST("app/parking/booking")
    Observable<ParkingBookingResponse> bookParking(@Body ParkingBookingBody body);

    @POST("app/parking/cancel_reservation")
    Observable<ParkingCancelReservationResponse> cancelParkingReservation(@Body ParkingCancelReservationBody body);

    @POST("app/fire-base/trash")
    Observable<TrashResponse> sendTrash(@Body TrashBody body);

    @POST("app/foodpresentation/list")
    Observable<FoodListResponse> getFoodList(@Body FoodListBody body);

    /**
     * beforeLogin and afterLogin post to the same fire-base path group as the favourite-code and
     * trash endpoints.
     */
    @POST("app/fire-base/before-login")
    Observable<BeforeLoginResponse> beforeLogin(@Body BeforeLoginBody body);

    @GET("web/district_app.json")
    Observable<CityListResponse> getCityList();

    @POST("app/parking/booking_list")
    Observable<ParkingBookingListResponse> getParkingBookingList(@Body ParkingBookingListBody body);

    @POST("app/fire-base/after-login")
    Observable<AfterLoginResponse> afterLogin(@Body AfterLoginBody body);

    @POST("app/fire-base/bind-favourite-shop-code")
    Observable<BindFavouriteShopCodeResponse> bindFavouriteShopCode(@Body BindFavoriteCodeBody body);

    /** Name another version's callers use for {@link #unbindFavouriteShopCode}. */
    default Observable<UnBindFavouriteShopCodeResponse> unbind(UnBindFavoriteCodeBody body) { return unbindFavouriteShopCode(body); }

    /** Name another version's callers use for {@link #deleteMessage}. */
    default Observable<MessageDeleteResponse> deleteMessages(MessageDeleteBody body) { return deleteMessage(body); }

    /** Name another version's callers use for {@link #bindFavouriteShopCode}. */
    default Observable<BindFavouriteShopCodeResponse> bindFavoriteCode(BindFavoriteCodeBody body) { return bindFavouriteShopCode(body); }
}
