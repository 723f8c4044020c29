/*
 * One scroll callback whose behaviour is picked by type at construction. Type 0 only casts target
 * to UltimateRecyclerView, throwing if target is null. Type 1 moves that view's parallax header
 * and detects when the list end is on screen. Any other type treats target as a FastScrollBar and
 * recomputes its thumb geometry. Type 1 writes its results back into UltimateRecyclerView fields,
 * so scroll totals and positions carry over between events.
 */
package app.recycler;

import app.adapter.DiscountCodeBinding;

import app.callback.BaseViewHolder;
import callback.FastScrollBar;
import callback.LayoutManagerBase;
import callback.ScrollCallback;
import callback.SpanState;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import tasks.PendingTask;

import util.Ordinals;

import java.util.ArrayList;

public final class ScrollListener extends ScrollCallback {

    public final int type;
    public final Object target;

    /**
     * target must match type: an UltimateRecyclerView for 0 and 1, a FastScrollBar for any other
     * value, or the cast in onScrolled fails.
     */
    public ScrollListener(int i_example, Object objPtr) {
        this.type = i_example;
        this.target = objPtr;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i_example, int i2) {
        switch (this.type) {
            case 0:
                ((UltimateRecyclerView) this.target).getClass();
                return;
            case 1: {
                UltimateRecyclerView thiz = (UltimateRecyclerView) this.target;
                View header;
                if ((header = thiz.headerWrapper) != null) {
                    // i2 is the vertical delta; adding it to totalScrolledY keeps a running scroll
                    // total, e.g. 40 then -10 leaves 30.
                    int i3 = i2 + thiz.totalScrolledY;
                    thiz.totalScrolledY = i3;
                    if (UltimateRecyclerView.parallaxHeaderEnabled) {
                        float f2 = i3;
                        // The header offset is the total scroll times scrollMultiplier, e.g. 200
                        // px at 0.5 moves the header by 100 px.
                        float scrollingOffset = thiz.scrollMultiplier * f2;
                        // The translation is updated only while the accumulated scroll is less
                        // than the header's height.
                        if (f2 < ((float) header.getHeight())) {
                            thiz.headerWrapper.setTranslationY(scrollingOffset);
                        } else if (f2 < ((float) thiz.headerWrapper.getHeight())) {
                            Animation animation = new TranslateAnimation(0.0f, 0.0f, scrollingOffset, scrollingOffset);
                            animation.setFillAfter(true);
                            animation.setDuration(0);
                            thiz.headerWrapper.startAnimation(animation);
                        }
                        // The clip offset is rounded from the same value, so the header wrapper's
                        // drawing is clipped in step with its translation.
                        thiz.headerWrapper.setClipY(Math.round(scrollingOffset));
                    }
                }
                LayoutManagerBase layoutManager = recyclerView.getLayoutManager();
                // 0 means the manager kind is not yet known; it is resolved once, on the first
                // scroll event. Grid is tested before linear because GridLayoutManager extends
                // LinearLayoutManager, and any other manager throws.
                int linearLayoutManager = thiz.layoutManagerType;
                if (linearLayoutManager == 0) {
                    if (layoutManager instanceof GridLayoutManager) {
                        thiz.layoutManagerType = 2;
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        thiz.layoutManagerType = 3;
                    } else if (!(layoutManager instanceof LinearLayoutManager)) {
                        throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
                    } else {
                        thiz.layoutManagerType = 1;
                    }
                }
                thiz.totalItemCount = layoutManager.getItemCount();
                thiz.visibleItemCount = layoutManager.getChildCount();
                int i4 = 0;
                // Case 1 expects a grid manager and case 2 a staggered one, each re-checked with
                // instanceof. Case 0 finds positions through positionHelper.
                switch (Ordinals.ordinal(thiz.layoutManagerType)) {
                    case 0:
                        DiscountCodeBinding discountCodeBinding = thiz.positionHelper;
                        int i5 = ((LayoutManagerBase) discountCodeBinding.layoutManager).getChildCount();
                        View firstChild = discountCodeBinding.findVisibleChild(0, i5);
                        // Stays -1 unless a visible child is found whose holder still belongs to a
                        // RecyclerView; then it becomes that holder's adapter position.
                        int firstPosition = -1;
                        if (firstChild != null) {
                            ((RecyclerView) discountCodeBinding.recyclerView).getClass();
                            BaseViewHolder childViewHolderInt = RecyclerView.getChildViewHolderInt(firstChild);
                            if (childViewHolderInt != null) {
                                RecyclerView recyclerView2 = childViewHolderInt.ownerRecyclerView;
                                if (recyclerView2 != null) {
                                    firstPosition = recyclerView2.getAdapterPositionInRecyclerView(childViewHolderInt);
                                }
                            }
                        }
                        thiz.firstVisibleItem = firstPosition;
                        DiscountCodeBinding discountCodeBinding2 = thiz.positionHelper;
                        View lastChild = discountCodeBinding2.findVisibleChild(((LayoutManagerBase) discountCodeBinding2.layoutManager).getChildCount() - 1, -1);
                        if (lastChild != null) {
                            ((RecyclerView) discountCodeBinding2.recyclerView).getClass();
                            BaseViewHolder childViewHolderInt2 = RecyclerView.getChildViewHolderInt(lastChild);
                            if (childViewHolderInt2 != null && (recyclerView = childViewHolderInt2.ownerRecyclerView) != null) {
                                recyclerView.getAdapterPositionInRecyclerView(childViewHolderInt2);
                            }
                            break;
                        }
                        break;
                    case 1:
                        if (layoutManager instanceof GridLayoutManager) {
                            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                            gridLayoutManager.findLastVisibleItemPosition();
                            thiz.firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                            break;
                        }
                        break;
                    case 2:
                        if (layoutManager instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                            // Allocated once, with one slot per span, and reused on later scrolls.
                            if (thiz.lastPositions == null) {
                                thiz.lastPositions = new int[staggeredGridLayoutManager.mSpanCount];
                            }
                            staggeredGridLayoutManager.findLastVisibleItemPositions(thiz.lastPositions);
                            int[] lastPositions = thiz.lastPositions;
                            int max = Integer.MIN_VALUE;
                            for (int i6 : lastPositions) {
                                if (i6 > max) {
                                    max = i6;
                                }
                            }
                            // completePositions is the same array as lastPositions. The loop below
                            // therefore overwrites each span's last visible position with the
                            // result of its forward search. The size check rejects arrays shorter
                            // than the span count.
                            int[] completePositions = thiz.lastPositions;
                            if (completePositions == null) {
                                completePositions = new int[staggeredGridLayoutManager.mSpanCount];
                            } else if (completePositions.length < staggeredGridLayoutManager.mSpanCount) {
                                throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:" + staggeredGridLayoutManager.mSpanCount + ", array size:" + completePositions.length);
                            }
                            for (int i7 = 0; i7 < staggeredGridLayoutManager.mSpanCount; i7++) {
                                SpanState span = staggeredGridLayoutManager.mSpans[i7];
                                boolean reversed = span.layoutManager.mReverseLayout;
                                ArrayList<View> arrayList = span.views;
                                // Reversed layouts scan the span's views from the last index down;
                                // others scan from index 0 up.
                                completePositions[i7] = reversed ? span.findVisibleChildPosition(arrayList.size() - 1, -1, true, false) : span.findVisibleChildPosition(0, arrayList.size(), true, false);
                            }
                            int[] firstPositions = thiz.lastPositions;
                            int length = firstPositions.length;
                            // Takes the smallest position over all spans and skips -1. For
                            // example, {7, -1, 5} gives 5, and if every span is -1 the result
                            // stays Integer.MAX_VALUE.
                            int min = Integer.MAX_VALUE;
                            while (i4 < length) {
                                int i8 = firstPositions[i4];
                                if (i8 != -1 && i8 < min) {
                                    min = i8;
                                }
                                i4++;
                            }
                            thiz.firstVisibleItem = min;
                            break;
                        }
                        break;
                }
                // End-of-list test: with 50 items, 10 visible and the first visible at 40, 50 - 10
                // <= 40 holds.
                if (thiz.totalItemCount - thiz.visibleItemCount <= thiz.firstVisibleItem) {
                    if (thiz.loadMoreFromAdapter) {
                        thiz.recyclerView.getAdapter().getItemCount();
                        throw null;
                    }
                    // The adapter's pending hideRunnable, if any, is posted to its handler just
                    // once. postCount counts the posts, and clearing the field stops later scrolls
                    // from posting it again.
                    HeaderFooterAdapter headerFooterAdapter = thiz.adapter;
                    Runnable pendingTask = headerFooterAdapter.hideRunnable;
                    if (pendingTask != null) {
                        headerFooterAdapter.handler.post(pendingTask);
                        headerFooterAdapter.postCount++;
                        headerFooterAdapter.hideRunnable = null;
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Here scrollOffset holds the horizontal offset and scrollRange the vertical one.
                // A bar is needed only when its content is longer than the view and the view is at
                // least minimumRange long.
                int scrollOffset = recyclerView.computeHorizontalScrollOffset();
                int scrollRange = recyclerView.computeVerticalScrollOffset();
                FastScrollBar scrollBar = (FastScrollBar) this.target;
                int verticalRange = scrollBar.recyclerView.computeVerticalScrollRange();
                int viewHeight = scrollBar.viewHeight;
                int minimumRange = scrollBar.minimumRange;
                scrollBar.needVerticalBar = verticalRange - viewHeight > 0 && viewHeight >= minimumRange;
                int scrollExtent = scrollBar.recyclerView.computeHorizontalScrollRange();
                int viewWidth = scrollBar.viewWidth;
                scrollBar.needHorizontalBar = scrollExtent - viewWidth > 0 && viewWidth >= minimumRange;
                if (!scrollBar.needVerticalBar && !scrollBar.needHorizontalBar) {
                    // With neither bar needed, the state drops to 0; setState is skipped when the
                    // state is already 0.
                    if (scrollBar.state != 0) {
                        scrollBar.setState(0);
                    }
                } else {
                    if (scrollBar.needVerticalBar) {
                        float f3 = viewHeight;
                        float f4 = ((float) scrollRange) + (f3 / 2.0f);
                        // Example: height 1000, range 4000 and offset 1000 give a center of (1000
                        // * 1500) / 4000 = 375. The thumb height is height squared over range,
                        // capped at height: 1000000 / 4000 = 250.
                        scrollBar.verticalThumbCenter = (int) ((f3 * f4) / verticalRange);
                        scrollBar.verticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / verticalRange);
                    }
                    if (scrollBar.needHorizontalBar) {
                        float f5 = (float) viewWidth;
                        float f6 = ((float) scrollOffset) + (f5 / 2.0f);
                        // The horizontal thumb uses the same formulas with width and the
                        // horizontal range.
                        scrollBar.horizontalThumbCenter = (int) ((f5 * f6) / scrollExtent);
                        scrollBar.horizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / scrollExtent);
                    }
                    int state = scrollBar.state;
                    // The state is set to 1 only from 0 or 1; any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        scrollBar.setState(1);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

}
