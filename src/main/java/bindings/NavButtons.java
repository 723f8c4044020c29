package bindings;

import android.webkit.WebView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of an in-app web page: the page and the back, forward and reload buttons under it.
 */
public final class NavButtons {

    public final ConstraintLayout root;
    public final WebView webView;
    public final ImageView back;
    public final ImageView webViewBarBack;
    public final ImageView forward;
    public final ImageView webViewBarForward;
    /** The back and forward buttons under the names the page callbacks use. */
    public final ImageView backButton;
    public final ImageView forwardButton;
    public final ImageView reload;
    public final ImageView webViewBarReload;

    public NavButtons (ConstraintLayout root, WebView webView, ImageView back, ImageView forward, ImageView reload) {
        this.root = root;
        this.webView = webView;
        this.back = back;
        this.webViewBarBack = back;
        this.forward = forward;
        this.webViewBarForward = forward;
        this.backButton = back;
        this.forwardButton = forward;
        this.reload = reload;
        this.webViewBarReload = reload;
    }
}
