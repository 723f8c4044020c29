package app.form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the plain rows of a form (kind 1: an empty spacer row) for its host screen.
 */
public final class RowBuilder {
    public final Object host;
    public final int kind;

    public RowBuilder(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** A spacer of heightPx pixels across the form. */
    public View build(Context context, int heightPx) {
        View spacer = new View(context);
        spacer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        return spacer;
    }
}
