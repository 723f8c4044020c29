package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.google.android.material.tabs.TabLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.barcodewriter.LinearBarcodeWriter;
import app.member.ui.MemberCardFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.CardBackend;
import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {
    /**
     * Home's card shortcut shows the member's main card with the code the server issued, the
     * coupons and the vouchers' money; when the code's time is up the card gets a new code.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void cardShowsItsCodeAndGetsANewOneInTime() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberCardFragment card = openCard(AppLauncher.launchToHome(new ArrayList<>()), "0912345678");
        String main = card.cardNumber;
        assertEquals("1", mainCard(server, main).get("default_card").getAsString());
        String first = server.backend(CardBackend.class).lastCode(main);
        assertNotNull(first);
        // The code is as wide as the card allows, in whole bars.
        int width = ((BitmapDrawable) ((ImageView) card.cardViews.cardCodeImage).getDrawable()).getBitmap().getWidth();
        int bars = new LinearBarcodeWriter().encodePattern(first, null).length;
        assertTrue(width + " of " + card.cardWidth, width <= card.cardWidth && width + bars > card.cardWidth);
        String text = String.join("|", AppLauncher.visibleText(card.getActivity()));
        String shown = "Card no. " + mainCard(server, main).get("card_nbr_hide").getAsString();
        assertTrue(text, text.contains(shown) && text.contains("Coupons|2") && text.contains("Vouchers|700"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        AppLauncher.waitFor(() -> first.equals(server.backend(CardBackend.class).lastCode(main)) ? null : card, 10000);
    }

    /** From the card list, another card becomes the main card at the server (M01021). */
    @Test
    public void anotherCardBecomesTheMainCard() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberCardFragment card = openCard(AppLauncher.launchToHome(new ArrayList<>()), "0912345678");
        String main = card.cardNumber;
        RecyclerView list = openCardList(card);
        RecyclerView.ViewHolder second = AppLauncher.waitFor(() -> list.findViewHolderForAdapterPosition(1), 10000);
        second.itemView.findViewById(R.id.badge_container_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        AppLauncher.waitFor(() -> mainCard(server, main).get("default_card").getAsString().equals("0") ? card : null, 10000);
        int mains = 0;
        for (JsonElement c : server.backend(MemberBackend.class).memberByMobile("0912345678").getAsJsonObject("search").getAsJsonArray("member_card")) {
            mains += c.getAsJsonObject().get("default_card").getAsString().equals("1") ? 1 : 0;
        }
        assertEquals(1, mains);
    }

    /**
     * Tabs turned on a slow network, before the tab left has its card list, pay code, member
     * search or card code back: the late reply is dropped, and the tab turned to shows its code.
     */
    @Test
    public void aReplyThatComesBackAfterItsTabIsLeftIsDropped() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberCardActivity screen = (MemberCardActivity) openCard(AppLauncher.launchToHome(new ArrayList<>()), "0912345678").getActivity();
        leaveBeforeTheReply(server, screen, 0, "ctbc/card-list");
        leaveBeforeTheReply(server, screen, 0, "ctbc/token");
        turnTo(screen, 0);
        leaveBeforeTheReply(server, screen, 1, "member/Member/M01001");
        leaveBeforeTheReply(server, screen, 1, "member/Member/M01014");
    }

    /** Turns to tab, whose request to path is slow, and back to the other tab once it is sent. */
    static void leaveBeforeTheReply(MallStubServer server, MemberCardActivity screen, int tab, String path) throws Exception {
        int sent = server.requestCount(path);
        server.delayNextReply(path, 1500);
        ((TabLayout) screen.binding.p).getTabAt(tab).select();
        AppLauncher.waitFor(() -> server.requestCount(path) > sent ? screen : null, 20000);
        ((TabLayout) screen.binding.p).getTabAt(1 - tab).select();
        server.awaitQuiet(500, 20000);
        turnTo(screen, 1 - tab);
    }

    /** Turns to tab (0 pay, 1 member card) and waits for its code to show. */
    static void turnTo(MemberCardActivity screen, int tab) {
        ((TabLayout) screen.binding.p).getTabAt(tab).select();
        AppLauncher.waitFor(() -> tab == 0
                ? screen.cardFragment != null && screen.cardFragment.binding != null && screen.cardFragment.binding.barcodeImage.getDrawable() != null ? screen : null
                : screen.gmpayFragment != null && screen.gmpayFragment.cardViews != null && ((ImageView) screen.gmpayFragment.cardViews.cardCodeImage).getDrawable() != null ? screen : null, 20000);
    }

    /** The seeded member's card of that number, as the server holds it. */
    static JsonObject mainCard(MallStubServer server, String cardNbr) {
        for (JsonElement c : server.backend(MemberBackend.class).memberByMobile("0912345678").getAsJsonObject("search").getAsJsonArray("member_card")) {
            if (c.getAsJsonObject().get("card_nbr").getAsString().equals(cardNbr)) {
                return c.getAsJsonObject();
            }
        }
        throw new AssertionError("no card " + cardNbr);
    }

    /**
     * Logs the member in from home and opens the card from home's shortcut; waits for the card's
     * code to show.
     */
    static MemberCardFragment openCard(HomeActivity home, String mobile) {
        MemberCardActivity screen = WalletTest.openCardScreen(home, mobile);
        // A member with a bank card starts on the pay tab: its code shows before the user turns
        // to the member card.
        AppLauncher.waitFor(() -> screen.cardFragment != null && screen.cardFragment.binding != null
                && screen.cardFragment.binding.barcodeImage.getDrawable() != null ? screen : null, 20000);
        turnTo(screen, 1);
        return screen.gmpayFragment;
    }

    /** The card's "Change card" button: the sheet of the member's cards. */
    static RecyclerView openCardList(MemberCardFragment card) {
        ((View) card.cardViews.cardSwitchButton).performClick();
        Dialog sheet = AppLauncher.waitFor(() -> card.bindingHelper != null && card.bindingHelper.isShowing() ? card.bindingHelper : null, 10000);
        return ((UltimateRecyclerView) sheet.findViewById(R.id.rv_FragMbCard_memberCard)).mRecyclerView;
    }
}
