package app.api2;

import L8.o_2;

import Y6.f_2;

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
    @o_2("app/config-info/list")
    f_2<ConfigInfoListResponse> getConfigInfoList(@L8.a_2 ConfigInfoListBody body);

    /**
     * The member message paths begin with a slash and the others do not. How each resolves depends
     * on the base it is joined with, so keep the form when moving them.
     */
    @o_2("/app/member/message-is-delete")
    f_2<MessageDeleteResponse> deleteMessage(@L8.a_2 MessageDeleteBody body);

    @o_2("/app/member/message-folder")
    f_2<MessageResponse> getMessageFolder(@L8.a_2 MessageBody body);

    @o_2("app/fire-base/unbind-favourite-shop-code")
    f_2<UnBindFavouriteShopCodeResponse> unbindFavouriteShopCode(@L8.a_2 UnBindFavoriteCodeBody body);

    @o_2("/app/member/message-is-read")
    f_2<MessageReadResponse> markMessageRead(@L8.a_2 MessageReadBody body);

    @L8.f_2("web/foodtypelist.json")
    f_2<FoodtypeListResponse> getFoodTypeList();

    @o_2("app/parking/booking")
    f_2<ParkingBookingResponse> bookParking(@L8.a_2 ParkingBookingBody body);

    /**
     * Paths mix underscores and hyphens, as in cancel_reservation and fire-base. They must match
     * the server exactly as written.
     */
    @o_2("app/parking/cancel_reservation")
    f_2<ParkingCancelReservationResponse> cancelParkingReservation(@L8.a_2 ParkingCancelReservationBody body);

    @o_2("app/fire-base/trash")
    f_2<TrashResponse> sendTrash(@L8.a_2 TrashBody body);

    @o_2("app/foodpresentation/list")
    f_2<FoodListResponse> getFoodList(@L8.a_2 FoodListBody body);

    @o_2("app/fire-base/before-login")
    f_2<BeforeLoginResponse> beforeLogin(@L8.a_2 BeforeLoginBody body);

    @L8.f_2("web/district_app.json")
    f_2<CityListResponse> getCityList();

    @o_2("app/parking/booking_list")
    f_2<ParkingBookingListResponse> getParkingBookingList(@L8.a_2 ParkingBookingListBody body);

    @o_2("app/fire-base/after-login")
    f_2<AfterLoginResponse> afterLogin(@L8.a_2 AfterLoginBody body);

    @o_2("app/fire-base/bind-favourite-shop-code")
    f_2<BindFavouriteShopCodeResponse> bindFavouriteShopCode(@L8.a_2 BindFavoriteCodeBody body);
}
