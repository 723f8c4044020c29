/*
 * Stand-in for a Play services measurement internal (a measurement event parcel), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

/** An event that the measurement binder was asked to log: its name and parameters. */
public class t_2 {
    public final String name;
    public final android.os.Bundle params;

    public t_2(String name, android.os.Bundle params) {
        this.name = name;
        this.params = params;
    }
}
