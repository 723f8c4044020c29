package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvovo.globalmall.exchange.AwardFragment;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.freecoupon.FreeCouponDetailActivity;
import com.ixvovo.globalmall.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class ExchangeCentreTest {
    /** Home's exchange shortcut opens a tab for each award list, then free coupons and the discount code. */
    @Test
    public void exchangeCentreShowsTheServersLists() throws Exception {
        AppLauncher.startServer();
        ExchangeActivity exchange = openExchange("0912345678");
        TabLayout tabs = (TabLayout) exchange.binding.diamond;
        AppLauncher.waitFor(() -> tabs.getTabCount() == 4 ? exchange : null, 10000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Gift vouchers", "Parking", "Free coupons", "Discount code"), titles);
        row(((AwardFragment) exchange.exchangeList.get(0)).binding.recyclerView, 1);
        assertTrue(AppLauncher.visibleText(exchange).containsAll(Arrays.asList("NT$100 dining voucher", "300 points", "Hotel night voucher")));
    }

    /** An award redeemed from its detail spends its points, and its coupon joins the member's coupons. */
    @Test
    public void redeemingAnAwardSpendsItsPointsForItsCoupon() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0912345678");
        List<String> held = couponNames(member);
        AwardDetailActivity detail = openAward(openExchange("0912345678"), 0, 0);
        assertEquals("NT$100 dining voucher", detail.couponInfo.getDetail_title());
        redeem(detail, (Button) detail.binding.actionButton);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(detail.getString(2131820660)) ? detail : null, 10000);
        assertEquals(900, members.points(member));
        held.add("NT$100 dining voucher");
        assertEquals(held, couponNames(member));
    }

    /** Too few points, or a gift out of stock, is refused with the server's message; nothing is spent. */
    @Test
    public void tooFewPointsAndNoStockAreRefused() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0912345678");
        List<String> held = couponNames(member);
        ExchangeActivity exchange = openExchange("0912345678");
        AwardDetailActivity hotel = openAward(exchange, 0, 1);
        redeem(hotel, (Button) hotel.binding.actionButton);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("You do not have enough points for this exchange.") ? hotel : null, 10000);
        ShadowDialog.getLatestDialog().dismiss();
        hotel.finish();
        AwardDetailActivity parking = openAward(AppLauncher.resume(exchange), 1, 0);
        redeem(parking, (Button) parking.binding.actionButton);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Sorry, this gift is out of stock.") ? parking : null, 10000);
        assertEquals(1200, members.points(member));
        assertEquals(held, couponNames(member));
    }

    /** A free coupon taken from its detail joins the member's coupons without spending points. */
    @Test
    public void freeCouponJoinsTheMembersCoupons() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0922333444");
        List<String> held = couponNames(member);
        ExchangeActivity exchange = openExchange("0922333444");
        AppLauncher.waitFor(() -> exchange.cachedRequest, 10000);
        selectTab(exchange, 2);
        row(exchange.cachedRequest.binding.recyclerView, 0).performClick();
        FreeCouponDetailActivity detail = AppLauncher.open(FreeCouponDetailActivity.class, exchange);
        assertEquals("Welcome drink", detail.couponInfo.getDetail_title());
        // Its second tab shows the coupon's info and, on a line of its own, its period.
        ((TabLayout) detail.binding.tabLayout).getTabAt(1).select();
        AppLauncher.waitFor(() -> AppLauncher.visibleText(detail).contains("Details: Show the coupon at the counter.") ? detail : null, 5000);
        assertTrue(detail.contentFragment.binding.periodText.getText().toString().contains("2030"));
        redeem(detail, (Button) detail.binding.actionButton);
        AppLauncher.waitFor(() -> couponNames(member).size() > held.size() ? detail : null, 10000);
        held.add("Welcome drink");
        assertEquals(held, couponNames(member));
        assertEquals(300, members.points(member));
    }

    /** The names of the member's coupons (My coupons), in the order they were given. */
    static List<String> couponNames(JsonObject member) {
        List<String> names = new ArrayList<>();
        for (JsonElement c : member.has("coupons") ? member.getAsJsonArray("coupons") : new JsonArray()) {
            names.add(c.getAsJsonObject().get("coupon_name").getAsString());
        }
        return names;
    }

    /** Logs in from home and opens the exchange centre through home's shortcut. */
    static ExchangeActivity openExchange(String mobile) {
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), mobile, "Mall2026");
        home.binding.ivMessage.performClick();
        return AppLauncher.open(ExchangeActivity.class, home);
    }

    /** Chooses a tab of the exchange centre once its tab bar holds it. */
    static void selectTab(ExchangeActivity exchange, int tab) {
        TabLayout tabs = (TabLayout) exchange.binding.diamond;
        AppLauncher.waitFor(() -> tabs.getTabCount() > tab ? exchange : null, 10000);
        tabs.getTabAt(tab).select();
    }

    /** Taps an award of an award tab's list and opens its detail. */
    static AwardDetailActivity openAward(ExchangeActivity exchange, int tab, int position) {
        AppLauncher.waitFor(() -> exchange.exchangeList.size() > tab ? exchange : null, 10000);
        selectTab(exchange, tab);
        row(((AwardFragment) exchange.exchangeList.get(tab)).binding.recyclerView, position).performClick();
        return AppLauncher.open(AwardDetailActivity.class, exchange);
    }

    /** The row of a list at a position, once the list has laid it out. */
    static View row(Object list, int position) {
        RecyclerView rows = (RecyclerView) list;
        rows.scrollToPosition(position);
        return AppLauncher.waitFor(() -> {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }, 10000);
    }

    /** Taps a detail's action button and confirms. */
    static void redeem(android.app.Activity detail, Button action) {
        action.performClick();
        Dialog confirm = AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog(), 5000);
        confirm.findViewById(R.id.btn_positive).performClick();
    }
}
