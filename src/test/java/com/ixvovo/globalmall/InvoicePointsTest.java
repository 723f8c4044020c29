/*
 * Credits invoice points to a logged-in member through the invoice screen and checks the member
 * record kept by the local server's MemberBackend. openInvoice logs in from home, grants the
 * camera and opens the screen through its app link. A scan is simulated by encoding a QR code with
 * ZXing, drawing it as pixels, decoding it again and passing the result to handleResult. submit
 * types a number and code on the manual tab. Points are read before and after, and dialog text
 * shows when the server has answered.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.Button;
import android.widget.TextView;

import app.shared.CalendarItemStyle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberInvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class InvoicePointsTest {
    /**
     * The scanner's result handler gets the invoice's QR code as ZXing decodes it; the invoice's
     * points (NT$2,580, a point per NT$100) are credited and recorded.
     */
    @Test
    public void scanningAnInvoiceCreditsItsPoints() throws Exception {
        // The backend keeps the seeded member as a live JSON object, so its points and records can
        // be read after the app's calls.
        MemberBackend members = AppLauncher.startServer().backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0912345678");
        int before = members.points(member);
        MemberInvoiceActivity invoice = openInvoice();
        // invoice number, date (ROC year), random code, amounts in hex, buyer, seller, check code
        String qr = "QR12345678" + "1151210" + "5821" + "00000A14" + "00000A14" + "00000000" + "12345678" + "ABCDEFGHIJKLMNOPQRSTUVWX";
        // Encodes the invoice string as a 300 by 300 module matrix.
        BitMatrix matrix = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[300 * 300];
        for (int i = 0; i < pixels.length; i++) {
            // Index i maps to column i % 300 and row i / 300, the row-major order that
            // RGBLuminanceSource reads. For example, i = 301 is column 1 of row 1. Set modules
            // become opaque black and the others opaque white.
            pixels[i] = matrix.get(i % 300, i / 300) ? 0xff000000 : 0xffffffff;
        }
        // Decoding the drawn image gives handleResult a result in the same form a real scan would
        // produce, rather than one built by hand.
        invoice.handleResult(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)))));
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Receipt added.") ? invoice : null, 10000);
        // A point per NT$100 with the remainder dropped: 2,580 / 100 gives 25.
        assertEquals(before + 25, members.points(member));
        JsonArray records = member.getAsJsonArray("point_records");
        // The newest record is the last one in point_records, and its note names the invoice
        // number.
        assertEquals("Invoice QR12345678", records.get(records.size() - 1).getAsJsonObject().get("note").getAsString());
    }

    /** An invoice typed in is credited. */
    @Test
    public void typedInvoiceCreditsItsPoints() throws Exception {
        MemberBackend members = AppLauncher.startServer().backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0912345678");
        int before = members.points(member);
        MemberInvoiceActivity invoice = openInvoice();
        submit(invoice, "MK87654321", "0427");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Receipt added.") ? invoice : null, 10000);
        assertEquals(before + 12, members.points(member));
    }

    /**
     * The same invoice twice is refused by the server, a number that isn't ten characters by the
     * code, and a ten-character number that is no invoice number by the server.
     */
    @Test
    public void repeatedAndMalformedInvoicesAreRefused() throws Exception {
        MemberBackend members = AppLauncher.startServer().backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0912345678");
        MemberInvoiceActivity invoice = openInvoice();
        submit(invoice, "ZX11223344", "9090");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Receipt added.") ? invoice : null, 10000);
        ShadowDialog.getLatestDialog().dismiss();
        // The points after the first credit are the baseline, and each refused submission below
        // must leave them unchanged.
        int credited = members.points(member);
        submit(invoice, "ZX11223344", "9090");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("This receipt has already been registered.") ? invoice : null, 10000);
        ShadowDialog.getLatestDialog().dismiss();
        // Nine characters fail the screen's own length check, which shows in the number field's
        // error text.
        submit(invoice, "ZX1122334", "9090");
        TextView error = (TextView) ((InputFormItem) invoice.binding.numberInput).binding.errorText;
        assertEquals("10 characters, e.g. AB12345678", error.getText().toString());
        // No request is queued for the short number, so the server never receives it.
        assertTrue(invoice.pendingRequests.isEmpty());
        // Ten characters pass the length check, but the server still refuses this number.
        submit(invoice, "1234567890", "9090");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("This receipt could not be read.") ? invoice : null, 10000);
        assertEquals(credited, members.points(member));
    }

    /** The invoice screen from its link, the camera allowed. */
    static MemberInvoiceActivity openInvoice() {
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0912345678", "Mall2026");
        // The camera is allowed before the screen opens, so it starts with the permission already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The app link resolves to an action whose execute starts the invoice screen from home,
        // and AppLauncher.open then picks up that started screen.
        CalendarItemStyle.resolveUriAction(home, "twglobalmall://member_transaction_add", false).execute();
        return AppLauncher.open(MemberInvoiceActivity.class, home);
    }

    /** Types the invoice number and random code on the manual tab and submits them. */
    static void submit(MemberInvoiceActivity invoice, String number, String code) {
        ((TabLayout) invoice.binding.tabLayout).getTabAt(1).select();
        ((InputFormItem) invoice.binding.numberInput).setInputText(number);
        ((InputFormItem) invoice.binding.codeInput).setInputText(code);
        ((Button) invoice.binding.submitButton).performClick();
    }
}
