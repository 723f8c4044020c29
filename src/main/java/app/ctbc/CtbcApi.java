package app.ctbc;

import com.ixvovo.globalmall.model.ctbc.CtbcBindCardBody;
import com.ixvovo.globalmall.model.ctbc.CtbcBindCardResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcRemoveCardBody;
import com.ixvovo.globalmall.model.ctbc.CtbcRemoveCardResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Bank wallet endpoints for adding and removing a card. Both answer with the bank's web form,
 * which the app then opens in a web page.
 */
public interface CtbcApi {
    @POST("ctbc/bind-card")
    Observable<CtbcBindCardResponse> bindCard(@Body CtbcBindCardBody body);

    @POST("ctbc/remove-card")
    Observable<CtbcRemoveCardResponse> removeCard(@Body CtbcRemoveCardBody body);
}
