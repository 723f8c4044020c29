/*
 * Stand-in for a Play services measurement internal (a measurement value holder), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

/** Holds the value x that a measurement task hands back. */
public class U_2 {
    public Object x;

    public U_2(Object value) {
        this.x = value;
    }
}
