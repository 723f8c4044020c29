package app.barcode;

import com.ixvovo.globalmall.model.phonebarcode.PhoneBarcodeResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service of the e-invoice tool: whether a mobile carrier barcode is registered.
 */
public interface EinvoiceToolApi {

    /** Code "0" when the barcode is a registered carrier; otherwise the code and message say why not. */
    @GET("carrier/barcode")
    Observable<PhoneBarcodeResponse> checkBarcode(@Query("barCode") String barcode);
}
