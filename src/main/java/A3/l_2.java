package A3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.freecoupon.FreeCouponDetailActivity;
import com.ixvovo.globalmall.exchange.manualexchange.ManualExchangeDetailActivity;

/**
 * The tab listener of the coupon detail screens, picked by kind. On the award (5) and free
 * coupon (6) screens the first tab shows the information fragment and the second the content
 * fragment; on the manual exchange screen (7) the first tab shows the exchange details and the
 * second hides them.
 */
public final class l_2 implements TabLayout.OnTabSelectedListener {

    public final int kind;
    public final Object target;

    public l_2 (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected (TabLayout.Tab tab) {
        boolean first = tab.getPosition() == 0;
        switch (this.kind) {
            case 5: {
                AwardDetailActivity activity = (AwardDetailActivity) this.target;
                showOne(activity.getSupportFragmentManager().beginTransaction(), activity.infoFragment, activity.contentFragment, first);
                return;
            }
            case 6: {
                FreeCouponDetailActivity activity = (FreeCouponDetailActivity) this.target;
                showOne(activity.getSupportFragmentManager().beginTransaction(), activity.infoFragment, activity.contentFragment, first);
                return;
            }
            case 7: {
                ManualExchangeDetailActivity activity = (ManualExchangeDetailActivity) this.target;
                ((View) activity.binding.detailText).setVisibility(first ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTabUnselected (TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected (TabLayout.Tab tab) {
    }

    /** Shows {@code info} for the first tab and {@code content} for the other, hiding the rest. */
    private static void showOne (FragmentTransaction transaction, Fragment info, Fragment content, boolean first) {
        if (info == null || content == null) {
            return;
        }
        if (first) {
            transaction.show(info).hide(content);
        } else {
            transaction.show(content).hide(info);
        }
        transaction.commit();
    }
}
