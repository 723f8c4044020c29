package app.member;

import http.Endpoint;
import http.Payload;

import reactive.Source;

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

/**
 * Implemented at runtime by Retrofit create in MemberRepository.getInstance, so methods here have
 * no bodies. The Endpoint string is what reaches the server. A method can be renamed freely, but
 * changing a code such as M01006 calls a different operation. Codes are grouped by prefix (Member,
 * Query, Trans, CouponMoney), not by declaration order, so find a call by its string, not its
 * position.
 */
public interface MemberApi {
    @Endpoint("Member/M01005")
    Source<ReferralCodeResponse> getReferralCode(@Payload ReferralCodeBody body);

    /**
     * Wrapped by MemberRepository.searchMembers, which checks results with ResponseChecker(6).
     */
    @Endpoint("Member/M01001")
    Source<MemberSearchResponse> searchMembers(@Payload MemberSearchBody body);

    @Endpoint("Member/M01006")
    Source<MemberLoginResponse> login(@Payload MemberLoginBody body);

    /**
     * Returns the shared MemberResponse, as changeDefaultCard and applyCoBrandedCardDiscount do. A
     * change to MemberResponse affects all three.
     */
    @Endpoint("Member/M01007")
    Source<MemberResponse> logout(@Payload MemberLogoutBody body);

    /**
     * M01029 sits beside login and logout, far from its numeric neighbours.
     */
    @Endpoint("Member/M01029")
    Source<DeviceAuthResponse> authenticateDevice(@Payload DeviceAuthBody body);

    @Endpoint("Member/M01002")
    Source<MemberRegisterResponse> registerMember(@Payload MemberRegisterBody body);

    @Endpoint("Member/M01003")
    Source<MemberVerifyResponse> verifyMember(@Payload MemberVerifyBody body);

    @Endpoint("Member/M01004")
    Source<ResendVerifyResponse> resendVerify(@Payload ResendVerifyBody body);

    @Endpoint("Member/M01012")
    Source<UpdatePwdResponse> updatePassword(@Payload UpdatePwdBody body);

    /**
     * Wrapped by MemberRepository.getProfile. Changing this signature means changing that wrapper
     * too.
     */
    @Endpoint("Member/M01008")
    Source<ProfileResponse> getProfile(@Payload ProfileBody body);

    @Endpoint("Member/M01011")
    Source<MemberUpdateMobileVerifyResponse> verifyMobileUpdate(@Payload MemberUpdateMobileVerifyBody body);

    /**
     * Wrapped by MemberRepository.updateProfile, alongside getProfile and searchMembers.
     */
    @Endpoint("Member/M01009")
    Source<UpdateProfileResponse> updateProfile(@Payload UpdateProfileBody body);

    @Endpoint("Member/M01010")
    Source<VerifyPwdResponse> verifyPassword(@Payload VerifyPwdBody body);

    @Endpoint("Member/M01013")
    Source<ForgetPwdResponse> forgetPassword(@Payload ForgetPwdBody body);

    @Endpoint("Member/M01014")
    Source<CardCodeResponse> getCardCode(@Payload CardCodeBody body);

    /**
     * Body and response come from model.wallet, not model.member. MemberRepository.getMemberId is
     * typed to the same MemberIdBody, so both must change together.
     */
    @Endpoint("Member/M01017")
    Source<MemberIdResponse> getMemberId(@Payload MemberIdBody body);

    @Endpoint("Member/M01021")
    Source<MemberResponse> changeDefaultCard(@Payload ChangeDefaultCardBody body);

    @Endpoint("Member/M01016")
    Source<BindCardResponse> bindCard(@Payload BindCardBody body);

    @Endpoint("Member/M01018")
    Source<ParkingDiscountResponse> getParkingDiscount(@Payload ParkingDiscountBody body);

    /**
     * checkAccount and deleteAccount use their own M03 range, apart from the M01 member calls.
     */
    @Endpoint("Member/M03001")
    Source<AccountCheckResponse> checkAccount(@Payload AccountCheckBody body);

    @Endpoint("Member/M03002")
    Source<AccountDeletekResponse> deleteAccount(@Payload AccountDeleteBody body);

    @Endpoint("Member/M01027")
    Source<CoBrandedCardSearchResponse> searchCoBrandedCards(@Payload CoBrandedCardSearchBody body);

    @Endpoint("Member/M01028")
    Source<MemberResponse> applyCoBrandedCardDiscount(@Payload CoBrandedCardDiscountBody body);

    /**
     * The only M10 code here. It also returns its own response type rather than MemberResponse.
     */
    @Endpoint("Member/M10001")
    Source<GetMemberGradeInfoResponse> getMemberGradeInfo(@Payload GetMemberGradeInfoBody body);

    /**
     * Query codes are not contiguous. Q01001 to Q01007 skips Q01004, and Q04, Q05 and Q07 codes
     * appear separately.
     */
    @Endpoint("Query/Q01001")
    Source<BalanceTotalSearchResponse> searchBalanceTotal(@Payload BalanceTotalSearchBody body);

