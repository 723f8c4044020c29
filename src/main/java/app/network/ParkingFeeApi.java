/*
 * Retrofit interface for the parking discount-center service. Each method returns an RxJava
 * Observable that runs its HTTP call when subscribed. It covers four calls: fetching a fee,
 * creating a transaction at an entrance, registering a member discount and finishing a
 * transaction. Paths are relative, so the manager that creates the proxy supplies the host.
 */
package app.network;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import com.ixvovo.globalmall.model.parkingfee.CreateTransactionBody;
import com.ixvovo.globalmall.model.parkingfee.CreateTransactionResponse;
import com.ixvovo.globalmall.model.parkingfee.FeeBody;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredBody;
import com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredResponse;
import com.ixvovo.globalmall.model.parkingfee.TransactionFinishResponse;

public interface ParkingFeeApi {

    @POST("discount-center/api/app/fee")
    Observable<FeeResponse> getFee(@Body FeeBody body);

    /**
     * The parkingUuid argument fills the entrance_uuid path segment, so it must be a non-null
     * path-safe string.
     */
    @POST("discount-center/api/app/{entrance_uuid}/create_transaction")
    Observable<CreateTransactionResponse> createTransaction(@Path("entrance_uuid") String parkingUuid, @Body CreateTransactionBody body);

    @POST("discount-center/api/member_discount_registered")
    Observable<MemberDiscountRegisteredResponse> registerMemberDiscount(@Body MemberDiscountRegisteredBody body);

    /**
     * Both prices travel as query parameters rather than a body, and the transaction id fills the
     * path segment.
     */
    @PUT("discount-center/api/app/transaction/{transaction_id}")
    Observable<TransactionFinishResponse> finishTransaction(@Path("transaction_id") String transactionId, @Query("price_original") int priceOriginal, @Query("price_actual") int priceActual);
}
