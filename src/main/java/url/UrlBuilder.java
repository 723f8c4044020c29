package url;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * Builds the single-sign-on address of a page on the mall's online store: a signed-in member's
 * token is added as the "token" query parameter so the store page opens logged in.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /** The address to open for {@code url}; unchanged when no member is signed in. */
    public static String build(Context context, String url) {
        String userToken = PreferenceHelper.getUserToken(context);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(userToken)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("token", userToken).build().toString();
    }
}
