package app.tabs;

import S0.i_2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * Keeps the TabLayout through a weak reference, so registering the listener on the pager does not
 * keep the layout alive.
 */
public final class TabLayoutPageListener extends i_2 {

    public final WeakReference<TabLayout> tabLayoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public final void a(int state) {
        // The last two scroll states are kept, so a settle that follows a drag can be told apart
        // from one that starts idle.
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null) {
            // The current state is also copied into the tab layout.
            tabLayout.j0 = (this.scrollState);
        }
    }

    @Override
    public final void b(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null) {
            int scrollState = this.scrollState;
            // A settle that starts from idle, such as a page change from code, passes different
            // flags from a drag or its settle.
            tabLayout.n(position, positionOffset, scrollState != 2 || this.previousScrollState == 1, scrollState != 2 || this.previousScrollState != 0, false);
        }
    }

    @Override
    public final void c(int position) {
        TabLayout tabLayout = tabLayoutRef.get();
        // Only acts when the page differs from the selected tab and has a matching tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            int scrollState = this.scrollState;
            tabLayout.l(tabLayout.h(position), scrollState == 0 || scrollState == 2 && this.previousScrollState == 0);
        }
    }
}
