package app.network;

import app.reactive.Stream;
import app.rest.Body;
import app.rest.Path;
import app.rest.Post;
import app.rest.Put;
import app.rest.Query;

import com.ixvovo.globalmall.model.parkingfee.CreateTransactionBody;
import com.ixvovo.globalmall.model.parkingfee.CreateTransactionResponse;
import com.ixvovo.globalmall.model.parkingfee.FeeBody;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredBody;
import com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredResponse;
import com.ixvovo.globalmall.model.parkingfee.TransactionFinishResponse;

/**
 * These are the parking fee endpoints, created by the type 0 manager.
 */
public interface ParkingFeeApi {

    @Post("discount-center/api/app/fee")
    Stream<FeeResponse> getFee(@Body FeeBody body);

    /**
     * The entrance_uuid path segment is filled from parkingUuid.
     */
    @Post("discount-center/api/app/{entrance_uuid}/create_transaction")
    Stream<CreateTransactionResponse> createTransaction(@Path("entrance_uuid") String parkingUuid, @Body CreateTransactionBody body);

    @Post("discount-center/api/member_discount_registered")
    Stream<MemberDiscountRegisteredResponse> registerMemberDiscount(@Body MemberDiscountRegisteredBody body);

    /**
     * The transaction is finished with a PUT. The id goes in the path, and both prices go as
     * integer query parameters, not in a body.
     */
    @Put("discount-center/api/app/transaction/{transaction_id}")
    Stream<TransactionFinishResponse> finishTransaction(@Path("transaction_id") String transactionId, @Query("price_original") int priceOriginal, @Query("price_actual") int priceActual);
}
