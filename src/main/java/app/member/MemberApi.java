/*
 * Declares member, query, transaction and voucher endpoints as a Retrofit interface. Each abstract
 * method POSTs its body object to a path relative to the client's base URL and returns an RxJava
 * Observable of the typed response. The request is sent only when the Observable is subscribed,
 * and each new subscription sends it again. The three default methods carry no annotation of their
 * own and forward to an annotated method, so they reach the same path. MemberRepository creates
 * the proxy and subscribes to these calls.
 */
package app.member;

import retrofit2.http.POST;
import retrofit2.http.Body;

import io.reactivex.Observable;

import com.ixvovo.globalmall.model.member.AccountCheckBody;
import com.ixvovo.globalmall.model.member.AccountCheckResponse;
import com.ixvovo.globalmall.model.member.AccountDeleteBody;
import com.ixvovo.globalmall.model.member.AccountDeletekResponse;
import com.ixvovo.globalmall.model.member.AccountVoucherTransferBody;
import com.ixvovo.globalmall.model.member.AccountVoucherTransferResponse;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchBody;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchResponse;
import com.ixvovo.globalmall.model.member.BindCardBody;
import com.ixvovo.globalmall.model.member.BindCardResponse;
import com.ixvovo.globalmall.model.member.BonusTransferBody;
import com.ixvovo.globalmall.model.member.BonusTransferResponse;
import com.ixvovo.globalmall.model.member.CardCodeBody;
import com.ixvovo.globalmall.model.member.CardCodeResponse;
import com.ixvovo.globalmall.model.member.ChangeDefaultCardBody;
import com.ixvovo.globalmall.model.member.CoBrandedCardDiscountBody;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchBody;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchResponse;
import com.ixvovo.globalmall.model.member.CouponActivityBody;
import com.ixvovo.globalmall.model.member.CouponActivityResponse;
import com.ixvovo.globalmall.model.member.CouponExchangeBody;
import com.ixvovo.globalmall.model.member.CouponExchangeResponse;
import com.ixvovo.globalmall.model.member.CouponTypeBody;
import com.ixvovo.globalmall.model.member.CouponTypeResponse;
import com.ixvovo.globalmall.model.member.DeviceAuthBody;
import com.ixvovo.globalmall.model.member.DeviceAuthResponse;
import com.ixvovo.globalmall.model.member.DiscountCodeBody;
import com.ixvovo.globalmall.model.member.DiscountCodeResponse;
import com.ixvovo.globalmall.model.member.ForgetPwdBody;
import com.ixvovo.globalmall.model.member.ForgetPwdResponse;
import com.ixvovo.globalmall.model.member.GetMemberGradeInfoBody;
import com.ixvovo.globalmall.model.member.GetMemberGradeInfoResponse;
import com.ixvovo.globalmall.model.member.InviteGiftSearchBody;
import com.ixvovo.globalmall.model.member.InviteGiftSearchResponse;
import com.ixvovo.globalmall.model.member.InvoiceAddBody;
import com.ixvovo.globalmall.model.member.InvoiceAddResponse;
import com.ixvovo.globalmall.model.member.ManualExchangeBody;
import com.ixvovo.globalmall.model.member.ManualExchangeResponse;
import com.ixvovo.globalmall.model.member.MemberLoginBody;
import com.ixvovo.globalmall.model.member.MemberLoginResponse;
import com.ixvovo.globalmall.model.member.MemberLogoutBody;
import com.ixvovo.globalmall.model.member.MemberRegisterBody;
import com.ixvovo.globalmall.model.member.MemberRegisterResponse;
import com.ixvovo.globalmall.model.member.MemberResponse;
import com.ixvovo.globalmall.model.member.MemberSearchBody;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.model.member.MemberUpdateMobileVerifyBody;
import com.ixvovo.globalmall.model.member.MemberUpdateMobileVerifyResponse;
import com.ixvovo.globalmall.model.member.MemberVerifyBody;
import com.ixvovo.globalmall.model.member.MemberVerifyResponse;
import com.ixvovo.globalmall.model.member.MyCouponBody;
import com.ixvovo.globalmall.model.member.MyCouponResponse;
import com.ixvovo.globalmall.model.member.ParkingDiscountBody;
import com.ixvovo.globalmall.model.member.ParkingDiscountResponse;
import com.ixvovo.globalmall.model.member.PointRecordBody;
import com.ixvovo.globalmall.model.member.PointRecordResponse;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.ReferralCodeBody;
import com.ixvovo.globalmall.model.member.ReferralCodeResponse;
import com.ixvovo.globalmall.model.member.ResendVerifyBody;
import com.ixvovo.globalmall.model.member.ResendVerifyResponse;
import com.ixvovo.globalmall.model.member.TransactionRecordBody;
import com.ixvovo.globalmall.model.member.TransactionRecordDetailBody;
import com.ixvovo.globalmall.model.member.TransactionRecordDetailResponse;
import com.ixvovo.globalmall.model.member.TransactionRecordResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileBody;
import com.ixvovo.globalmall.model.member.UpdateProfileResponse;
import com.ixvovo.globalmall.model.member.UpdatePwdBody;
import com.ixvovo.globalmall.model.member.UpdatePwdResponse;
import com.ixvovo.globalmall.model.member.VerifyPwdBody;
import com.ixvovo.globalmall.model.member.VerifyPwdResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferBody;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferCancelBody;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferCancelResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferReceiveBody;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferReceiveResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferSearchBody;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferSearchResponse;
import com.ixvovo.globalmall.model.voucher.VoucherCardBalanceBody;
import com.ixvovo.globalmall.model.voucher.VoucherCardBalanceResponse;
import com.ixvovo.globalmall.model.voucher.VoucherCardBody;
import com.ixvovo.globalmall.model.voucher.VoucherCardDepositBody;
import com.ixvovo.globalmall.model.voucher.VoucherCardDepositResponse;
import com.ixvovo.globalmall.model.voucher.VoucherCardResponse;
import com.ixvovo.globalmall.model.voucher.VoucherCertifyBody;
import com.ixvovo.globalmall.model.voucher.VoucherCertifyResponse;
import com.ixvovo.globalmall.model.voucher.VoucherHistoryBody;
import com.ixvovo.globalmall.model.voucher.VoucherHistoryResponse;
import com.ixvovo.globalmall.model.voucher.VoucherListBody;
import com.ixvovo.globalmall.model.voucher.VoucherListResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferBody;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCancelBody;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCancelResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferReceiveBody;
import com.ixvovo.globalmall.model.voucher.VoucherTransferReceiveResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchBody;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchResponse;
import com.ixvovo.globalmall.model.wallet.MemberIdBody;
import com.ixvovo.globalmall.model.wallet.MemberIdResponse;

