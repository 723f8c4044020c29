/*
 * Runs WebView callbacks for several host screens from one class. Each callback switches on type
 * and casts the listener to that type's host: 0 WebViewFragment, 2 WebDialog, 3 ECWebActivity, 4
 * Activity, 5 WebActivity and 6 ActivitySignupActivity. In onPageFinished, 1 is
 * AccountDeleteTermActivity, 7 is WalletBindCardWebActivity and any other value is
 * WalletOTPWebActivity. Page-start and page-finish events show or hide progress, refresh back and
 * forward buttons, or raise result dialogs. Load and SSL errors are handled per host, and URL
 * overrides send links to dialog result parsing, deep links, external activities or the WebView
 * itself. A listener of the wrong class fails with ClassCastException at the first callback that
 * casts it.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.shared.CalendarItemStyle;
import app.ui.webdialog.DialogCallback;
import app.ui.webdialog.SslErrorCallback;
import app.ui.webdialog.WebDialog;

import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui3.SslDialogClickListener;
import app.ui3.SslErrorClickListener;

import app.core.TagDao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.FacebookDialogException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.FacebookServiceException;
import com.facebook.internal.Utility;
import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.activity.ActivitySignupActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.wallet.WalletBindCardWebActivity;
import com.ixvovo.globalmall.member.wallet.WalletOTPWebActivity;
import com.ixvovo.globalmall.setting.AccountDeleteTermActivity;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;

import wallet.BindCardWebClickListener;
import wallet.WalletActionClickListener;

import deeplink.DeepLinkHandler;

// One client shared by several screens; type selects which host the listener is and how each callback behaves.
public final class SwitchingWebViewClient extends WebViewClient {
    /**
     * Selects the branch in every override. Values without their own case reach the default
     * branches, and in onPageFinished those treat the host as a WalletOTPWebActivity.
     */
    public final int type;
    /**
     * Host object. Its declared type is only View.OnCreateContextMenuListener, so each branch
     * casts it to the class its type expects.
     */
    public final View.OnCreateContextMenuListener listener;

    /**
     * Nothing here ties listener to type; a mismatch shows only when a callback casts.
     */
    public SwitchingWebViewClient(View.OnCreateContextMenuListener listener, int type) {
        super();
        this.type = type;
        this.listener = listener;
    }

    /**
     * Every branch except type 0 runs the base implementation first.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        View.OnCreateContextMenuListener listener = this.listener;
        switch (type) {
            // Type 0 mirrors FragmentWebViewClient: it null-checks the arguments and hands the
            // event to the fragment, which hides its progress bar.
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                ((WebViewFragment) listener).onPageLoaded(view, url);
                return;
            case 1:
                // After the base call, webContainer's global-layout listeners are forced to run
                // now that the page has loaded.
                super.onPageFinished(view, url);
                ((AccountDeleteTermActivity) listener).webContainer.getViewTreeObserver().dispatchOnGlobalLayout();
                return;
            case 2:
                {
                    super.onPageFinished(view, url);
                    WebDialog dialog = (WebDialog) listener;
                    // While w is false, this dismiss pairs with the r.show() that onPageStarted
                    // makes for type 2, giving one show and one dismiss per load.
                    if (!dialog.w) {
                        dialog.r.dismiss();
                    }
                    dialog.t.setBackgroundColor(0);
                    dialog.q.setVisibility(0);
                    dialog.s.setVisibility(0);
                    dialog.x = true;
                    return;
                }
            case 3:
                {
                    super.onPageFinished(view, url);
                    String title = view.getTitle();
                    ECWebActivity activity = (ECWebActivity) listener;
                    activity.setTitleText(title);
                    // The progress bar is hidden only when index is exactly 100; with any other
                    // value this callback leaves it showing.
                    if (activity.index == 100) {
                        activity.hideProgress();
                    }
                    bindings.NavButtons navButtons = activity.binding;
                    // The back and forward buttons follow the WebView history after each load. For
                    // the first page, canGoBack is false and back stays disabled.
                    navButtons.backButton.setEnabled(navButtons.webView.canGoBack());
                    bindings.NavButtons navButtons2 = activity.binding;
                    navButtons2.forwardButton.setEnabled(navButtons2.webView.canGoForward());
                    return;
                }
            case 4:
                super.onPageFinished(view, url);
                // Reports the page height back to the app through the JavaScript bridge
                view.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)");
                return;
            case 5:
                {
                    super.onPageFinished(view, url);
                    WebActivity activity = (WebActivity) listener;
                    // Same rule as type 3, but keyed on the progress field equalling 100.
                    if (activity.progress == 100) {
                        activity.hideProgress();
                    }
                    bindings.NavButtons navButtons = activity.binding;
                    navButtons.backButton.setEnabled(navButtons.webView.canGoBack());
                    bindings.NavButtons navButtons2 = activity.binding;
                    navButtons2.forwardButton.setEnabled(navButtons2.webView.canGoForward());
                    return;
                }
            case 6:
                {
                    super.onPageFinished(view, url);
                    ActivitySignupActivity activity = (ActivitySignupActivity) listener;
                    // The progress bar is hidden only when retryCount equals 100.
                    if (activity.retryCount == 100) {
                        activity.hideProgress();
                    }
                    return;
                }
            case 7:
                {
                    super.onPageFinished(view, url);
                    // token_add_return is checked first and shows the add result. Otherwise
                    // token_delete_return shows the delete result. Any other URL shows nothing.
                    boolean contains = url.contains("token_add_return");
                    WalletBindCardWebActivity activity = (WalletBindCardWebActivity) listener;
                    if (contains) {
                        // The msg query parameter becomes the dialog text. When it is missing or
                        // empty a string resource is used, so "...token_add_return?msg=OK" shows
                        // "OK".
                        String queryParameter = Uri.parse(url).getQueryParameter("msg");
                        String message = TextUtils.isEmpty(queryParameter) ? activity.getString(2131822879) : queryParameter;
                        int defaultValue = WalletBindCardWebActivity.DEFAULT_VALUE;
                        // The button listener gets this client and 0 here; the delete branch
                        // passes 1.
                        AppUtils.showAlertDialogWithTitle(activity.activity, activity.getString(2131822880), message, new BindCardWebClickListener(this, 0));
                    } else if (url.contains("token_delete_return")) {
                        String queryParameter = Uri.parse(url).getQueryParameter("msg");
                        String message = TextUtils.isEmpty(queryParameter) ? activity.getString(2131822883) : queryParameter;
                        int defaultValue = WalletBindCardWebActivity.DEFAULT_VALUE;
                        AppUtils.showAlertDialogWithTitle(activity.activity, activity.getString(2131822884), message, new BindCardWebClickListener(this, 1));
                    }
                    return;
                }
            default:
                super.onPageFinished(view, url);
                // Only a URL containing wallet_pay_notify raises the alert, again preferring the
                // msg parameter over the resource string.
                if (url.contains("wallet_pay_notify")) {
                    String queryParameter = Uri.parse(url).getQueryParameter("msg");
                    boolean empty = TextUtils.isEmpty(queryParameter);
                    WalletOTPWebActivity activity = (WalletOTPWebActivity) listener;
                    String message = empty ? activity.getString(2131822881) : queryParameter;
                    int defaultValue = WalletOTPWebActivity.DEFAULT_VALUE;
                    // WalletActionClickListener receives 2 and this client.
                    AppUtils.showAlertDialogWithTitle(activity.activity, activity.getString(2131822882), message, new WalletActionClickListener(2, this));
                }
                return;
        }
    }

    /**
     * Types 3, 5 and 6 show their host's progress. Type 2 calls r.show() unless w is set. All
     * other types only run the base implementation.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        View.OnCreateContextMenuListener listener = this.listener;
        switch (type) {
            case 2:
                {
                    java.util.Set set = FacebookSdk.getLoggingBehaviors();
                    super.onPageStarted(view, url, bitmap);
                    WebDialog dialog = (WebDialog) listener;
                    if (!dialog.w) {
                        dialog.r.show();
                    }
                    return;
                }
            case 3:
                super.onPageStarted(view, url, bitmap);
                ((ECWebActivity) listener).showProgress();
                return;
            case 5:
                super.onPageStarted(view, url, bitmap);
                ((WebActivity) listener).showProgress();
                return;
            case 6:
                super.onPageStarted(view, url, bitmap);
                ((ActivitySignupActivity) listener).showProgress();
                return;
            default:
                super.onPageStarted(view, url, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only type 2 reacts. The description, code and failing URL are wrapped in a
        // FacebookDialogException and passed to the dialog's f; other types keep the base
        // behaviour.
        switch (type) {
            case 2:
                {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    FacebookDialogException error = new FacebookDialogException(description, errorCode, failingUrl);
                    ((WebDialog) listener).f(error);
                    return;
                }
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Type 0 cancels the load. Type 2 cancels and passes code -11 to the dialog's f. Types 3
        // and 5 either cancel or ask the user, and every other type uses the base implementation.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(handler, "handler");
                    Intrinsics.checkNotNullParameter(error, "error");
                    ((WebViewFragment) this.listener).getClass();
                    handler.cancel();
                    return;
                }
            case 2:
                {
                    super.onReceivedSslError(view, handler, error);
                    handler.cancel();
                    FacebookDialogException dialogError = new FacebookDialogException(null, -11, null);
                    ((WebDialog) this.listener).f(dialogError);
                    return;
                }
            case 3:
                {
                    // loadedUrls is tested against the int primary error code, so it holds the
                    // error kinds that are cancelled without asking.
                    ECWebActivity activity = (ECWebActivity) this.listener;
                    // Unknown error kinds ask the user whether to trust the certificate
                    if (!activity.loadedUrls.contains(error.getPrimaryError())) {
                        // TagDao bundles the activity, handler, error and false. The positive and
                        // negative buttons get the same object with 0 and 1, so both answers
                        // settle the handler through it.
                        TagDao sslCallback = new TagDao(activity, handler, error, false);
                        new AlertDialog.Builder(activity.activity).setTitle(2131820642)
                                .setMessage("是否信任此憑證")
                                .setPositiveButton(2131821193, new SslDialogClickListener(sslCallback, 0))
                                .setNegativeButton(2131821171, new SslDialogClickListener(sslCallback, 1)).create().show();
                    } else {
                        // A listed error kind is cancelled with no dialog.
                        handler.cancel();
                    }
                    return;
                }
            case 5:
                {
                    // Same flow as type 3, using pendingItems as the list of error kinds to
                    // cancel.
                    WebActivity activity = (WebActivity) this.listener;
                    // Unknown error kinds ask the user whether to trust the certificate
                    if (!activity.pendingItems.contains(error.getPrimaryError())) {
                        // SslErrorCallback holds the activity, handler and error with 9; both
                        // buttons share it, marked 0 and 1.
                        SslErrorCallback sslErrorCallback = new SslErrorCallback(activity, handler, error, 9);
                        new AlertDialog.Builder(activity.activity).setTitle(2131820642)
                                .setMessage("是否信任此憑證")
                                .setPositiveButton(2131821193, new SslErrorClickListener(sslErrorCallback, 0))
                                .setNegativeButton(2131821171, new SslErrorClickListener(sslErrorCallback, 1)).create().show();
                    } else {
                        handler.cancel();
                    }
                    return;
                }
            default:
                super.onReceivedSslError(view, handler, error);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The branches return one of these fixed values. map stays null unless type 5 adds a
        // header.
        boolean notHandled = false;
        HashMap<String, String> map = null;
        boolean handled = true;
        View.OnCreateContextMenuListener listener = this.listener;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(url, "url");
                    x3.e_2 webHandler = ((WebViewFragment) listener).webHandler;
                    return !(StringsKt.startsWith(url, "intent://", false) || StringsKt.startsWith(url, "market://", false) ? true : notHandled)
                            ? super.shouldOverrideUrlLoading(view, url) : handled;
                }
            case 2:
                {
                    java.util.Set set = FacebookSdk.getLoggingBehaviors();
                    WebDialog dialog = (WebDialog) listener;
                    // A URL starting with o is turned by d into a Bundle, and that bundle's error
                    // fields decide the outcome.
                    if (url.startsWith(dialog.o)) {
                        Bundle bundle = dialog.d(url);
                        // The first key present wins. The error name falls back from error to
                        // error_type, and the message from error_msg to error_message to
                        // error_description.
                        String error = bundle.getString("error");
                        if (error == null) {
                            error = bundle.getString("error_type");
                        }
                        String errorMessage = bundle.getString("error_msg");
                        if (errorMessage == null) {
                            errorMessage = bundle.getString("error_message");
                        }
                        if (errorMessage == null) {
                            errorMessage = bundle.getString("error_description");
                        }
                        String errorCodeString = bundle.getString("error_code");
                        int errorCodeNum;
                        // A missing, empty or non-numeric error_code becomes -1. For example,
                        // "abc" throws NumberFormatException and yields -1, while "4201" yields
                        // 4201.
                        if (!Utility.isNullOrEmpty(errorCodeString)) {
                            try {
                                errorCodeNum = Integer.parseInt(errorCodeString);
                            } catch (NumberFormatException e) {
                                errorCodeNum = -1;
                            }
                        } else {
                            errorCodeNum = -1;
                        }
                        // No error, no message and code -1 count as success. p receives the bundle
                        // at most once, because v is set before onComplete; if p is null or v is
                        // already true, nothing happens but true is still returned.
                        if (Utility.isNullOrEmpty(error) && Utility.isNullOrEmpty(errorMessage) && errorCodeNum == -1) {
                            DialogCallback callback = dialog.p;
                            if (callback != null && !dialog.v) {
                                dialog.v = true;
                                callback.onComplete(bundle, null);
                                dialog.dismiss();
                            }
                        } else if (error != null
                                && (error.equals("access_denied") || error.equals("OAuthAccessDeniedException"))) {
                            dialog.cancel();
                        } else if (errorCodeNum == 4201) {
                            dialog.cancel();
                        } else {
                            // Any other combination goes to f as a FacebookServiceException built
                            // from the code, error name and message.
                            FacebookRequestError requestError = new FacebookRequestError(errorCodeNum, error, errorMessage);
                            dialog.f(new FacebookServiceException(requestError, errorMessage));
                        }
                    } else if (url.startsWith("fbconnect://cancel")) {
                        dialog.cancel();
                    } else {
                        // URLs containing touch are left to the WebView (false). The rest open
                        // through an ACTION_VIEW activity; if none exists, false lets the WebView
                        // load them.
                        if (url.contains("touch")) {
                            return notHandled;
                        }
                        try {
                            dialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            return notHandled;
                        }
                    }
                    return true;
                }
            case 3:
                {
                    CalendarItemStyle resolver = CalendarItemStyle.getInstance();
                    ECWebActivity activity = (ECWebActivity) listener;
                    BaseActivity baseActivity = activity.activity;
                    resolver.getClass();
                    DeepLinkHandler deepLinkHandler = CalendarItemStyle.resolveUriAction(baseActivity, url, true);
                    if (url.startsWith("intent://")) {
                        try {
                            Intent intent = Intent.parseUri(url, 1);
                            if (intent != null) {
                                view.loadUrl(intent.getStringExtra("browser_fallback_url"));
                            }
                        } catch (URISyntaxException e) {}
                    } else if (deepLinkHandler.canHandle()) {
                        deepLinkHandler.handle();
                    } else if (!deepLinkHandler.canHandle()) {
                        // Network URLs load in place unless global_mall_app_login=1. A URL with
                        // ?global_mall_app_login=1&global_mall_ret_url=X opens MemberLoginActivity
                        // with ecUrl X instead.
                        if (URLUtil.isNetworkUrl(url)) {
                            Uri uri = Uri.parse(url);
                            if (TextUtils.equals(uri.getQueryParameter("global_mall_app_login"), "1")) {
                                Activity hostActivity = activity.activity;
                                String queryParameter = uri.getQueryParameter("global_mall_ret_url");
                                Class destination = MemberLoginActivity.destinationActivity;
                                Intent intent = new Intent(hostActivity, MemberLoginActivity.class);
                                intent.putExtra("ecUrl", queryParameter);
                                intent.setFlags(603979776);
                                hostActivity.startActivity(intent);
                            } else {
                                view.loadUrl(url);
                            }
                        } else {
                            // Non-network schemes go to an ACTION_VIEW activity. Any exception is
                            // swallowed, and the activity finishes either way.
                            try {
                                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (Exception e) {}
                            activity.finish();
                        }
                    }
                    // Every type 3 path consumes the URL.
                    return true;
                }
            case 4:
                {
                    // Every URL is sent to an external ACTION_VIEW activity and consumed, so this
                    // WebView never navigates itself.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    ((Activity) listener).startActivity(intent);
                    return true;
                }
            case 5:
                {
                    CalendarItemStyle resolver = CalendarItemStyle.getInstance();
                    WebActivity activity = (WebActivity) listener;
                    BaseActivity baseActivity = activity.activity;
                    resolver.getClass();
                    DeepLinkHandler deepLinkHandler = CalendarItemStyle.resolveUriAction(baseActivity, url, true);
                    if (url.startsWith("intent://")) {
                        try {
                            Intent intent = Intent.parseUri(url, 1);
                            if (intent != null) {
                                view.loadUrl(intent.getStringExtra("browser_fallback_url"));
                            }
                        } catch (URISyntaxException e) {}
                    } else if (deepLinkHandler.canHandle()) {
                        deepLinkHandler.handle();
                    } else if (!deepLinkHandler.canHandle()) {
                        // Network URLs load in place. When the activity's type is 4, a memberToken
                        // header from PreferenceHelper.getUserToken is attached; otherwise map is
                        // passed as null.
                        if (URLUtil.isNetworkUrl(url)) {
                            int defaultType = WebActivity.defaultType;
                            if (activity.type == 4) {
                                map = new HashMap<>();
                                map.put("memberToken", com.ixvovo.globalmall.utils.PreferenceHelper.getUserToken(activity.activity));
                            }
                            view.loadUrl(url, map);
                        } else {
                            // As in type 3, failures are swallowed and the activity finishes.
                            try {
                                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (Exception e) {}
                            activity.finish();
                        }
                    }
                    return true;
                }
            default:
                // Types 1, 6, 7 and any others defer to WebViewClient's default.
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
