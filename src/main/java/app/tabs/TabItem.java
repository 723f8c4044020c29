package app.tabs;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab of a TabLayout as the list screens read it: its label.
 */
public final class TabItem {
    public final TabLayout.Tab tab;
    public final CharSequence label;

    private TabItem(TabLayout.Tab tab) {
        this.tab = tab;
        this.label = tab.getText();
    }

    /** The item for the tab, or null when there is no tab. */
    public static TabItem of(TabLayout.Tab tab) {
        return tab == null ? null : new TabItem(tab);
    }

    /** Hides the loading indicator of the tab's custom view, if it has one. */
    public static void stopLoading(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        View progress = findProgress(tab.getCustomView());
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    private static View findProgress(View view) {
        if (view instanceof ProgressBar) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findProgress(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
