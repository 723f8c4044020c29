/*
 * Stand-in for a Play services measurement internal (the measurement service binder), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

/** The service side of the measurement binder; c is the measurement service it calls. */
public class d0_2 {
    public final l1_2 c;

    public d0_2(l1_2 service) {
        this.c = service;
    }
}
