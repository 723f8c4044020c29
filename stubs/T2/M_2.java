/*
 * Stand-in for a Play services measurement internal (a component of the measurement service), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

/** A component of the measurement service; n is the scion it belongs to. */
public class M_2 {
    public Object n;
    private boolean initialized;

    public M_2(Object scion) {
        this.n = scion;
        this.initialized = true;
    }

    /** Checks that the component has been initialized. */
    public void t() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
