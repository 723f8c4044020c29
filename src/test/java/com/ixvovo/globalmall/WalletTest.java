package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.wallet.WalletOTPWebActivity;

import app.member.ui.WalletCardFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.BankBackend;
import stubserver.MallStubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The card screen's pay tab shows the bank card's pay code; when a store charges it, the
     * bank's one-time-password page opens, and the password confirms the payment, which joins
     * the card's transactions.
     */
    @Test
    public void chargedPayCodeIsConfirmedWithTheOneTimePassword() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        BankBackend bank = server.backend(BankBackend.class);
        MemberCardActivity screen = openCardScreen(AppLauncher.launchToHome(new ArrayList<>()), "0912345678");
        WalletCardFragment pay = AppLauncher.waitFor(() -> screen.cardFragment != null && screen.cardFragment.binding != null
                && screen.cardFragment.binding.barcodeImage.getDrawable() != null ? screen.cardFragment : null, 20000);
        assertEquals("CTBC VISA Platinum *1234", pay.binding.cardIssuerText.getText().toString());
        String code = AppLauncher.waitFor(() -> bank.lastPayCode("M000123"), 10000);
        assertTrue(bank.charge(code, "450", "Banqiao store 1F Cafe"));
        WalletOTPWebActivity otp = AppLauncher.open(WalletOTPWebActivity.class, screen);
        String next = submit(otp.content, "otp", bank.otp(code));
        shadowOf(otp.webView).getWebViewClient().onPageFinished(otp.webView, next);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Payment completed.") ? otp : null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(otp.isFinishing());
        JsonObject tx = bank.cards("M000123").get(0).getAsJsonObject().getAsJsonArray("transactions").get(0).getAsJsonObject();
        assertEquals("Banqiao store 1F Cafe", tx.get("store_name").getAsString());
        assertEquals("450", tx.get("tx_amt").getAsString());
    }

    /**
     * Logs the member in from home and, once home has the bank's card list, opens the card
     * screen from home's shortcut.
     */
    static MemberCardActivity openCardScreen(HomeActivity home, String mobile) {
        AppLauncher.logIn(home, mobile, "Mall2026!");
        AppLauncher.waitFor(() -> home.getSharedPreferences("web_pref", 0).getInt("check_have_card", 0) != 0 ? home : null, 10000);
        home.binding.ivMyVoucher.performClick();
        return AppLauncher.open(MemberCardActivity.class, home);
    }

    /**
     * As the web page's browser: submits the bank's form in {@code html} with one field filled
     * and returns the address that the bank's answer sends it on to.
     */
    static String submit(String html, String field, String value) throws Exception {
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        StringBuilder body = new StringBuilder();
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(html);
        while (hidden.find()) {
            body.append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8)).append('&');
        }
        if (field != null) {
            body.append(field).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(action.group(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(page);
        }
        Matcher refresh = Pattern.compile("url=([^\"]+)\"").matcher(page.toString(StandardCharsets.UTF_8));
        assertTrue(page.toString(StandardCharsets.UTF_8), refresh.find());
        return refresh.group(1);
    }
}
