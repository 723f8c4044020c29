/*
 * Checks the invite screen opened from the member centre. It shows the seeded member's invite code
 * and progress, and its share button starts a chooser wrapping an ACTION_SEND intent whose text
 * holds the code.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemberInviteTest {
    /**
     * The invite screen shows the member's code (M01005) and how many friends have joined with
     * it (Q01005); sharing sends the invitation with the code.
     */
    @Test
    public void showsTheCodeAndTheFriendsWhoUsedIt() throws Exception {
        MemberHomeActivity centre = MemberCentreTest.openCentre();
        MemberCentreTest.tap(centre, "Invite friends");
        MemberInviteActivity invite = AppLauncher.open(MemberInviteActivity.class, centre);
        // The screen fills in only after its requests answer, so the test waits until the code
        // LML2026 is visible before reading the rest of the text.
        AppLauncher.waitFor(() -> AppLauncher.visibleText(invite).contains("LML2026") ? invite : null, 10000);
        List<String> text = AppLauncher.visibleText(invite);
        assertTrue(text.toString(), text.contains("Your invite code"));
        assertTrue(text.contains("Invite friends: each friend who joins with your code brings you a NT$100 voucher (1 of 10 so far)."));

        MemberCentreTest.tap(invite, "Share my invite code");
        // Sharing starts a chooser rather than the SEND intent itself, so the SEND intent is
        // unwrapped from the chooser's EXTRA_INTENT extra.
        Intent chooser = org.robolectric.Shadows.shadowOf(invite).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join Global Mall with my invite code and we both get a NT$100 voucher. My code: LML2026", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
