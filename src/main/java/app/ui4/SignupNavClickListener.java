/*
 * Drives the sign-up WebView from navigation buttons: action 0 goes back, 1 goes forward, and any
 * other value reloads the page. Back and forward run only when the WebView has history in that
 * direction, so taps at either end do nothing.
 */
package app.ui4;

import android.view.View;
import android.webkit.WebView;

import com.ixvovo.globalmall.activity.ActivitySignupActivity;

public final class SignupNavClickListener implements View.OnClickListener {
    public final int action;
    public final ActivitySignupActivity activity;

    public SignupNavClickListener(ActivitySignupActivity activitySignupActivity, int i2) {
        this.action = i2;
        this.activity = activitySignupActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivitySignupActivity activitySignupActivity;
        switch (this.action) {
            case 0:
                activitySignupActivity = this.activity;
                if (((WebView) activitySignupActivity.binding.webView).canGoBack()) {
                    ((WebView) activitySignupActivity.binding.webView).goBack();
                }
                break;
            case 1:
                activitySignupActivity = this.activity;
                if (((WebView) activitySignupActivity.binding.webView).canGoForward()) {
                    ((WebView) activitySignupActivity.binding.webView).goForward();
                }
                break;
            // Reload needs no history check, so it runs on every tap.
            default:
                ((WebView) this.activity.binding.webView).reload();
        }
    }
}
