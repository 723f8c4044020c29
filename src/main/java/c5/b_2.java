package c5;

/** One listener of an unread count: the count it follows and the badge states it shows. */
public final class b_2 {
    public final a_2 unreadCount;
    public final int[] states;

    public b_2(a_2 unreadCount, int[] states) {
        this.unreadCount = unreadCount;
        this.states = states;
    }
}
