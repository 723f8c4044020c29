package A0;

/**
 * Small holder that carries one owner object for the code that receives it. Kind 23 is the
 * reserve-store list's click target: {@code o} is the ReserveStoreFragment that opens a booking
 * for the tapped store.
 */
public final class Y_2 {
    /** Which role this holder plays. */
    public final int n;
    /** The owner object handed on to the receiver. */
    public Object o;

    public Y_2() {
        this.n = 0;
    }

    public Y_2(int kind, Object owner) {
        this.n = kind;
        this.o = owner;
    }
}
