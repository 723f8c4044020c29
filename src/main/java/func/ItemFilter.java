package func;

import com.annimon.stream.function.IntFunction;

/**
 * Maps a wheel position to the label shown in a quantity picker; kind picks the mapping. Kind 7
 * labels position i with the quantity i + 1, so a picker over 0 to n - 1 offers 1 to n.
 */
public final class ItemFilter implements IntFunction {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(int value) {
        switch (this.kind) {
            case 7:
                return String.valueOf(value + 1);
            default:
                return String.valueOf(value);
        }
    }
}