public interface MemberApi {
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it; a base URL ending in /api/ would give /api/Member/M01005.
     */
    @POST("Member/M01005")
    Observable<ReferralCodeResponse> getReferralCode(@Body ReferralCodeBody body);

    /**
     * MemberRepository wraps searchMembers, getProfile, updateProfile and getMemberId by name; any
     * other call here can be passed to its execute, enqueue or executeAsync as an Observable.
     */
    @POST("Member/M01001")
    Observable<MemberSearchResponse> searchMembers(@Body MemberSearchBody body);

    /**
     * Login and logout are separate POSTs; the logout reply is read as the shared MemberResponse
     * type, which changeDefaultCard and applyCoBrandedCardDiscount also use.
     */
    @POST("Member/M01006")
    Observable<MemberLoginResponse> login(@Body MemberLoginBody body);

    @POST("Member/M01007")
    Observable<MemberResponse> logout(@Body MemberLogoutBody body);

    @POST("Member/M01029")
    Observable<DeviceAuthResponse> authenticateDevice(@Body DeviceAuthBody body);

    /**
     * registerMember, verifyMember and resendVerify are independent calls, and nothing in this
     * interface enforces their order, so callers must sequence them.
     */
    @POST("Member/M01002")
    Observable<MemberRegisterResponse> registerMember(@Body MemberRegisterBody body);

    @POST("Member/M01003")
    Observable<MemberVerifyResponse> verifyMember(@Body MemberVerifyBody body);

    @POST("Member/M01004")
    Observable<ResendVerifyResponse> resendVerify(@Body ResendVerifyBody body);

    /**
     * updatePassword, verifyPassword and forgetPassword use distinct paths and body types, so
     * passing a body built for one to another fails to compile.
     */
    @POST("Member/M01012")
    Observable<UpdatePwdResponse> updatePassword(@Body UpdatePwdBody body);

    @POST("Member/M01008")
    Observable<ProfileResponse> getProfile(@Body ProfileBody body);

    /**
     * verifyMobileUpdate is also reached through the default updateMobileVerify, so changing this
     * path changes both.
     */
    @POST("Member/M01011")
    Observable<MemberUpdateMobileVerifyResponse> verifyMobileUpdate(@Body MemberUpdateMobileVerifyBody body);

