/*
 * Exercises the exchange centre's discount-code tab against the stub server's member backend. One
 * test drives the camera path. It grants the camera permission, taps the input's trailing icon and
 * runs the started ScanActivity. It then feeds the scanner a QR picture that ZXing encodes and
 * decodes, and hands the scan's result back to the exchange screen. The other test types codes
 * directly. Both tests read points or coupon names straight from the backend's member record. This
 * shows that a code pays out once and that a refused code changes nothing.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvovo.globalmall.exchange.DiscountCodeFragment;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.ScanActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class DiscountCodeTest {
    /**
     * The scanner's result handler gets the code's QR picture as ZXing decodes it; sent from the
     * discount-code tab, it gives its points once, and again it is refused.
     */
    @Test
    public void aScannedCodeGivesItsPointsOnce() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0912345678");
        ExchangeActivity exchange = ExchangeCentreTest.openExchange("0912345678");
        DiscountCodeFragment codes = discountTab(exchange);
        // Granted before the tap, so the scan path runs with the camera permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((View) ((InputFormItem) codes.binding.formItem).binding.trailingIcon).performClick();
        // The intent that started the scanner is kept, because the scan's result is later paired
        // with it.
        Intent scanning = AppLauncher.waitFor(() -> AppLauncher.nextStarted(ScanActivity.class), 10000);
        ScanActivity scan = AppLauncher.start(ScanActivity.class, scanning);
        BitMatrix matrix = new QRCodeWriter().encode("SPRING500", BarcodeFormat.QR_CODE, 200, 200);
        // The bit matrix becomes ARGB pixels row by row: pixel i sits at column i % 200 and row i
        // / 200, so i = 201 is column 1 of row 1; set modules are black, the rest white.
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % 200, i / 200) ? 0xff000000 : 0xffffffff;
        }
        // Decoding the picture back yields a ZXing Result, the kind a camera decode produces, for
        // handleResult.
        scan.handleResult(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)))));
        // The scan's result code and intent are delivered to the exchange screen explicitly,
        // matched to the starting intent; that is how the code reaches the input field checked
        // next.
        shadowOf(exchange).receiveResult(scanning, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("SPRING500", ((InputFormItem) codes.binding.formItem).getInputText());
        ((Button) codes.binding.button).performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Points were added to your account.") ? codes : null, 10000);
        // Read from the backend's member record, not from the screen, so the check covers what the
        // server stored.
        assertEquals(1700, members.points(member));
        // Dismissed so that the dialog shown next is the refusal of the second use.
        ShadowDialog.getLatestDialog().dismiss();
        send(codes, "SPRING500");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("This discount code has already been used.") ? codes : null, 10000);
        // Still 1700 after the refused second use, so the code paid out only once.
        assertEquals(1700, members.points(member));
    }

    /** A typed code gives its coupon to the member's coupons; an unknown code is refused. */
    @Test
    public void aTypedCodeGivesItsCouponAndAnUnknownOneIsRefused() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        JsonObject member = members.memberByMobile("0912345678");
        // Captured before sending, so the expected list is the old list plus exactly the new
        // coupon, in the same order.
        List<String> held = ExchangeCentreTest.couponNames(member);
        DiscountCodeFragment codes = discountTab(ExchangeCentreTest.openExchange("0912345678"));
        send(codes, "WELCOMECAFE");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("You got the coupon Free cafe latte.") ? codes : null, 10000);
        held.add("Free cafe latte");
        assertEquals(held, ExchangeCentreTest.couponNames(member));
        ShadowDialog.getLatestDialog().dismiss();
        send(codes, "NOSUCHCODE");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("This discount code is not valid.") ? codes : null, 10000);
        // An unchanged list shows that the unknown code gave nothing.
        assertEquals(held, ExchangeCentreTest.couponNames(member));
    }

    /** The exchange centre's discount-code tab, chosen. */
    static DiscountCodeFragment discountTab(ExchangeActivity exchange) {
        // filterState holds the discount-code fragment once the screen has created it; the wait
        // lasts until it is not null.
        DiscountCodeFragment codes = AppLauncher.waitFor(() -> exchange.filterState, 10000);
        ExchangeCentreTest.selectTab(exchange, 3);
        // The fragment's binding stays null until its views exist, and send and the scan test
        // reach every view through it.
        AppLauncher.waitFor(() -> codes.binding != null ? codes : null, 5000);
        return codes;
    }

    /** Types a code and sends it. */
    static void send(DiscountCodeFragment codes, String code) {
        ((InputFormItem) codes.binding.formItem).setInputText(code);
        ((Button) codes.binding.button).performClick();
    }
}
