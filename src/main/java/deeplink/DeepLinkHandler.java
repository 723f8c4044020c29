package deeplink;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.ui3.BaseActivity;

/**
 * One link that the app was asked to open (a deep link of the app's own scheme or a web
 * address), with the context to open it from. Subclasses say where it leads in
 * {@link #handleUri()} or {@link #handle()}; {@link #execute()} (also called as
 * {@link #launch()} and {@link #open()}) runs it, first sending a guest to the login screen
 * when the link {@link #requiresCheck() requires a member}.
 */
public abstract class DeepLinkHandler {

    public final Context context;
    /** The link as it was given. */
    public final String link;
    /** The same string as {@link #link}: where the link leads, handed on to the login screen. */
    public final String destination;
    /** The parsed link. */
    public final Uri uri;
    public final Uri data;

    public DeepLinkHandler (Context context, String link) {
        this.context = context;
        this.link = link == null ? "" : link;
        this.destination = this.link;
        this.uri = Uri.parse(this.link);
        this.data = this.uri;
    }

    /** Opens the link; a subclass overrides this or {@link #handle()}. */
    public void handleUri () {
    }

    /**
     * Opens the link, with no login check (the web screens call it so); a subclass overrides this
     * or {@link #handleUri()}, which it runs by default.
     */
    public void handle () {
        handleUri();
    }

    /** True when only a logged-in member may follow the link. */
    public boolean requiresCheck () {
        return false;
    }

    /**
     * True when the link names no screen of its own and what it points at has to be looked up
     * by the handler itself.
     */
    public boolean shouldFetchUri () {
        return false;
    }

    /**
     * True when the app itself opens this link: a link of the app's own scheme. Web addresses
     * (http, https) are left to the web view, and a link of any other scheme that the app only
     * consumes ({@link com.ixvovo.globalmall.utils.NoOpUriAction}) is left to the system.
     */
    public boolean canHandle () {
        String scheme = this.uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        return !(this instanceof com.ixvovo.globalmall.utils.NoOpUriAction);
    }

    /** Follows the link from {@link #context}. */
    public final void execute () {
        if (requiresCheck() && this.context instanceof Activity
                && !BaseActivity.ensureLoggedIn((Activity) this.context)) {
            return;
        }
        handle();
    }

    /** Same as {@link #execute()}. */
    public final void launch () {
        execute();
    }

    /** Same as {@link #execute()}. */
    public final void open () {
        execute();
    }
}
