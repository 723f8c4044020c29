package app.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab of a TabLayout as the list screens read it: its label, the tag that the screen gave it.
 */
public final class TabItem {
    public final TabLayout.Tab tab;
    public final Object label;

    private TabItem(TabLayout.Tab tab) {
        this.tab = tab;
        this.label = tab.getTag();
    }

    /** The item for the tab, or null when there is no tab. */
    public static TabItem of(TabLayout.Tab tab) {
        return tab == null ? null : new TabItem(tab);
    }
}
