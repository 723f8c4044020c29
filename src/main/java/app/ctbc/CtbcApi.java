package app.ctbc;

import com.ixvovo.globalmall.model.ctbc.CtbcBindCardBody;
import com.ixvovo.globalmall.model.ctbc.CtbcBindCardResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcGetCardListBody;
import com.ixvovo.globalmall.model.ctbc.CtbcGetCardListResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcGetTokenBody;
import com.ixvovo.globalmall.model.ctbc.CtbcGetTokenResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcQueryTxListBody;
import com.ixvovo.globalmall.model.ctbc.CtbcQueryTxListResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcRemoveCardBody;
import com.ixvovo.globalmall.model.ctbc.CtbcRemoveCardResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcSecurePageBody;
import com.ixvovo.globalmall.model.ctbc.CtbcSecurePageResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Bank wallet endpoints: adding and removing a card (both answer with the bank's web form, which
 * the app then opens in a web page), the list of bound cards, a card's pay code and the secure
 * page of an order.
 */
public interface CtbcApi {
    @POST("bind-card")
    Observable<CtbcBindCardResponse> bindCard(@Body CtbcBindCardBody body);

    @POST("remove-card")
    Observable<CtbcRemoveCardResponse> removeCard(@Body CtbcRemoveCardBody body);

    /** The member's bound cards. */
    @POST("card-list")
    Observable<CtbcGetCardListResponse> getCardList(@Body CtbcGetCardListBody body);

    /** A payment token (pay code) for one bound card. */
    @POST("token")
    Observable<CtbcGetTokenResponse> getToken(@Body CtbcGetTokenBody body);

    /** The bank's secure page for an order, which the app opens in a web page. */
    @POST("secure-page")
    Observable<CtbcSecurePageResponse> getSecurePage(@Body CtbcSecurePageBody body);

    /** The transaction history of one bound card. */
    @POST("tx-list")
    Observable<CtbcQueryTxListResponse> ctbcQueryTxList(@Body CtbcQueryTxListBody body);
}
