/*
 * Stand-in for the measurement scion (Play services measurement internal, the object that holds
 * the measurement components), under the name the code uses; play-services-measurement is not
 * served here.
 */
package T2;

/** Holds the measurement log. */
public class a0_2 {
    public E_2 v = new E_2();

    /** Checks that a component is there before it is used. */
    public static void g(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
