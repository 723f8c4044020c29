package spans;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * A copy of some text, with its spans, to which new spans are added without touching the text
 * that it was made from.
 */
public final class SpanBuffer extends SpannableStringBuilder {
    public SpanBuffer(Spannable text) {
        super(text);
    }
}
