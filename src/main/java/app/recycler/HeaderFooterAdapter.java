/*
 * Base RecyclerView adapter that adds an optional header row before the subclass's data rows and
 * an optional footer row after them. hasHeader and hasFooter decide how many extra positions
 * getItemCount reports. getItemViewType maps each position to a view type, and onCreateViewHolder
 * builds the matching holder through the abstract factory methods. ScrollListener posts
 * hideRunnable on handler, and detaching from the RecyclerView removes any post still queued.
 */
package app.recycler;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter {


    public final Handler handler = new Handler();
    public Runnable hideRunnable;

    public ClippedRelativeLayout headerContainer = null;
    public View headerView = null;
    public View footerView = null;

    public boolean hasHeader = false;
    public int postCount = 0;
    public boolean hasFooter = false;

    public abstract int getDataCount();

    public abstract HeaderHolder createHeaderHolder(View view);

    public abstract HeaderHolder createFooterHolder(View view);

    public abstract RecyclerView.ViewHolder createDataHolder(ViewGroup parent);

    @Override
    public final int getItemCount() {
        // Example: 5 data rows with both a header and a footer gives 7 positions; no data with
        // only a header gives 1.
        return getDataCount() + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int i_example) {
        // With no data, position 0 is type 2 whenever a footer exists, even alongside a header; it
        // is type 1 with only a header, else 3. Position 1 is type 2 only when both exist, so with
        // both, rows 0 and 1 are type 2.
        if (getDataCount() == 0) {
            if (i_example == 0) {
                if (this.hasFooter && hasHeader) {
                    return 2;
                }
                if (!this.hasFooter && hasHeader) {
                    return 1;
                }
                if (this.hasFooter && !hasHeader) {
                    return 2;
                }
                return 3;
            } else if (i_example != 1 || !this.hasFooter || !hasHeader) {
                return 3;
            } else {
                return 2;
            }
        } else {
            if (getDataCount() > 0) {
                // The footer is checked first, so the last position is type 2 and position 0 is
                // type 1; every other position is a data row of type 0.
                if (i_example == getItemCount() - 1 && this.hasFooter) {
                    return 2;
                } else if (i_example == 0 && hasHeader) {
                    return 1;
                }
            }
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i_example) {
        // The type-2 holder's itemView is kept as footerView. It is hidden (8 is View.GONE) while
        // there is no data. It is shown again (0 is View.VISIBLE) once hasFooter is set and data
        // exists.
        if (i_example == 2) {
            HeaderHolder holder = createHeaderHolder(this.headerView);
            this.footerView = holder.itemView;
            if (getDataCount() == 0) {
                View view = this.footerView;
                if (view != null && view.getVisibility() != 8) {
                    this.footerView.setVisibility(8);
                }
            }
            if (!hasFooter || getDataCount() <= 0) {
                return holder;
            }
            View view2 = this.footerView;
            if (view2 == null || view2.getVisibility() == 0) {
                return holder;
            }
            this.footerView.setVisibility(0);
            return holder;
        } else if (i_example == 1) {
            return createFooterHolder(this.headerContainer);
        } else {
            if (i_example == 4) {
                return null;
            }
            if (i_example == 5) {
                return null;
            }
            if (i_example == 3) {
                return null;
            }
            return createDataHolder(parent);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stops a hideRunnable still queued on handler from running after the adapter has left the
        // RecyclerView.
        this.handler.removeCallbacks(this.hideRunnable);
    }

}
