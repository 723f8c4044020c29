package memberbinding;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the coupon screen: its root, the fragment container and the tabs.
 */
public final class MemberCouponBinding {

    public final ConstraintLayout root;
    public final FrameLayout container;
    public final TabLayout tabLayout;

    public MemberCouponBinding (ConstraintLayout root, FrameLayout container, TabLayout tabLayout) {
        this.root = root;
        this.container = container;
        this.tabLayout = tabLayout;
    }
}
