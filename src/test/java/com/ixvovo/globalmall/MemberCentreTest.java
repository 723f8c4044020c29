/*
 * Robolectric tests of the member centre, run against the local stub server. openCentre starts the
 * server, reaches home, logs in the first seeded member and opens the centre from home's tvShop
 * button. It returns only once the centre's pendingTags is empty, and the other member test
 * classes reuse it along with tap. Each test reads what the centre shows, or which screen intent
 * it starts next. Every tap is followed by a started check for the screen it should open, before
 * the next tap.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.DeviceAuthActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInviteActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;
import com.ixvovo.globalmall.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {
    /** Logs in as the first seeded member and opens the member centre from home's member button. */
    static MemberHomeActivity openCentre() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        home.binding.tvShop.performClick();
        MemberHomeActivity centre = AppLauncher.open(MemberHomeActivity.class, home);
        // waitFor polls the lambda until it gives a non-null value or the 20000 limit passes, so
        // returning the centre only when pendingTags is empty holds the caller until the centre's
        // pending work has drained.
        AppLauncher.waitFor(() -> centre.pendingTags.isEmpty() ? centre : null, 20000);
        return centre;
    }

    /** Taps the shown row or button whose text is {@code text}: the nearest view that takes taps. */
    static void tap(Activity screen, String text) {
        ParkingScreens.tap(screen, text);
        // The lambda is never null, so this wait ends on its first poll. It only gives the tap's
        // handling a turn before the caller looks for a started screen.
        AppLauncher.waitFor(() -> Boolean.TRUE, 100);
    }

    /**
     * Waits up to 10000 for the next intent that starts the given screen class and returns it, so
     * tests can check the extras each row passes.
     */
    static Intent started(Class<?> screen) {
        return AppLauncher.waitFor(() -> AppLauncher.nextStarted(screen), 10000);
    }

    /**
     * The member centre shows the member's name, grade, spending, points and vouchers, the unread
     * messages and the items left in the shop's cart.
     */
    @Test
    public void showsTheMembersSummary() throws Exception {
        MemberHomeActivity centre = openCentre();
        List<String> text = AppLauncher.visibleText(centre);
        // Passing the whole visible text list as the failure message shows what was on screen when
        // the name is missing.
        assertTrue(text.toString(), text.contains("Lin Mei-Ling"));
        assertTrue(text.contains("Three-star member, 2026/01/01 to 2027/12/31"));
        assertTrue(text.contains("Total spent: $38,600"));
        // The wallet, voucher money, coupon and cart figures are read straight from their bound
        // views rather than from the visible text list.
        assertEquals("1,200", centre.binding.walletAmountText.getText().toString());
        assertEquals("700", centre.binding.voucherMoneyText.getText().toString());
        assertEquals("2", centre.binding.couponCountText.getText().toString());
        assertEquals("2", centre.binding.cartCountText.getText().toString());
    }

    /**
     * A member whose grade period the seed doesn't give (Wang Hao, once the new device is
     * verified) sees the period that the server gives every member.
     */
    @Test
    public void aMemberWithoutASeededPeriodSeesTheGradesPeriod() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        MemberLoginActivity login = AccountLoginTest.typeLogin(home, "0933444555", "Mall2026");
        DeviceAuthActivity device = AppLauncher.open(DeviceAuthActivity.class, login);
        // The device code is taken from the member backend's record of the last type D code for
        // this ID, since the test receives no message itself.
        device.binding.verifyCodeInput.setInputText(AppLauncher.waitFor(() -> server.backend(MemberBackend.class).lastCode("D", "C123987654"), 10000));
        device.binding.secondButton.performClick();
        AppLauncher.waitFor(() -> device.isFinishing() ? device : null, 10000);
        // Robolectric does not deliver results between activities by itself, so the device
        // screen's result code is handed to login for the intent login started.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, shadowOf(device).getResultCode(), null);
        AppLauncher.waitFor(() -> login.isFinishing() ? login : null, 20000);
        AppLauncher.resume(home).binding.tvShop.performClick();
        MemberHomeActivity centre = AppLauncher.open(MemberHomeActivity.class, home);
        // This member's period comes from the server rather than the seed, so it is built from the
        // current year. For 2026 it reads "Two-star member, 2026/01/01 to 2027/12/31".
        int year = LocalDate.now().getYear();
        String period = "Two-star member, " + year + "/01/01 to " + (year + 1) + "/12/31";
        AppLauncher.waitFor(() -> AppLauncher.visibleText(centre).contains(period) ? centre : null, 20000);
    }

    /** Each service and each row of the menu opens its screen. */
    @Test
    public void eachRowOpensItsScreen() throws Exception {
        MemberHomeActivity centre = openCentre();
        // quickAction16 is the service that opens the profile screen.
        centre.binding.quickAction16.performClick();
        started(MemberProfileActivity.class);
        tap(centre, "Invite friends");
        started(MemberInviteActivity.class);
        tap(centre, "Booking history");
        assertEquals("booking", started(ReserveHistoryActivity.class).getStringExtra("reserve_history_tab"));
        tap(centre, "Stored value card");
        // The stored value card row passes a URL that carries the login token, while the bonus
        // account row is only checked for the same page prefix.
        assertTrue(started(ECWebActivity.class).getStringExtra("url").startsWith("http://127.0.0.1:8080/ec/stored-value-card?token="));
        tap(centre, "Bonus account");
        assertTrue(started(ECWebActivity.class).getStringExtra("url").startsWith("http://127.0.0.1:8080/ec/stored-value-card"));
        tap(centre, "Discount code");
        assertEquals("DEFAULT_SHOWN_DISCOUNT_CODE", started(ExchangeActivity.class).getStringExtra("BUNDLE_KEY_DEFAULT_SHOWN_PAGE"));
        tap(centre, "Deposit vouchers");
        started(VoucherDepositActivity.class);
        // Titles and int type extras are paired by index, so "E-invoices" must carry 19 and
        // "Credit fund" 18. getIntExtra's default of 0 makes a missing extra fail.
        String[] pages = {"E-invoices", "Reward centre", "Rewards and benefits", "Credit fund"};
        int[] types = {19, 20, 21, 18};
        for (int i = 0; i < pages.length; i++) {
            tap(centre, pages[i]);
            Intent web = started(WebActivity.class);
            assertEquals(pages[i], web.getStringExtra("title"));
            assertEquals(types[i], web.getIntExtra("type", 0));
        }
        centre.binding.memberGradeButton.performClick();
        assertEquals(26, started(WebActivity.class).getIntExtra("type", 0));
        tap(centre, "Settings");
        started(SettingActivity.class);
    }
}
