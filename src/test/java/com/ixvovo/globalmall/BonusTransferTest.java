/*
 * Tests moving points between two members of MemberBackend from BonusTransferActivity, reached by
 * logging in and going through home's shortcut and the points screen. Balances are read from the
 * backend before and after each transfer, so a refused request must leave them unchanged. Dialogs
 * are matched by their text: waitFor gets lambdas that yield null until dialogText contains the
 * expected words, and click presses a button found only by its label.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.BonusTransferActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class BonusTransferTest {
    /**
     * From the points screen, points go to the member of a mobile number: the server finds the
     * member (T03002 by mobile), the user picks and confirms, and the points move (T03002 by
     * member id); both balances change.
     */
    @Test
    public void pointsMoveToTheMemberOfTheMobileNumber() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        // Balances are read before the transfer, so the final checks do not depend on the seeded
        // values.
        int from = members.points(members.memberByMobile("0922333444"));
        int to = members.points(members.memberByMobile("0933444555"));
        BonusTransferActivity transfer = openTransfer("0922333444");
        // This moves 120 points; for example, balances of 500 and 300 must end as 380 and 420.
        submit(transfer, "120", "0933444555", "Mall2026");
        Dialog picker = AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(transfer.getString(R.string.confirm_button_text)) ? ShadowDialog.getLatestDialog() : null, 10000);
        // The picker's confirm button is pressed by its label, searched for through the whole
        // dialog window.
        click(picker.getWindow().getDecorView(), transfer.getString(R.string.confirm_button_text));
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Transfer 120 points to Wang Hao") ? transfer : null, 10000);
        // The second dialog names the recipient and the 120 points, and its positive button sends
        // the transfer.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Points transferred.") ? transfer : null, 10000);
        assertEquals(from - 120, members.points(members.memberByMobile("0922333444")));
        assertEquals(to + 120, members.points(members.memberByMobile("0933444555")));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(true, transfer.isFinishing());
    }

    /** More points than the balance, a wrong password and an unknown mobile are refused. */
    @Test
    public void tooManyPointsWrongPasswordAndUnknownMemberAreRefused() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        int from = members.points(members.memberByMobile("0922333444"));
        BonusTransferActivity transfer = openTransfer("0922333444");
        // One point above the balance is the smallest amount that must be refused.
        submit(transfer, String.valueOf(from + 1), "0933444555", "Mall2026");
        refused(transfer, "You don't have enough points.");
        submit(transfer, "10", "0933444555", "wrong");
        refused(transfer, "The password is incorrect.");
        submit(transfer, "10", "0900000000", "Mall2026");
        refused(transfer, "No other member has this mobile number.");
        // None of the three refusals may change the sender's balance.
        assertEquals(from, members.points(members.memberByMobile("0922333444")));
    }

    /** Logs in from home, opens the points screen from home's shortcut, then its transfer. */
    static BonusTransferActivity openTransfer(String mobile) {
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), mobile, "Mall2026");
        // linearLayout2 is the home shortcut that leads to the points screen.
        home.binding.linearLayout2.performClick();
        MemberBonusActivity bonus = AppLauncher.open(MemberBonusActivity.class, home);
        ((Button) bonus.binding.actionButton).performClick();
        return AppLauncher.open(BonusTransferActivity.class, bonus);
    }

    static void submit(BonusTransferActivity transfer, String points, String mobile, String password) {
        transfer.amountField.input.setText(points);
        // The recipient's mobile number is typed into confirmAmountField.
        transfer.confirmAmountField.input.setText(mobile);
        transfer.passwordField.input.setText(password);
        transfer.submitRow.container.performClick();
    }

    static void refused(BonusTransferActivity transfer, String message) {
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(message) ? transfer : null, 10000);
        // Dismissing makes the next refusal's dialog the latest one that the next wait reads.
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Clicks the shown view whose text is {@code text}. */
    static boolean click(View view, String text) {
        // The search is depth-first: the first TextView, Buttons included, whose text has the same
        // content as text is clicked, and its performClick result is returned. A false result lets
        // the search go on through later siblings. Unlike BookTableTest.tap, visibility is not
        // checked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
