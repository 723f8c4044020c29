/*
 * Implements several functional interfaces in one class, so a single object chosen by kind can act
 * as a stream mapper, an Rx function, an int extractor or a filter. apply turns its input, per
 * kind, into a town name, a record id string, a transfer bean, a nested stream, a reservation
 * structure or UTF-8 bytes. For two response types it throws ApiException unless the result code
 * signals success. test filters messages, coupons and food or redeem entries by string flags;
 * applyAsInt counts coupons regardless of kind; the two listener methods do nothing.
 */
package app.member.ui;

import android.text.TextUtils;

import app.net.ApiException;
import app.codec.Codec;
import com.annimon.stream.function.ToIntFunction;
import com.google.android.datatransport.Transformer;
import app.report.Payload;
import app.voucher.FoodSelectListener;
import app.voucher.PickupCallback;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.google.gson.JsonObject;
import com.ixvovo.globalmall.model.city.TownInfo;
import com.ixvovo.globalmall.model.collect.CollectResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcResponse;
import com.ixvovo.globalmall.model.member.Message;
import com.ixvovo.globalmall.model.member.MyCouponInfo;
import com.ixvovo.globalmall.model.reservation.ReserveStoreBean;
import com.ixvovo.globalmall.model.rifartek.FoodListInfo;
import com.ixvovo.globalmall.model.rifartek.PartialDListRedeemInfo;
import com.ixvovo.globalmall.model.rifartek.PartialPickupData;
import com.ixvovo.globalmall.model.voucher.VoucherCertifyInfo;
import com.ixvovo.globalmall.model.voucher.VoucherHistoryInfo;
import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.model.voucher.VoucherListResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponBean;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;

import java.nio.charset.Charset;
import java.util.Map;

// Shared mapper and filter whose behaviour is chosen by kind.
public final class ResponseMapper implements Transformer, Function, FoodSelectListener, PickupCallback, ToIntFunction, Predicate, io.reactivex.functions.Function {

    /**
     * Fixed at construction; apply and test each switch on it, and any kind not listed takes their
     * default branch.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) {
        switch ( kind ) {
        case 1:
            return ((TownInfo)t).getTown_name() ;
        case 2:
            return String.valueOf(((Message)t).getRecord_id());
        case 5: {
            VoucherTransferCouponData data = (VoucherTransferCouponData) t;
            VoucherTransferCouponBean bean = new VoucherTransferCouponBean();
            // Copies the wallet id and the selected quantity into a new bean, so the input object
            // is not changed.
            bean.setWallet_id(data.getId());
            bean.setCoupon_amt(data.getSelectQuantity());
            return bean;
        }
        case 6:
            return Stream.of(((VoucherCertifyInfo) t).getCoupon_list2());
        case 7:
            return Stream.of(((VoucherHistoryInfo) t).getCoupon_list2());
        case 13:
            // Wraps the single export uid in a one-element stream for flat-mapping.
            return Stream.of(new String[]{((PartialDListRedeemInfo) t).getExport_uid()}) ;
        case 20:
            return ((TownInfo)t).getTown_name() ;
        case 21:
            return ReserveStoreBean.toReservationOutlet((Map.Entry)t) ;
        case 22:
            return ReserveStoreBean.mapObjectEntries((JsonObject)t);
        case 23:
            return ReserveStoreBean.mapObjectEntry((Map.Entry)t) ;
        case 24:
            return ReserveStoreBean.streamObjectEntries((JsonObject)t) ;
        case 25:
            return ReserveStoreBean.toBookingInfo((Map.Entry)t) ;
        case 26:
            // Encodes the payload to a string first, then to UTF-8 bytes.
            return Codec.instance.encode((Payload)t).getBytes(Charset.forName("UTF-8")) ;
        case 28: {
            CtbcResponse ctbcResponse = (CtbcResponse)t;
            String rc = ctbcResponse.getRc();
            // Any result code other than C01 becomes an ApiException carrying the code and the
            // response's message, so the failure reaches the error path instead of being returned.
            if (!rc.equals("C01")) {
                throw new ApiException(rc, ctbcResponse.getRm());
            }
            return ctbcResponse;
        }
        default: {
            CollectResponse collectResponse = (CollectResponse)t;
            String code = collectResponse.getCode();
            // The default kind accepts only code 0000 and throws otherwise, with the response's
            // show_message.
            if (!code.equals("0000")) {
                throw new ApiException(code, collectResponse.getShow_message());
            }
            return collectResponse;
        }
        }
    }

    @Override
    public int applyAsInt(Object t) {
        // Ignores kind, so every instance counts coupons the same way.
        return VoucherListResponse.getCouponCount((VoucherListInfo)t) ;
    }

    @Override
    public boolean test(Object t) {
        switch ( kind ) {
        case 0:
            // Keeps only unread messages.
            return !((Message)t).isIs_read() ;
        case 3: {
            MyCouponInfo info = (MyCouponInfo)t;
            // Kinds 3 and 4 use the same test: coupon type 004 with schedule type 1.
            return TextUtils.equals(info.getCoupon_type(), "004")
                    && TextUtils.equals(info.getSchedule_type(), "1");
        }
        case 4: {
            MyCouponInfo info = (MyCouponInfo)t;
            return TextUtils.equals(info.getCoupon_type(), "004")
                    && TextUtils.equals(info.getSchedule_type(), "1");
        }
        case 10:
            // Kind 10 keeps valid food entries (flag 1) and kind 11 keeps invalid ones (flag 0),
            // so together they split a list.
            return TextUtils.equals(((FoodListInfo)t).getIs_valid(), "1");
        case 11:
            return TextUtils.equals(((FoodListInfo)t).getIs_valid(), "0") ;
        default:
            // Any other kind keeps redeem entries whose validity flag is 1.
            return TextUtils.equals(((PartialDListRedeemInfo)t).getIs_valid(), "1") ;
        }
    }

    @Override
    public void onFoodSelected(FoodListInfo foodListInfo) {}

    @Override
    public void showPickupDialog(PartialPickupData uid) {}
}
