/*
 * Checks the member transaction list and its detail sheet against the stub mall server. It starts
 * the server, logs a member in, and follows the transaction deep link. It then reads the invoice
 * number of every row in the record adapter and asserts their order. Finally it taps the first row
 * and reads the bottom sheet that opens.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.CalendarItemStyle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberTxRecordActivity;
import com.ixvovo.globalmall.model.local.DataWithListShownInfo;
import com.ixvovo.globalmall.model.member.Transaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransactionRecordTest {
    /**
     * The transaction link opens the member's transactions of the last six months, newest first;
     * tapping a purchase shows its invoice detail.
     */
    @Test
    public void transactionsOfTheLastSixMonthsAndADetail() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0912345678", "Mall2026");
        // Resolving the link only builds an action; executing it starts the transaction screen,
        // which AppLauncher.open then picks up from the home activity.
        CalendarItemStyle.resolveUriAction(home, "twglobalmall://member_transaction", false).execute();
        MemberTxRecordActivity tx = AppLauncher.open(MemberTxRecordActivity.class, home);
        // The list fills asynchronously, so the test polls until the adapter reports at least one
        // row.
        AppLauncher.waitFor(() -> tx.recordAdapter.getItemCount() > 0 ? tx : null, 10000);
        List<String> invoices = new ArrayList<>();
        for (Object row : tx.recordAdapter.items) {
            // Each adapter item wraps its Transaction in a DataWithListShownInfo, so the row is
            // unwrapped twice to reach the invoice number.
            invoices.add(((Transaction) ((DataWithListShownInfo<?>) row).getData()).getInvoice_no());
        }
        // the purchase of 240 days ago is outside the period
        assertEquals(List.of("AB10000001", "AB10000002", "CD20000003"), invoices);
        ((RecyclerView) tx.binding.recordList).getChildAt(0).performClick();
        // The tap opens the detail as a BottomSheetDialog, so the poll ignores any other dialog
        // that is latest.
        Dialog detail = AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog ? ShadowDialog.getLatestDialog() : null, 10000);
        List<String> text = AppLauncher.visibleText(detail);
        assertTrue(text.contains("Invoice no.: AB10000001"));
        assertTrue(text.contains("Face cream"));
        // its invoice went to a carrier
        assertTrue(text.toString(), text.contains("Invoice type: E-invoice"));
    }
}
