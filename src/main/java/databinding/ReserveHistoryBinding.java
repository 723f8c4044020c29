package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the reservation history screen that its code keeps: the fragment container and the tabs.
 */
public final class ReserveHistoryBinding {

    public final RelativeLayout root;
    public final FrameLayout container;
    public final TabLayout tabLayout;

    public ReserveHistoryBinding (RelativeLayout root, FrameLayout container, TabLayout tabLayout) {
        this.root = root;
        this.container = container;
        this.tabLayout = tabLayout;
    }
}
