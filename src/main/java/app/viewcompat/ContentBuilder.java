package app.viewcompat;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content that a view receives (for example a paste or a drop) on top of the
 * platform's ContentInfo.Builder: the parts are set one by one and build2 returns the result.
 */
public interface ContentBuilder {

    ContentInfoCompat build2 ();

    void setContentExtras (Bundle extras);

    void setContentUri (Uri linkUri);

    /** Sets the content's flags (for example FLAG_CONVERT_TO_PLAIN_TEXT). */
    void setIcon (int flags);

    /** The compat form of a platform ContentInfo, with the same clip, source, flags, link and extras. */
    static ContentInfoCompat toCompat (ContentInfo info) {
        return new ContentInfoCompat.Builder(info.getClip(), info.getSource())
                .setFlags(info.getFlags())
                .setLinkUri(info.getLinkUri())
                .setExtras(info.getExtras())
                .build();
    }
}
