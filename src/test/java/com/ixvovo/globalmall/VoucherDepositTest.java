package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Voucher deposit: a gift card's number and PIN, as the scanner decodes them, checked (Q05003) and
 * deposited (C08001) to the member's vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherDepositTest {
    /** The scanner screen, from home's member button and the member centre's deposit row. */
    static VoucherDepositActivity openDeposit(HomeActivity home) {
        home.binding.tvShop.performClick();
        MemberHomeActivity centre = AppLauncher.open(MemberHomeActivity.class, home);
        AppLauncher.waitFor(() -> centre.pendingTags.isEmpty() ? centre : null, 20000);
        MemberCentreTest.tap(centre, "Deposit vouchers");
        return AppLauncher.open(VoucherDepositActivity.class, centre);
    }

    /** Scans the card number, then its PIN, as the scanner hands them to the screen. */
    static void scan(VoucherDepositActivity deposit, String number, String pin) {
        deposit.handleResult(new Result(number, null, null, BarcodeFormat.CODE_128));
        CouponScreens.tap(ParkingScreens.dialogWith("Scanned. Now scan the other code on the card: its number and its four-digit PIN are both needed."), "OK");
        deposit.handleResult(new Result(pin, null, null, BarcodeFormat.CODE_128));
    }

    @Test
    public void aGiftCardsVouchersAreDeposited() throws Exception {
        VoucherDepositActivity deposit = openDeposit(CouponScreens.homeAsLin());
        scan(deposit, "PGC0000100001", "1234");
        CouponScreens.tap(ParkingScreens.dialogWith("Deposit 5 vouchers?"), "Confirm");
        ParkingScreens.dialogWith("5 fun vouchers were deposited to your wallet.");
        assertEquals(3 + 5, VoucherTransferTest.held("M000123", "J"));
    }

    @Test
    public void aWrongPinAndAUsedCardAreRefused() throws Exception {
        VoucherDepositActivity deposit = openDeposit(CouponScreens.homeAsLin());
        scan(deposit, "PGC0000100001", "9999");
        ParkingScreens.dialogWith("The PIN does not match the card.");
        deposit.resetInputs();
        scan(deposit, "PGC0000100002", "5678");
        ParkingScreens.dialogWith("This gift card has already been deposited.");
    }
}
