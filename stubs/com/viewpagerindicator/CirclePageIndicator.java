/*
 * Stand-in for com.viewpagerindicator.CirclePageIndicator (JakeWharton/ViewPagerIndicator),
 * which no registry here serves as an AAR.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager, centred horizontally; the current page's dot is
 * filled and the others are outlined. It follows the pager's page changes.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator (Context context) {
        this(context, null);
    }

    public CirclePageIndicator (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Radius, colours and stroke width are fixed here, and the indicator attributes in attrs
        // and defStyle are ignored, unlike the library, which reads them from the layout's styled
        // attributes.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(0xFFDDDDDD);
    }

    /** Binds the indicator to the pager, which must already have its adapter. */
    public void setViewPager (ViewPager view) {
        if (viewPager == view) {
            // Re-bound after a new adapter: only the page count and position may have changed.
            currentPage = view.getCurrentItem();
            requestLayout();
            invalidate();
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = view.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int pageCount () {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int wantedWidth = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int wantedHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw (Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float gap = 3 * radius;
        float rowWidth = (count - 1) * gap;
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float x = startX + i * gap;
            if (i == currentPage) {
                canvas.drawCircle(x, centerY, radius, fillPaint);
            } else {
                canvas.drawCircle(x, centerY, radius, strokePaint);
            }
        }
    }

    /**
     * Empty in this stub, so the filled dot jumps only when onPageSelected fires, unlike the
     * library, which follows the scroll offset and slides the dot while the page is dragged.
     */
    @Override
    public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected (int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged (int state) {
    }
}
