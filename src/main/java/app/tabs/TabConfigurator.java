package app.tabs;

import A3.h_2;

/**
 * Fills in each tab's content by adapter position before the tab is added.
 */
public interface TabConfigurator {
    void configureTab(h_2 tab, int position);
}
