package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.setting.SettingActivity;
import com.ixvovo.globalmall.utils.WalletLockController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.shared.CalendarItemStyle;
import app.ui.listeners.TransferDialogClickListener;
import app.voucher.FacebookItemHolder;
import app.voucher.OfferViewHolder;
import app.voucher.VoucherCardViewHolder;
import stubserver.MemberBackend;

/**
 * Vouchers (C02001): a transfer (C03002 and C03001, or C03006 and C03005 for an amount) behind the
 * transfer terms and the wallet lock, shared as a link that the other member opens to receive it
 * (C03004); a pending transfer cancelled (C03007); a member's codes, history and payment card
 * (C02002 to C02004).
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherTransferTest {
    static final String WALLET_PIN = "2468";

    /** Home's voucher shortcut opens the voucher tab; the member has set a wallet PIN before. */
    static MemberCouponActivity openVouchers(HomeActivity home) {
        WalletLockController.saveEnterCode(home, WALLET_PIN);
        home.binding.linearLayout3.performClick();
        MemberCouponActivity screen = AppLauncher.open(MemberCouponActivity.class, home);
        return CouponScreens.waitShows(screen, "Fun vouchers");
    }

    /** The voucher card of a type's row (0 gift, 1 fun, 2 food). */
    static VoucherCardViewHolder row(MemberCouponActivity screen, int position) {
        RecyclerView list = screen.listPresenter.listBinding.recyclerView;
        return (VoucherCardViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Types the wallet PIN into the lock and confirms it. */
    static void unlock() {
        Dialog lock = ParkingScreens.dialogWith("Enter your wallet PIN");
        ((EditText) lock.findViewById(R.id.txt_message)).setText(WALLET_PIN);
        lock.findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * Agrees to the transfer terms, whose button takes taps once the terms page has laid out (as
     * its web view reports), and passes the wallet lock.
     */
    static void agreeAndUnlock() {
        Dialog terms = ParkingScreens.dialogWith("Transfer terms");
        ((TransferDialogClickListener) shadowOf((View) terms.findViewById(R.id.img1)).getOnClickListener()).group.updateScrollState(0);
        terms.findViewById(R.id.btn_confirm).performClick();
        unlock();
    }

    /** How many vouchers (or, for gift and cash vouchers, how many dollars) of a type a member holds. */
    static int held(String memberId, String type) {
        int held = 0;
        for (JsonElement v : AppLauncher.server.backend(MemberBackend.class).member(memberId).getAsJsonArray("vouchers")) {
            if (type.equals(v.getAsJsonObject().get("coupon_type").getAsString())) {
                for (JsonElement w : v.getAsJsonObject().getAsJsonArray("wallets")) {
                    held += w.getAsJsonObject().get("qty").getAsInt();
                }
            }
        }
        return held;
    }

    @Test
    public void transferredVouchersLeaveTheMemberAndTheOtherMemberReceivesThem() throws Exception {
        HomeActivity home = CouponScreens.homeAsLin();
        MemberCouponActivity screen = openVouchers(home);
        ((View) row(screen, 1).binding.transfer).performClick();
        Dialog pick = ParkingScreens.dialogWith("Fun voucher NT$100");
        RecyclerView picked = pick.findViewById(R.id.list_recycler);
        FacebookItemHolder item = (FacebookItemHolder) picked.findViewHolderForAdapterPosition(0);
        item.adapter.increaseButton.performClick();
        item.adapter.increaseButton.performClick();
        pick.findViewById(R.id.btn_confirm).performClick();
        agreeAndUnlock();

        Intent share = AppLauncher.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
        }, 10000);
        String text = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        String link = text.substring(text.indexOf("twglobalmall://"), text.indexOf('\n', text.indexOf("twglobalmall://")));
        CouponScreens.waitShows(screen, "100");
        assertEquals(1, held("M000123", "J"));

        // The sender's own link is refused with the server's message.
        CalendarItemStyle.resolveUriAction(home, link, false).execute();
        MemberCouponActivity own = AppLauncher.open(MemberCouponActivity.class, home);
        ParkingScreens.dialogWith("You can't receive your own transfer.");

        SettingActivity settings = AppLauncher.start(SettingActivity.class, new Intent(home, SettingActivity.class));
        ((Button) settings.binding.secondButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        HomeActivity guest = AppLauncher.start(HomeActivity.class, AppLauncher.waitFor(() -> AppLauncher.nextStarted(HomeActivity.class), 10000));
        HomeActivity chen = AppLauncher.logIn(guest, "0922333444", "Mall2026");
        CalendarItemStyle.resolveUriAction(chen, link, false).execute();
        MemberCouponActivity received = AppLauncher.open(MemberCouponActivity.class, chen);
        ParkingScreens.dialogWith("You received vouchers worth NT$200 from Lin Mei-Ling.");
        assertEquals(2, held("M000456", "J"));
        assertEquals(1, held("M000123", "J"));
    }

    @Test
    public void aPendingAmountTransferIsCancelledAndItsVouchersComeBack() throws Exception {
        MemberCouponActivity screen = openVouchers(CouponScreens.homeAsLin());
        ((View) row(screen, 0).binding.transfer).performClick();
        Dialog amount = ParkingScreens.dialogWith("NT$200 available to transfer");
        ((InputFormItem) amount.findViewById(R.id.confirm_pwd)).setInputText("150");
        amount.findViewById(R.id.btn_confirm).performClick();
        CouponScreens.tap(ParkingScreens.dialogWith("Transfer NT$150 of vouchers? You get a link to send to the receiver."), "Confirm");
        unlock();
        AppLauncher.waitFor(() -> held("M000123", "I") == 50 ? Boolean.TRUE : null, 10000);

        ((View) row(screen, 0).binding.history).performClick();
        Dialog history = ParkingScreens.dialogWith("Transferred");
        CouponScreens.tap(history, "Transferred");
        CouponScreens.waitShows(history, "Cancel transfer");
        CouponScreens.tap(history, "Cancel transfer");
        CouponScreens.tap(ParkingScreens.dialogWith("Cancel the transfer of NT$150 in gift vouchers?"), "Confirm");
        ParkingScreens.dialogWith("The transfer was cancelled and the vouchers are back in your wallet.");
        assertEquals(200, held("M000123", "I"));
    }

    /**
     * A voucher type's row: its codes are certified (C02002), its history sheet lists its uses
     * (C02003), and its payment card (C02004) shows once the wallet lock is passed.
     */
    @Test
    public void aVoucherTypesCodesHistoryAndPaymentCardShow() throws Exception {
        MemberCouponActivity screen = openVouchers(CouponScreens.homeAsLin());
        ((View) row(screen, 0).binding.viewGuide).performClick();
        AppLauncher.waitFor(() -> AppLauncher.server.requestCount("member/CouponMoney/C02002") == 1 ? Boolean.TRUE : null, 10000);

        ((View) row(screen, 0).binding.history).performClick();
        Dialog history = ParkingScreens.dialogWith("BQ");
        // Swiped to the last use and back up, the first use still heads its month.
        RecyclerView uses = (RecyclerView) screen.listPresenter.binding.extra;
        while (uses.canScrollVertically(1)) {
            uses.scrollBy(0, 100);
        }
        while (uses.canScrollVertically(-1)) {
            uses.scrollBy(0, -100);
        }
        assertEquals(View.VISIBLE, ((View) ((OfferViewHolder) uses.findViewHolderForAdapterPosition(0)).binding.monthText).getVisibility());
        history.dismiss();

        ((View) row(screen, 0).binding.info).performClick();
        unlock();
        Dialog card = ParkingScreens.dialogWith("My gift vouchers");
        assertTrue(AppLauncher.visibleText(card).contains("200"));
    }
}
