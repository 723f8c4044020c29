package com.ixvovo.globalmall.exchange;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The pages of an exchange screen's ViewPager2, one fragment per tab, in tab order. Pages are
 * appended as the lists arrive and may be inserted in the middle, so each page's id is its
 * fragment's identity rather than its position.
 */
public class ExchangePagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ExchangePagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /** Appends {@code fragment} as the last page. */
    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        notifyItemInserted(this.fragments.size() - 1);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(this.fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : this.fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
