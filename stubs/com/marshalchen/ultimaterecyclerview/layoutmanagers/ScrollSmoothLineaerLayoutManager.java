/*
 * Stand-in for com.marshalchen.ultimaterecyclerview.layoutmanagers.ScrollSmoothLineaerLayoutManager
 * (cymcsg/UltimateRecyclerView), which no registry here serves.
 */
package com.marshalchen.ultimaterecyclerview.layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for smooth-scrolling lists; the app's smooth scroller asks it for the
 * scroll vector of a position (computeScrollVectorForPosition).
 */
public class ScrollSmoothLineaerLayoutManager extends LinearLayoutManager {

    public ScrollSmoothLineaerLayoutManager (Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
