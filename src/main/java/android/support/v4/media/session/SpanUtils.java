package android.support.v4.media.session;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * Puts a small drawable in place of a text placeholder such as "[ic_delete]".
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * The text with its first placeholder drawn as the drawable, sized to the line; null when the
     * text has no placeholder or the drawable cannot be loaded.
     */
    public static SpannableString replaceImageTag(Context context, String text, String tag, int drawableRes) {
        int start = text.indexOf(tag);
        if (start < 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        int size = (int) (context.getResources().getDisplayMetrics().scaledDensity * 16);
        drawable.setBounds(0, 0, size, size);
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, start + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
