package J3;

import A0.Y_2;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Hands the retrieved typeface to the request's callback (kind 9: held by the holder). */
public final class a_2 implements Runnable {
    public final Y_2 callback;
    public final int kind;
    public final Typeface typeface;

    public a_2(Y_2 callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) callback.o).onTypefaceRetrieved(typeface);
    }
}
