package com.ixvovo.wmaformview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The in-house form view: a vertical list that shows the rows of an {@link forms.AdapterSet}
 * (input fields, labels with values, buttons, spacers and dividers) one under another.
 * Each row keeps its own view, so the list runs without item animations.
 */
public class FormView extends RecyclerView {

    /** View type of a row that names none of its own. */
    public static int defaultType = 0;

    public FormView (Context context) {
        this(context, null);
    }

    public FormView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        setItemAnimator(null);
    }
}
