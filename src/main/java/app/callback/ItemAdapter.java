package app.callback;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The child views of a list as the bounds check walks them: {@link #count} items, the first
 * {@link #getHeaderCount()} of which are headers.
 */
public final class ItemAdapter {

    public final List<View> views = new ArrayList<>();
    public int count;
    public int headerCount;

    public View getView(int index) {
        return index >= 0 && index < views.size() ? views.get(index) : null;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public int getItemCount() {
        return views.size();
    }
}
