/*
 * Callback that sets up each newly created tab for its pager position.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

public interface TabConfigurator {
    void configureTab(TabLayout.Tab tab, int position);
}
