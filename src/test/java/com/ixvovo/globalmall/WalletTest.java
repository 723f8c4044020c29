package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.member.wallet.WalletBindCardWebActivity;
import com.ixvovo.globalmall.member.wallet.WalletOTPWebActivity;
import com.ixvovo.globalmall.member.wallet.WalletTermsActivity;
import com.ixvovo.globalmall.member.wallet.WalletTxnHistoryActivity;
import com.google.android.material.tabs.TabLayout;

import app.analytics.InAppDialog;
import app.session.IncludeBinding;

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

import app.wallet.WalletCardHelper;
import stubserver.BankBackend;
import stubserver.MallStubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The card screen's pay tab shows the bank card's pay code; when a store charges it, the
     * bank's one-time-password page opens, where a wrong password is refused and the right one
     * confirms the payment, which joins the card's transactions.
     */
    @Test
    public void chargedPayCodeIsConfirmedWithTheOneTimePassword() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        BankBackend bank = server.backend(BankBackend.class);
        MemberCardActivity screen = openCardScreen(AppLauncher.launchToHome(new ArrayList<>()), "0912345678");
        WalletCardFragment pay = openPayTab(screen);
        AppLauncher.waitFor(() -> pay.binding.barcodeImage.getDrawable() != null ? pay : null, 20000);
        assertEquals("CTBC VISA Platinum *1234", pay.binding.cardIssuerText.getText().toString());
        String code = AppLauncher.waitFor(() -> bank.lastPayCode("M000123"), 10000);
        assertTrue(bank.charge(code, "450", "Banqiao store 1F Cafe"));
        WalletOTPWebActivity otp = AppLauncher.open(WalletOTPWebActivity.class, screen);
        // A wrong password is refused on the bank's page, which asks for it again.
        String again = post(otp.content, "otp", "000000".equals(bank.otp(code)) ? "111111" : "000000");
        assertTrue(again, again.contains("The one-time password is incorrect.") && again.contains("name=\"otp\""));
        String next = submit(again, "otp", bank.otp(code));
        shadowOf(otp.webView).getWebViewClient().onPageFinished(otp.webView, next);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Payment completed.") ? otp : null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(otp.isFinishing());
        JsonObject tx = bank.transactions("4123456789011234").get(0).getAsJsonObject();
        assertEquals("Banqiao store 1F Cafe", tx.get("store_name").getAsString());
        assertEquals("450", tx.get("tx_amt").getAsString());
    }

    /**
     * A member without a bank card adds one from the pay tab: the wallet's add button, the bank
     * picked, its terms, the bank's page (a wrong expiry date is refused there); the wallet then
     * lists the card, whose history shows the bank's transactions; removing it on the bank's
     * page empties the wallet again.
     */
    @Test
    public void cardIsAddedOnTheBanksPageListedAndRemoved() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        BankBackend bank = server.backend(BankBackend.class);
        WalletActivity wallet = openWallet(AppLauncher.launchToHome(new ArrayList<>()), "0922333444");
        WalletBindCardWebActivity refused = addCard(wallet, "5234567890125678", "09/30");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The card number or expiry date is incorrect.") ? refused : null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        WalletBindCardWebActivity added = addCard(wallet, "5234567890125678", "08/30");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The card was added to your wallet.") ? added : null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, bank.cards("M000456").size());
        AppLauncher.resume(wallet);
        RecyclerView list = (RecyclerView) wallet.binding.cardList;
        RecyclerView.ViewHolder row = AppLauncher.waitFor(() -> list.findViewHolderForAdapterPosition(0), 10000);
        assertEquals("5234********5678", ((TextView) row.itemView.findViewById(R.id.wallet_card_number_text)).getText().toString());

        row.itemView.findViewById(R.id.wallet_card_bind_area).performClick();
        ((View) ((InAppDialog) wallet.binding.dialogBinding).sink).performClick();
        WalletTxnHistoryActivity history = AppLauncher.open(WalletTxnHistoryActivity.class, wallet);
        AppLauncher.waitFor(() -> String.join("|", AppLauncher.visibleText(history)).contains("Taoyuan store 2F Books") ? history : null, 10000);
        history.finish();
        AppLauncher.resume(wallet);

        row.itemView.findViewById(R.id.wallet_card_bind_area).performClick();
        ((View) ((InAppDialog) wallet.binding.dialogBinding).extra).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        WalletBindCardWebActivity remove = AppLauncher.open(WalletBindCardWebActivity.class, wallet);
        shadowOf(remove.webView).getWebViewClient().onPageFinished(remove.webView, submit(remove.content, null, null));
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The card was removed from your wallet.") ? remove : null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(0, bank.cards("M000456").size());
        // A card list asked for before the removal has come back, so that coming back reloads it.
        AppLauncher.waitFor(() -> WalletCardHelper.sharedInstance().completed ? wallet : null, 10000);
        AppLauncher.resume(wallet);
        AppLauncher.waitFor(() -> ((View) wallet.binding.cardRecycler).getVisibility() == View.GONE ? wallet : null, 10000);
    }

    /**
     * The pay tab of a member without a bank card offers to add one: its button opens the
     * wallet.
     */
    static WalletActivity openWallet(HomeActivity home, String mobile) {
        MemberCardActivity screen = openCardScreen(home, mobile);
        // It starts on the member card: its code shows before the user turns to the pay tab.
        AppLauncher.waitFor(() -> screen.gmpayFragment != null && screen.gmpayFragment.cardViews != null
                && ((ImageView) screen.gmpayFragment.cardViews.cardCodeImage).getDrawable() != null ? screen : null, 20000);
        WalletCardFragment pay = openPayTab(screen);
        // The button is in the layout from the start; it offers to add a card once the card list is in.
        AppLauncher.waitFor(() -> pay.binding.actionButton.getVisibility() == View.VISIBLE
                && pay.binding.actionButton.getText().toString().equals(pay.getString(R.string.wallet_bind_card_button)) ? pay : null, 20000);
        pay.binding.actionButton.performClick();
        return AppLauncher.open(WalletActivity.class, screen);
    }

    /** The user turns to the card screen's pay tab; its page is made then. */
    static WalletCardFragment openPayTab(MemberCardActivity screen) {
        TabLayout tabs = (TabLayout) screen.binding.p;
        AppLauncher.waitFor(() -> tabs.getTabCount() > 0 ? screen : null, 20000);
        tabs.getTabAt(0).select();
        return AppLauncher.waitFor(() -> screen.cardFragment != null && screen.cardFragment.binding != null ? screen.cardFragment : null, 20000);
    }

    /**
     * From the wallet: add, the bank, its terms agreed, and the bank's page filled in with the
     * card's number and expiry; the page that the bank's answer leads to is shown.
     */
    static WalletBindCardWebActivity addCard(WalletActivity wallet, String number, String expiry) throws Exception {
        ((View) ((IncludeBinding) wallet.binding.includeBinding).container).performClick();
        BonusTransferTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wallet.getString(R.string.confirm_button_text));
        WalletTermsActivity terms = AppLauncher.open(WalletTermsActivity.class, wallet);
        ((TextView) terms.binding.state).performClick();
        WalletBindCardWebActivity page = AppLauncher.open(WalletBindCardWebActivity.class, terms);
        String next = submit(page.content, "card_no", number + "&expiry=" + expiry);
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, next);
        return page;
    }

    /**
     * Logs the member in from home and, once home has the bank's card list, opens the card
     * screen from home's shortcut.
     */
    static MemberCardActivity openCardScreen(HomeActivity home, String mobile) {
        AppLauncher.logIn(home, mobile, "Mall2026");
        // Home's card list has come back: the card screen starts on the tab that it decides.
        AppLauncher.waitFor(() -> home.getSharedPreferences("web_pref", 0).getInt("check_have_card", 0) != 0
                && WalletCardHelper.sharedInstance().completed ? home : null, 10000);
        home.binding.ivMyVoucher.performClick();
        return AppLauncher.open(MemberCardActivity.class, home);
    }

    /**
     * As the web page's browser: submits the bank's form in {@code html} with its hidden fields
     * and {@code field=value} (the value as sent, url-encoded) and returns the address that the
     * bank's answer sends it on to.
     */
    static String submit(String html, String field, String value) throws Exception {
        String page = post(html, field, value);
        Matcher refresh = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(page, refresh.find());
        return refresh.group(1);
    }

    /** As {@link #submit}, but returns the page that the bank answers with. */
    static String post(String html, String field, String value) throws Exception {
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        StringBuilder body = new StringBuilder();
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(html);
        while (hidden.find()) {
            body.append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8)).append('&');
        }
        if (field != null) {
            body.append(field).append('=').append(value);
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
        return page.toString(StandardCharsets.UTF_8);
    }
}
