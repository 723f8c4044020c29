/*
 * Tests the points screen opened from home's linearLayout2 shortcut, once for a member with
 * records and once for one without. The first test compares the shown balance with the backend's
 * own point total, formatted with the default locale's number format. It also checks that the
 * loaded records run newest first by transaction time. openPoints logs in and opens the screen but
 * does not start the server, so each test starts it first.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.IncludeBinding;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.model.member.PointInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class MemberPointsTest {
    /**
     * Home's points shortcut shows the member's balance, the points expiring this year and the
     * points records of the last 180 days, newest first.
     */
    @Test
    public void pointsShowBalanceExpiringPointsAndRecords() throws Exception {
        MemberBackend members = AppLauncher.startServer().backend(MemberBackend.class);
        MemberBonusActivity points = openPoints("0912345678");
        // Waits until the adapter holds items, then keeps that same list as the records to check.
        List<PointInfo> records = AppLauncher.waitFor(() -> points.adapter.items.isEmpty() ? null : (List<PointInfo>) points.adapter.items, 10000);
        // The expected balance comes from the backend, not a fixed number. In an English locale,
        // for example, 1200 formats as 1,200.
        String balance = NumberFormat.getNumberInstance().format(members.points(members.memberByMobile("0912345678")));
        AppLauncher.waitFor(() -> ((TextView) points.binding.walletAmountText).getText().toString().equals(balance) ? points : null, 10000);
        assertEquals("450", ((TextView) points.binding.nearestExpiryAmountText).getText().toString());
        List<String> rrns = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            rrns.add(records.get(i).getRrn());
            // Each record's time must not be later than the one before it, so the list is newest
            // first. The first record has nothing to compare with.
            assertTrue(i == 0 || records.get(i - 1).getTrans_datetime().compareTo(records.get(i).getTrans_datetime()) >= 0);
        }
        assertTrue(rrns.containsAll(List.of("BQ2401000123", "BQ2401000098", "ZH2401000456")));
        // getBonusPoint uses the screen as its context and renders a deduction of 300 as "- 300
        // points".
        assertEquals("- 300 points", records.get(rrns.indexOf("BQ2401000098")).getBonusPoint(points));
        assertTrue(AppLauncher.visibleText(points).contains(records.get(0).getBonusPoint(points)));
    }

    /** A member without any points records sees the empty state instead of the list. */
    @Test
    public void memberWithoutRecordsSeesTheEmptyState() throws Exception {
        AppLauncher.startServer();
        MemberBonusActivity points = openPoints("0922333444");
        // The empty view is an included layout, so the visibility that switches is that of its
        // root RelativeLayout.
        View empty = (RelativeLayout) ((IncludeBinding) points.binding.emptyView).root;
        AppLauncher.waitFor(() -> empty.getVisibility() == View.VISIBLE ? points : null, 10000);
        assertEquals(View.GONE, ((RecyclerView) points.binding.recordList).getVisibility());
        assertTrue(AppLauncher.visibleText(points).contains("No point records yet"));
    }

    static MemberBonusActivity openPoints(String mobile) {
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), mobile, "Mall2026");
        home.binding.linearLayout2.performClick();
        return AppLauncher.open(MemberBonusActivity.class, home);
    }
}
