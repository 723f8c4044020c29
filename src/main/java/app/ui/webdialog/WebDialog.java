package app.ui.webdialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.facebook.FacebookException;

/**
 * A dialog that shows a web page and reports the values of the redirect URL that ends it.
 */
public class WebDialog extends Dialog {
    /** The redirect URL that ends the dialog. */
    public final String o;
    /** Told once of the result or the error. */
    public DialogCallback p;
    /** The close button, the spinner shown while a page loads, the content frame and the page. */
    public View q;
    public final ProgressDialog r;
    public ImageView s;
    public final WebView t;
    /** Whether the callback was told; whether the dialog was detached; whether a page finished. */
    public boolean v;
    public boolean w;
    public boolean x;

    public WebDialog(Context context, String url, String redirectUrl, DialogCallback callback) {
        super(context);
        this.o = redirectUrl;
        this.p = callback;
        this.r = new ProgressDialog(context);
        this.t = new WebView(context);
        this.s = new ImageView(context);
        // The close button cancels the dialog.
        this.s.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        this.s.setOnClickListener(view -> cancel());
        this.q = this.t;
        setContentView(this.t);
        this.t.loadUrl(url);
    }

    /** The dialog's page; set again once the photos it shows have been staged. */
    public String n;

    /**
     * Loads the page n in the web view, inset by margin on every side so the close button s
     * keeps its place over the corner.
     */
    public void g(int margin) {
        this.t.setPadding(margin, margin, margin, margin);
        if (this.n != null) {
            this.t.loadUrl(this.n);
        }
    }

    /** The query and fragment parameters of {@code url}. */
    public Bundle d(String url) {
        Uri uri = Uri.parse(url);
        Bundle values = new Bundle();
        for (String part : new String[]{uri.getEncodedQuery(), uri.getEncodedFragment()}) {
            if (part == null) {
                continue;
            }
            for (String pair : part.split("&")) {
                String[] keyValue = pair.split("=", 2);
                values.putString(Uri.decode(keyValue[0]), keyValue.length > 1 ? Uri.decode(keyValue[1]) : "");
            }
        }
        return values;
    }

    /** Tells the callback of the error once, then closes the dialog. */
    public void f(Throwable error) {
        if (this.p != null && !this.v) {
            this.v = true;
            this.p.onComplete(null, error instanceof FacebookException ? (FacebookException) error : new FacebookException(error));
            dismiss();
        }
    }
}
