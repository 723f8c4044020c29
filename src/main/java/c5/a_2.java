package c5;

/** The unread count of the message centre, shown as a badge. */
public final class a_2 {
    public int count;

    public a_2(int count) {
        this.count = count;
    }
}
