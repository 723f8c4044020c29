/*
 * Handles the two clickable controls of StoreFoodFragment: id 0 opens a store picker and any other
 * id scrolls the food list back to its first item.
 */
package app.click;

import app.ui.listeners.StorePickerDialog;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Click handling for the store food screen; id selects the clicked control
public final class StoreClickListener2 implements View.OnClickListener {
    public final int id;
    public final StoreFoodFragment owner;

    public StoreClickListener2(StoreFoodFragment storeFoodFragment, int i10) {
        this.id = i10;
        this.owner = storeFoodFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                StoreFoodFragment storeFoodFragment = this.owner;
                // The picker starts at the fragment's current storeCode and reports to a
                // FirebaseTokenListener built from 6 and this fragment.
                new StorePickerDialog(storeFoodFragment.hostActivity, storeFoodFragment.storeCode, new FirebaseTokenListener(6, storeFoodFragment)).show();
                return;
            default:
                // getLayoutManager returns null until onViewCreated has set one, so the scroll is
                // skipped then; position 0 with offset 0 puts the first item at the top edge.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) this.owner.binding.rvFoodList).getLayoutManager();
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                return;
        }
    }
}
