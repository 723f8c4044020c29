package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import com.ixvovo.globalmall.setting.AccountDeleteTermActivity;
import com.ixvovo.globalmall.setting.SettingActivity;
import com.ixvovo.globalmall.setting.VoucherTransferActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.adapter2.VoucherTransferTarget;
import rows.HeaderRow;
import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {
    /**
     * A member with no cards and no vouchers reads the notice, picks where vouchers would go and
     * deletes the account: it is gone at the member server, its push token is dropped, and the
     * app is logged out on home.
     */
    @Test
    public void accountIsDeletedOnceTheNoticeIsRead() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        AccountDeleteActivity delete = openDeleteScreen("0922333444");
        String pushToken = PreferenceHelper.getPushToken(delete);
        AppLauncher.waitFor(() -> checked(delete) && status(delete.fourthCheckItem).equals(delete.getString(2131820589)) ? delete : null, 10000);
        assertTrue(delete.secondCheckItem.checkView.isEnabled());
        assertTrue(delete.thirdCheckItem.checkView.isEnabled());
        assertFalse(delete.deleteButton.isEnabled());

        readNotice(delete);
        assertTrue(delete.deleteButton.isEnabled());
        delete.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        pickMobile(delete);
        delete.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        AppLauncher.waitFor(() -> AppLauncher.nextStarted(HomeActivity.class), 10000);
        AppLauncher.waitFor(() -> server.pushBinding(pushToken) == null ? delete : null, 10000);
        assertNull(server.backend(MemberBackend.class).memberByMobile("0922333444"));
        assertFalse(PreferenceHelper.isLoggedIn(delete));
    }

    /**
     * Wallet cards, a co-branded card and vouchers each hold the deletion back with their
     * message; the vouchers' row passes once the member picks where they are sent.
     */
    @Test
    public void cardsAndUnsentVouchersHoldTheDeletionBack() throws Exception {
        AppLauncher.startServer();
        AccountDeleteActivity delete = openDeleteScreen("0912345678");
        AppLauncher.waitFor(() -> checked(delete) && status(delete.fourthCheckItem).equals(delete.getString(2131820590, "700")) ? delete : null, 10000);
        assertEquals(delete.getString(2131820582), status(delete.secondCheckItem));
        assertFalse(delete.secondCheckItem.checkView.isEnabled());
        assertEquals(delete.getString(R.string.account_delete_keep_card_tips_desc_no_card), status(delete.thirdCheckItem));
        assertFalse(delete.thirdCheckItem.checkView.isEnabled());
        assertFalse(delete.fourthCheckItem.checkView.isEnabled());

        readNotice(delete);
        assertFalse(delete.deleteButton.isEnabled());
        ((View) delete.fourthCheckItem.layout).performClick();
        pickMobile(delete);
        AppLauncher.waitFor(() -> delete.fourthCheckItem.checkView.isEnabled() ? delete : null, 10000);
        assertEquals(delete.getString(2131820592, "700", "0912345678"), status(delete.fourthCheckItem));
        assertFalse(delete.deleteButton.isEnabled());
    }

    private static AccountDeleteActivity openDeleteScreen(String mobile) {
        // Where vouchers go is kept for the app's process, as a new process starts with none.
        VoucherTransferTarget.getInstance().mobile = "";
        VoucherTransferTarget.getInstance().email = "";
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, mobile, "Mall2026");
        SettingActivity settings = AppLauncher.start(SettingActivity.class, new Intent(home, SettingActivity.class));
        ((Button) settings.binding.firstButton).performClick();
        return AppLauncher.open(AccountDeleteActivity.class, settings);
    }

    /** The notice row opens the notice; confirming it marks the row read on return. */
    private static void readNotice(AccountDeleteActivity delete) {
        assertEquals(delete.getString(2131820587), status(delete.firstCheckItem));
        ((View) delete.firstCheckItem.layout).performClick();
        AccountDeleteTermActivity terms = AppLauncher.open(AccountDeleteTermActivity.class, delete);
        ((TextView) terms.binding.firstView).performClick();
        assertTrue(terms.isFinishing());
        AppLauncher.resume(delete);
        AppLauncher.waitFor(() -> delete.firstCheckItem.checkView.isEnabled() ? delete : null, 10000);
        assertEquals(delete.getString(2131820585), status(delete.firstCheckItem));
    }

    /** The voucher transfer screen: the member's own mobile number is chosen and confirmed. */
    private static void pickMobile(AccountDeleteActivity delete) {
        VoucherTransferActivity transfer = AppLauncher.open(VoucherTransferActivity.class, delete);
        AppLauncher.waitFor(() -> transfer.recipientItem, 10000);
        transfer.recipientItem.root.performClick();
        ParkingScreens.tap(transfer, transfer.getString(2131822721));
        assertTrue(transfer.isFinishing());
        AppLauncher.resume(delete);
    }

    /** Each check's reply has come: the card, co-branded card and voucher rows show a status. */
    private static boolean checked(AccountDeleteActivity delete) {
        return !status(delete.secondCheckItem).isEmpty() && !status(delete.thirdCheckItem).isEmpty()
                && !status(delete.fourthCheckItem).isEmpty();
    }

    private static String status(HeaderRow row) {
        return row.statusView.getText().toString();
    }
}
