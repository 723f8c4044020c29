/*
 * Mutable holder for a start position and count, with moved and changed flags.
 */
package app.callback;

public final class PositionState {
    public int count;
    public boolean moved;
    public int start;
    public boolean changed;
}
