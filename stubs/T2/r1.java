/*
 * Stand-in for a Play services measurement internal (the app metadata parcel), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

/** The app a measurement call is for: n its app id, I its consent string. */
public class r1 {
    public final String n;
    public final String I;

    public r1(String appId, String consent) {
        this.n = appId;
        this.I = consent;
    }
}
