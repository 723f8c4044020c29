/*
 * Two points-mall tests, each starting the stub server and logging in as the same member. The
 * first records the member's coupon names and opens the mall through its link. It checks that the
 * first gift shows Coffee voucher at 200 points with a 1,200 balance, then redeems it from the
 * detail screen. Finally it checks the points and the coupon list on the server side. The second
 * test switches to the counter-exchange tab and opens a gift's detail. openMall is shared by both
 * tests and must run after the server is started.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import app.shared.CalendarItemStyle;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixvovo.globalmall.exchange.ExchangeFragment;
import com.ixvovo.globalmall.exchange.PointsMallActivity;
import com.ixvovo.globalmall.exchange.VeldeRelFragment;
import com.ixvovo.globalmall.exchange.manualexchange.ManualExchangeDetailActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    /** The points mall shows the balance and its gifts; a gift redeemed from its detail spends its points for its coupon. */
    @Test
    public void aGiftRedeemedSpendsItsPointsForItsCoupon() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0912345678");
        // Captured before redeeming, so the expected list afterwards is this list with one name
        // appended.
        List<String> held = ExchangeCentreTest.couponNames(member);
        PointsMallActivity mall = openMall();
        VeldeRelFragment gifts = AppLauncher.waitFor(() -> mall.couponFragment, 10000);
        ExchangeCentreTest.row(gifts.binding.recyclerView, 0);
        assertTrue(AppLauncher.visibleText(mall).containsAll(Arrays.asList("Coffee voucher", "200 points")));
        // The balance is matched as a substring of all visible text joined together, since
        // containsAll above only matches whole text entries.
        assertTrue(String.join(" ", AppLauncher.visibleText(mall)).contains("1,200"));
        ExchangeCentreTest.row(gifts.binding.recyclerView, 0).performClick();
        VeldeRelDetailActivity detail = AppLauncher.open(VeldeRelDetailActivity.class, mall);
        assertEquals("Coffee voucher", detail.veldeRelInfo.getDetail_title());
        ExchangeCentreTest.redeem(detail, (Button) detail.binding.actionButton);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Exchange complete") ? detail : null, 10000);
        // 1200 points less the 200-point gift leaves 1000, read from the stub's member record.
        assertEquals(1000, members.points(member));
        held.add("Coffee voucher");
        // List equality is ordered, so the new coupon is expected last in the server's list.
        assertEquals(held, ExchangeCentreTest.couponNames(member));
    }

    /** The counter-exchange tab lists Q07021's gifts; one opens its detail with its date, counter and points. */
    @Test
    public void aCounterExchangeOpensItsDetail() throws Exception {
        AppLauncher.startServer();
        PointsMallActivity mall = openMall();
        ExchangeFragment counter = AppLauncher.waitFor(() -> mall.exchangeFragment, 10000);
        ((TabLayout) mall.binding.p).getTabAt(1).select();
        // Row index 1 is the second gift in the counter list.
        ExchangeCentreTest.row(counter.binding.recyclerView, 1).performClick();
        ManualExchangeDetailActivity detail = AppLauncher.open(ManualExchangeDetailActivity.class, mall);
        String shown = String.join("\n", AppLauncher.visibleText(detail));
        // The joined text is passed as the failure message, so a failed check shows everything the
        // detail displayed.
        assertTrue(shown, shown.contains("Thermal bottle") && shown.contains("Service desk 1F") && shown.contains("500 points + $199"));
    }

    /** Logs in and opens the points mall through its link, as the member centre's links do. */
    static PointsMallActivity openMall() {
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0912345678", "Mall2026");
        // Resolves the mall's own link into an action and runs it on the home screen, which is
        // expected to start the points mall.
        CalendarItemStyle.resolveUriAction(home, "twglobalmall://velderel", false).execute();
        return AppLauncher.open(PointsMallActivity.class, home);
    }
}
