package app.picker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Hands the item picked on a one-wheel picker to its owner: the owner, when it is a
 * {@link Receiver}, is told the kind of picker, the position and the item at that position.
 */
public final class OptionSelectListener implements OnOptionsSelectListener {
    /** Told of each pick. */
    public interface Receiver {
        void onOptionSelected(int kind, int position, Object item);
    }

    public final Object owner;
    public final int kind;
    public final List items;
    /** The last item picked, or null before the first pick. */
    public Object selected;

    public OptionSelectListener(Object owner, int kind, List items) {
        this.owner = owner;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        if (items == null || options1 < 0 || options1 >= items.size()) {
            return;
        }
        selected = items.get(options1);
        if (owner instanceof Receiver) {
            ((Receiver) owner).onOptionSelected(kind, options1, selected);
        }
    }
}
