package N;

import android.graphics.Typeface;

/** The outcome of a font request: the typeface on success (b 0), otherwise the failure reason b. */
public final class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface typeface) {
        this.a = typeface;
        this.b = 0;
    }

    public f_2(int reason) {
        this.a = null;
        this.b = reason;
    }
}
