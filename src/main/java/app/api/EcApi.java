/*
 * Declares the Retrofit endpoints for two calls, a GET of hot products and a POST of an
 * abandoned-cart body, each returning an RxJava Observable of its parsed response.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.Observable;

import com.ixvovo.globalmall.model.ec.AbandonedCartBody;
import com.ixvovo.globalmall.model.ec.AbandonedCartResponse;
import com.ixvovo.globalmall.model.ec.ProductListResponse;

public interface EcApi {
    @GET("omo/event/hotproducts")
    Observable<ProductListResponse> getHotProducts();

    @POST("omo/eccart/abandonedCart")
    Observable<AbandonedCartResponse> postAbandonedCart(@Body AbandonedCartBody abandonedCartBody);
}
