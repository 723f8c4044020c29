/*
 * Stand-in for com.marshalchen.ultimaterecyclerview.UltimateRecyclerView (cymcsg/
 * UltimateRecyclerView), which no registry here serves.
 */
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a frame, with an optional empty view. The empty view's layout comes from
 * the XML attribute "recyclerviewEmptyView"; it is inflated into the frame, hidden, and shown by
 * showEmptyView.
 */
public class UltimateRecyclerView extends FrameLayout {

    /** The list itself. */
    public RecyclerView mRecyclerView;
    /** Placeholder for the empty view; null when no empty layout was given. */
    public ViewStub mEmpty;
    /** The inflated empty view; null when no empty layout was given. */
    public View mEmptyView;
    /**
     * Set while a list shows a parallax header; the header's wrapper then clips its drawing to
     * the scrolled offset (app.recycler.ClippedRelativeLayout). Off unless a screen turns it on.
     */
    public static boolean parallaxHeaderEnabled = false;

    public UltimateRecyclerView (Context context) {
        this(context, null);
    }

    public UltimateRecyclerView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltimateRecyclerView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setId(View.generateViewId());
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int emptyLayout = findEmptyLayout(attrs);
        if (emptyLayout != 0) {
            mEmpty = new ViewStub(context, emptyLayout);
            addView(mEmpty, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mEmptyView = mEmpty.inflate();
            mEmpty.setVisibility(View.GONE);
        }
    }

    private static int findEmptyLayout (AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("recyclerviewEmptyView".equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public void setLayoutManager (RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /** A list that was given no layout manager lays its rows out one under another. */
    public void setAdapter (RecyclerView.Adapter<?> adapter) {
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        }
        mRecyclerView.setAdapter(adapter);
    }

    /** Shows the empty view; logs when there is none. */
    public void showEmptyView () {
        if (mEmpty != null && mEmptyView != null) {
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            Log.d("View", "you need to set an empty view");
        }
    }

    /** Hides the empty view; logs when there is none. */
    public void hideEmptyView () {
        if (mEmpty != null && mEmptyView != null) {
            mEmpty.setVisibility(View.GONE);
        } else {
            Log.d("View", "there is no such empty view");
        }
    }
}
