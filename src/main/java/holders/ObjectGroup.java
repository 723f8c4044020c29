package holders;

/**
 * Up to six objects kept together: the views of a sheet's binding (root first), or a single
 * context for the setups that need nothing else.
 */
public final class ObjectGroup {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ObjectGroup (Object first) {
        this(first, null, null, null, null, null);
    }

    public ObjectGroup (Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
