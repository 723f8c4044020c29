/*
 * Moves a TabLayout's indicator and selection to follow a ViewPager2. It remembers the current and
 * previous scroll states so that drags and programmatic jumps are shown differently.
 */
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Held weakly, so the pager callback does not keep the tab layout alive; each event skips its
     * work once the layout is gone.
     */
    public final WeakReference<TabLayout> tabLayoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        // The tab layout of this material version keeps no copy of the pager's scroll state,
        // so the state lives here alone.
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null) {
            int scrollState = this.scrollState;
            // While settling (2), the selected text updates only after a drag (1), and the
            // indicator only when the previous state was not idle (0). A programmatic
            // setCurrentItem goes from idle to settling, so neither follows mid-scroll. Outside
            // settling, both update.
            tabLayout.setScrollPosition(position, positionOffset, scrollState != 2 || this.previousScrollState == 1, scrollState != 2 || this.previousScrollState != 0);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = tabLayoutRef.get();
        // Pages without a matching tab are skipped. The indicator jumps straight to the tab when
        // idle or when settling from idle; otherwise it is left to onPageScrolled.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            int scrollState = this.scrollState;
            tabLayout.selectTab(tabLayout.getTabAt(position), scrollState == 0 || scrollState == 2 && this.previousScrollState == 0);
        }
    }
}
