package h1;

/**
 * A pooled holder made by {@code CalendarItemStyle} kind 13 as a pool factory: it carries one
 * value between uses and is cleared before it goes back to the pool.
 */
public final class v_2 {
    public Object value;
}
