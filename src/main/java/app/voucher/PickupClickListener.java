/*
 * Click handler for a pickup row: it forwards the activity, item and row position it was built
 * with to the TagDao's onPickupClick.
 */
package app.voucher;

import android.view.View;

import app.core.TagDao;
import androidx.fragment.app.FragmentActivity;

import com.ixvovo.globalmall.model.rifartek.PartialPickupData;

public final class PickupClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final PartialPickupData item;
    public final TagDao owner;
    /**
     * The position is fixed when the listener is built, so it is the row index at the time of
     * binding.
     */
    public final int position;

    public PickupClickListener(TagDao tagDao, FragmentActivity activityHost, PartialPickupData partialPickupData, int i) {
        this.owner = tagDao;
        this.activity = activityHost;
        this.item = partialPickupData;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.onPickupClick(this.activity, this.item, this.position);
    }
}
