/*
 * Tests binding a kids' card from the member card list against MemberBackend in the stub server,
 * reading the stored member record to see what the binding saved. After each submit, the test
 * waits for the dialog text produced by the server's answer. Each dialog is closed before the next
 * submit, so the latest dialog is always the new one.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvovo.globalmall.member.BindCardActivity;

import app.member.ui.MemberCardFragment;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class BindCardTest {
    /**
     * From the card list's add button, a kids' card the mall issued is bound with the kid's id
     * number; binding it again is refused with the server's message, as is an unknown number.
     */
    @Test
    public void issuedCardIsBoundOnceAndUnknownOnesAreRefused() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberCardFragment card = MemberCardTest.openCard(AppLauncher.launchToHome(new ArrayList<>()), "0912345678");
        MemberCardTest.openCardList(card);
        // The card list's add button opens BindCardActivity, which is taken next from the card
        // fragment's activity.
        card.bindingHelper.findViewById(R.id.binding_card_add_image_button).performClick();
        BindCardActivity bind = AppLauncher.open(BindCardActivity.class, (Activity) card.getActivity());
        submit(bind, "2980000111222", "A298765432");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Your card is bound.") ? bind : null, 10000);
        // The member's additional_card array in the backend holds the bound kids' cards, and its
        // first entry must be the number just submitted.
        JsonArray kids = server.backend(MemberBackend.class).memberByMobile("0912345678").getAsJsonObject("search").getAsJsonArray("additional_card");
        assertEquals("2980000111222", kids.get(0).getAsJsonObject().get("card_nbr").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(bind.isFinishing());

        // A new BindCardActivity is started because confirming the dialog finished the first one.
        BindCardActivity again = AppLauncher.start(BindCardActivity.class, new android.content.Intent(bind, BindCardActivity.class));
        submit(again, "2980000111222", "A298765432");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("This card is already bound.") ? again : null, 10000);
        ShadowDialog.getLatestDialog().dismiss();
        submit(again, "2980000999999", "A298765432");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("No card has this number.") ? again : null, 10000);
        // After the two refused submits, still only one card is bound.
        assertEquals(1, kids.size());
    }

    /**
     * The card number, then the account, are typed into the input views, and the submit row's
     * container takes the click.
     */
    static void submit(BindCardActivity bind, String cardNumber, String account) {
        bind.cardNumberField.input.setText(cardNumber);
        bind.accountField.input.setText(account);
        bind.submitRow.container.performClick();
    }
}
