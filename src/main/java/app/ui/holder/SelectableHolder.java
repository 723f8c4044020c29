package app.ui.holder;

import android.view.View;

import app.recycler.HeaderHolder;

/**
 * A list row that can be ticked, such as a store in the favourite store picker. checkBox stays
 * null until the adapter assigns it.
 */
public final class SelectableHolder extends HeaderHolder {
    public View checkBox;

    public SelectableHolder(View view) {
        super(view);
    }
}