    @POST("Member/M01009")
    Observable<UpdateProfileResponse> updateProfile(@Body UpdateProfileBody body);

    @POST("Member/M01010")
    Observable<VerifyPwdResponse> verifyPassword(@Body VerifyPwdBody body);

    @POST("Member/M01013")
    Observable<ForgetPwdResponse> forgetPassword(@Body ForgetPwdBody body);

    @POST("Member/M01014")
    Observable<CardCodeResponse> getCardCode(@Body CardCodeBody body);

    /**
     * getMemberId takes and returns wallet-package models even though it sits under the Member
     * prefix.
     */
    @POST("Member/M01017")
    Observable<MemberIdResponse> getMemberId(@Body MemberIdBody body);

    @POST("Member/M01021")
    Observable<MemberResponse> changeDefaultCard(@Body ChangeDefaultCardBody body);

    @POST("Member/M01016")
    Observable<BindCardResponse> bindCard(@Body BindCardBody body);

    @POST("Member/M01018")
    Observable<ParkingDiscountResponse> getParkingDiscount(@Body ParkingDiscountBody body);

    /**
     * checkAccount and deleteAccount are separate requests sent once per subscription, so
     * subscribing to deleteAccount twice sends two delete requests.
     */
    @POST("Member/M03001")
    Observable<AccountCheckResponse> checkAccount(@Body AccountCheckBody body);

    @POST("Member/M03002")
    Observable<AccountDeletekResponse> deleteAccount(@Body AccountDeleteBody body);

    @POST("Member/M01027")
    Observable<CoBrandedCardSearchResponse> searchCoBrandedCards(@Body CoBrandedCardSearchBody body);

    @POST("Member/M01028")
    Observable<MemberResponse> applyCoBrandedCardDiscount(@Body CoBrandedCardDiscountBody body);

    @POST("Member/M10001")
    Observable<GetMemberGradeInfoResponse> getMemberGradeInfo(@Body GetMemberGradeInfoBody body);

    /**
     * searchBalanceTotal is also reached through the default getBalanceTotal, and both send the
     * same BalanceTotalSearchBody to Query/Q01001.
     */
    @POST("Query/Q01001")
    Observable<BalanceTotalSearchResponse> searchBalanceTotal(@Body BalanceTotalSearchBody body);

    @POST("Query/Q04003")
    Observable<PointRecordResponse> getPointRecords(@Body PointRecordBody body);

    @POST("Query/Q04002")
    Observable<CouponActivityResponse> getCouponActivities(@Body CouponActivityBody body);

    @POST("Query/Q01002")
    Observable<TransactionRecordResponse> getTransactionRecords(@Body TransactionRecordBody body);

    @POST("Query/Q01003")
    Observable<MyCouponResponse> getMyCoupons(@Body MyCouponBody body);

    @POST("Query/Q01006")
    Observable<CouponTypeResponse> getCouponTypes(@Body CouponTypeBody body);

    /**
     * manualExchange sits under the Query prefix; the path, not the method name, decides where the
     * request goes.
     */
    @POST("Query/Q07021")
    Observable<ManualExchangeResponse> manualExchange(@Body ManualExchangeBody body);

    @POST("Query/Q01005")
    Observable<InviteGiftSearchResponse> searchInviteGifts(@Body InviteGiftSearchBody body);

    /**
     * Like the transfer and receive calls under CouponMoney, the Trans calls send one request per
     * subscription, so resubscribing to or retrying the Observable sends the request again.
     */
    @POST("Trans/T03002")
    Observable<BonusTransferResponse> transferBonus(@Body BonusTransferBody body);

    @POST("Query/Q01007")
    Observable<TransactionRecordDetailResponse> getTransactionRecordDetail(@Body TransactionRecordDetailBody body);

    @POST("Trans/T04001")
    Observable<CouponExchangeResponse> exchangeCoupon(@Body CouponExchangeBody body);

    @POST("Trans/T04002")
    Observable<DiscountCodeResponse> redeemDiscountCode(@Body DiscountCodeBody body);

    @POST("Trans/T01003")
    Observable<InvoiceAddResponse> addInvoice(@Body InvoiceAddBody body);

    @POST("CouponMoney/C02001")
    Observable<VoucherListResponse> getVoucherList(@Body VoucherListBody body);

    @POST("CouponMoney/C02002")
    Observable<VoucherCertifyResponse> certifyVoucher(@Body VoucherCertifyBody body);

