/*
 * Stand-in for a Play services measurement internal (a parcel of consent values), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

import android.os.Bundle;

/** The consent settings of an app, as handed back across the binder. */
public class g_2 {
    public final Bundle n;

    public g_2(Bundle consent) {
        this.n = consent;
    }
}
