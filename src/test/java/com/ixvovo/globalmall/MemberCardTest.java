package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.member.ui.MemberCardFragment;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    public void cardShowsItsCodeAndGetsANewOneInTime() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberCardFragment card = openCard(AppLauncher.launchToHome(new ArrayList<>()), "0912345678");
        String first = server.backend(CardBackend.class).lastCode("2020000123456");
        assertNotNull(first);
        String text = String.join("|", AppLauncher.visibleText(card.getActivity()));
        assertTrue(text, text.contains("Card no. 202******3456") && text.contains("Coupons|2") && text.contains("Vouchers|700"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        AppLauncher.waitFor(() -> first.equals(server.backend(CardBackend.class).lastCode("2020000123456")) ? null : card, 10000);
    }

    /** From the card list, another card becomes the main card at the server (M01021). */
    @Test
    public void anotherCardBecomesTheMainCard() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberCardFragment card = openCard(AppLauncher.launchToHome(new ArrayList<>()), "0912345678");
        RecyclerView list = openCardList(card);
        RecyclerView.ViewHolder second = AppLauncher.waitFor(() -> list.findViewHolderForAdapterPosition(1), 10000);
        second.itemView.findViewById(R.id.badge_container_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        JsonElement cards = server.backend(MemberBackend.class).memberByMobile("0912345678").getAsJsonObject("search").get("member_card");
        AppLauncher.waitFor(() -> cards.getAsJsonArray().get(1).getAsJsonObject().get("default_card").getAsString().equals("1") ? card : null, 10000);
        assertEquals("0", cards.getAsJsonArray().get(0).getAsJsonObject().get("default_card").getAsString());
    }

    /**
     * Logs the member in from home and opens the card from home's shortcut; waits for the card's
     * code to show.
     */
    static MemberCardFragment openCard(HomeActivity home, String mobile) {
        AppLauncher.logIn(home, mobile, "Mall2026!");
        home.binding.ivMyVoucher.performClick();
        MemberCardActivity screen = AppLauncher.open(MemberCardActivity.class, home);
        return AppLauncher.waitFor(() -> {
            MemberCardFragment card = screen.gmpayFragment;
            return card != null && card.cardViews != null && ((ImageView) card.cardViews.cardCodeImage).getDrawable() != null ? card : null;
        }, 20000);
    }

    /** The card's "Change card" button: the sheet of the member's cards. */
    static RecyclerView openCardList(MemberCardFragment card) {
        ((View) card.cardViews.cardSwitchButton).performClick();
        Dialog sheet = AppLauncher.waitFor(() -> card.bindingHelper != null && card.bindingHelper.isShowing() ? card.bindingHelper : null, 10000);
        return ((UltimateRecyclerView) sheet.findViewById(R.id.rv_FragMbCard_memberCard)).mRecyclerView;
    }
}