    @POST("CouponMoney/C02003")
    Observable<VoucherHistoryResponse> getVoucherHistory(@Body VoucherHistoryBody body);

    @POST("CouponMoney/C02004")
    Observable<VoucherCardResponse> getVoucherCard(@Body VoucherCardBody body);

    /**
     * transferVoucher is overloaded. This one takes VoucherTransferBody and posts to
     * CouponMoney/C03001, while the overload below takes AccountVoucherTransferBody and posts to
     * CouponMoney/C07001. Java picks the overload by the argument's static type, so the body class
     * alone decides which path a transferVoucher call reaches.
     */
    @POST("CouponMoney/C03001")
    Observable<VoucherTransferResponse> transferVoucher(@Body VoucherTransferBody body);

    /**
     * Each transfer kind has matching search, cancel and receive calls: C03002 to C03004 for
     * voucher transfers and C03006 to C03008 for amount transfers, each with its own body type.
     */
    @POST("CouponMoney/C03002")
    Observable<VoucherTransferSearchResponse> searchVoucherTransfers(@Body VoucherTransferSearchBody body);

    @POST("CouponMoney/C03003")
    Observable<VoucherTransferCancelResponse> cancelVoucherTransfer(@Body VoucherTransferCancelBody body);

    @POST("CouponMoney/C03004")
    Observable<VoucherTransferReceiveResponse> receiveVoucherTransfer(@Body VoucherTransferReceiveBody body);

    /**
     * transferVoucherAmount has no overload, unlike transferVoucher, so its name alone selects
     * CouponMoney/C03005.
     */
    @POST("CouponMoney/C03005")
    Observable<VoucherAmountTransferResponse> transferVoucherAmount(@Body VoucherAmountTransferBody body);

    @POST("CouponMoney/C03006")
    Observable<VoucherAmountTransferSearchResponse> searchVoucherAmountTransfers(@Body VoucherAmountTransferSearchBody body);

    @POST("CouponMoney/C03007")
    Observable<VoucherAmountTransferCancelResponse> cancelVoucherAmountTransfer(@Body VoucherAmountTransferCancelBody body);

    @POST("CouponMoney/C03008")
    Observable<VoucherAmountTransferReceiveResponse> receiveVoucherAmountTransfer(@Body VoucherAmountTransferReceiveBody body);

    /**
     * getVoucherCardBalance uses the Query prefix, not CouponMoney, although its models come from
     * the voucher package.
     */
    @POST("Query/Q05003")
    Observable<VoucherCardBalanceResponse> getVoucherCardBalance(@Body VoucherCardBalanceBody body);

    /**
     * depositVoucherCard sends one request per subscription, so a retry operator on the returned
     * Observable would send the deposit again.
     */
    @POST("CouponMoney/C08001")
    Observable<VoucherCardDepositResponse> depositVoucherCard(@Body VoucherCardDepositBody body);

    /**
     * transferAccountVoucher and the transferVoucher overload below are two methods bound to the
     * same path and body type; either sends an identical request, so callers holding an
     * AccountVoucherTransferBody may use whichever name.
     */
    @POST("CouponMoney/C07001")
    Observable<AccountVoucherTransferResponse> transferAccountVoucher(@Body AccountVoucherTransferBody body);

    /** Same request as transferAccountVoucher, under the name the account-delete confirm uses. */
    @POST("CouponMoney/C07001")
    Observable<AccountVoucherTransferResponse> transferVoucher(@Body AccountVoucherTransferBody body);

    /** Same request as searchBalanceTotal. */
    default Observable<BalanceTotalSearchResponse> getBalanceTotal(BalanceTotalSearchBody body) {
        // Default methods carry no @POST, so Retrofit runs this body instead of building a request
        // from it; the request comes from the searchBalanceTotal call it returns.
        return searchBalanceTotal(body);
    }

    /** Same request as verifyMobileUpdate. */
    default Observable<MemberUpdateMobileVerifyResponse> updateMobileVerify(MemberUpdateMobileVerifyBody body) {
        // Returns the Observable from verifyMobileUpdate unchanged, so subscription timing and
        // errors are exactly those of that call.
        return verifyMobileUpdate(body);
    }

    /** Same request as resendVerify. */
    default Observable<ResendVerifyResponse> resendVerifyCode(ResendVerifyBody body) {
        // Delegating keeps a single annotated declaration, so the path for resending is edited
        // only on resendVerify.
        return resendVerify(body);
    }
}
