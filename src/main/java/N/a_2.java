package N;

import A0.Y_2;

import androidx.core.provider.FontsContractCompat;

/** Tells the request's callback (held by the holder) that the font request failed with reason. */
public final class a_2 implements Runnable {
    public final Y_2 callback;
    public final int reason;
    public final int kind;

    public a_2(Y_2 callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) callback.o).onTypefaceRequestFailed(reason);
    }
}
