package app.dispatch;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import telnomex.BannerViewHolder;

/**
 * Runnable chosen by kind. Kind 14 auto-plays the home banner: it moves the pager to the next
 * page (wrapping to the first) and runs again five seconds later while auto-play is on.
 */
public final class BannerAdapter implements Runnable {
    /** Delay between two banner pages, in milliseconds. */
    public static final long BANNER_INTERVAL_MS = 5000L;

    public final int kind;
    public final Object target;

    public BannerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 14: {
                BannerViewHolder holder = (BannerViewHolder) this.target;
                if (!holder.autoPlay) {
                    return;
                }
                ViewPager pager = holder.pager;
                PagerAdapter adapter = pager.getAdapter();
                if (adapter != null && adapter.getCount() > 1) {
                    pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
                }
                holder.handler.postDelayed(this, BANNER_INTERVAL_MS);
                return;
            }
            default:
                return;
        }
    }
}
