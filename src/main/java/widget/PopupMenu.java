package widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.Spinner;

/**
 * An overflow list popup that follows its anchor button.
 */
public class PopupMenu extends PopupDropdown {
    public View anchor;
    /** The anchor's visible part on screen, filled on each layout pass. */
    public final Rect visibleRect = new Rect();

    public PopupMenu(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        setAnchorView(anchor);
    }

    /** The spinner whose choices this popup shows, when it is a spinner's dropdown. */
    public Spinner spinner;

    /** The choices shown. */
    public ListAdapter adapter;

    /**
     * The dropdown of a spinner: a picked row becomes the spinner's selection, and the spinner's
     * item click listener is told of it.
     */
    public PopupMenu(Context context, Spinner spinner) {
        this(context, (View) spinner);
        this.spinner = spinner;
        setModal(true);
        setOnItemClickListener(new app.dispatch.PopupItemClickListener(1, this));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    /** Places the popup at its anchor again. */
    public void updatePosition() {
        setAnchorView(this.anchor);
    }
}
