package app.compat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The platform-backed side of ContentInfoCompat: the clip, source and flags of a piece of content
 * received by a view, read from the wrapped android.view.ContentInfo (API 31 and up). androidx
 * keeps its own Compat interface private, so the app declares the same four reads here.
 */
public interface ContentInfoWrapper {
    ClipData getClip();

    int getFlags();

    int getSource();

    /** The platform object that the other three reads come from. */
    ContentInfo getWrapped();
}