    @Endpoint("Query/Q04003")
    Source<PointRecordResponse> getPointRecords(@Payload PointRecordBody body);

    @Endpoint("Query/Q04002")
    Source<CouponActivityResponse> getCouponActivities(@Payload CouponActivityBody body);

    @Endpoint("Query/Q01002")
    Source<TransactionRecordResponse> getTransactionRecords(@Payload TransactionRecordBody body);

    @Endpoint("Query/Q01003")
    Source<MyCouponResponse> getMyCoupons(@Payload MyCouponBody body);

    @Endpoint("Query/Q01006")
    Source<CouponTypeResponse> getCouponTypes(@Payload CouponTypeBody body);

    @Endpoint("Query/Q07021")
    Source<ManualExchangeResponse> manualExchange(@Payload ManualExchangeBody body);

    @Endpoint("Query/Q01005")
    Source<InviteGiftSearchResponse> searchInviteGifts(@Payload InviteGiftSearchBody body);

    /**
     * Uses the Trans prefix although declared among Query calls. The prefix in the string, not the
     * position, decides the route.
     */
    @Endpoint("Trans/T03002")
    Source<BonusTransferResponse> transferBonus(@Payload BonusTransferBody body);

    @Endpoint("Query/Q01007")
    Source<TransactionRecordDetailResponse> getTransactionRecordDetail(@Payload TransactionRecordDetailBody body);

    @Endpoint("Trans/T04001")
    Source<CouponExchangeResponse> exchangeCoupon(@Payload CouponExchangeBody body);

    @Endpoint("Trans/T04002")
    Source<DiscountCodeResponse> redeemDiscountCode(@Payload DiscountCodeBody body);

    @Endpoint("Trans/T01003")
    Source<InvoiceAddResponse> addInvoice(@Payload InvoiceAddBody body);

    /**
     * C02001 to C02004 cover listing, certifying, history and card lookup for vouchers.
     */
    @Endpoint("CouponMoney/C02001")
    Source<VoucherListResponse> getVoucherList(@Payload VoucherListBody body);

    @Endpoint("CouponMoney/C02002")
    Source<VoucherCertifyResponse> certifyVoucher(@Payload VoucherCertifyBody body);

    @Endpoint("CouponMoney/C02003")
    Source<VoucherHistoryResponse> getVoucherHistory(@Payload VoucherHistoryBody body);

    @Endpoint("CouponMoney/C02004")
    Source<VoucherCardResponse> getVoucherCard(@Payload VoucherCardBody body);

    /**
     * C03001 to C03004 form one sequence for whole vouchers: transfer, search, cancel and receive.
     * C03005 to C03008 repeat the same four steps for amounts. Keep the two sets aligned by step,
     * so cancel is C03003 and C03007.
     */
    @Endpoint("CouponMoney/C03001")
    Source<VoucherTransferResponse> transferVoucher(@Payload VoucherTransferBody body);

    @Endpoint("CouponMoney/C03002")
    Source<VoucherTransferSearchResponse> searchVoucherTransfers(@Payload VoucherTransferSearchBody body);

    @Endpoint("CouponMoney/C03003")
    Source<VoucherTransferCancelResponse> cancelVoucherTransfer(@Payload VoucherTransferCancelBody body);

    @Endpoint("CouponMoney/C03004")
    Source<VoucherTransferReceiveResponse> receiveVoucherTransfer(@Payload VoucherTransferReceiveBody body);

    /**
     * The amount variants mirror the whole-voucher ones but take their own VoucherAmount body and
     * response types. The two sets are not interchangeable.
     */
    @Endpoint("CouponMoney/C03005")
    Source<VoucherAmountTransferResponse> transferVoucherAmount(@Payload VoucherAmountTransferBody body);

    @Endpoint("CouponMoney/C03006")
    Source<VoucherAmountTransferSearchResponse> searchVoucherAmountTransfers(@Payload VoucherAmountTransferSearchBody body);

    @Endpoint("CouponMoney/C03007")
    Source<VoucherAmountTransferCancelResponse> cancelVoucherAmountTransfer(@Payload VoucherAmountTransferCancelBody body);

    @Endpoint("CouponMoney/C03008")
    Source<VoucherAmountTransferReceiveResponse> receiveVoucherAmountTransfer(@Payload VoucherAmountTransferReceiveBody body);

    /**
     * Card balance goes through Query/Q05003 although neighbouring voucher calls use CouponMoney.
     */
    @Endpoint("Query/Q05003")
    Source<VoucherCardBalanceResponse> getVoucherCardBalance(@Payload VoucherCardBalanceBody body);

    /**
     * Deposit uses C08001, outside the C02 and C03 ranges of the other voucher calls.
     */
    @Endpoint("CouponMoney/C08001")
    Source<VoucherCardDepositResponse> depositVoucherCard(@Payload VoucherCardDepositBody body);

    /**
     * Body and response types come from model.member, while the other voucher transfers use
     * model.voucher types.
     */
    @Endpoint("CouponMoney/C07001")
    Source<AccountVoucherTransferResponse> transferAccountVoucher(@Payload AccountVoucherTransferBody body);
}
