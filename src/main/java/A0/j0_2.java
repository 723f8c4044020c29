package A0;

import androidx.recyclerview.widget.RecyclerView;

import app.tabs.PagerTabMediator;

/**
 * Observer of a list adapter's data, chosen by kind. Kind 1 belongs to a tab mediator: whatever
 * changes in the pager's adapter, the mediator builds its tabs again.
 */
public final class j0_2 extends RecyclerView.AdapterDataObserver {

    public final int kind;
    public final Object target;

    public j0_2 (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged () {
        ((PagerTabMediator) this.target).populateTabs();
    }

    @Override
    public void onItemRangeChanged (int positionStart, int itemCount) {
        ((PagerTabMediator) this.target).populateTabs();
    }

    @Override
    public void onItemRangeChanged (int positionStart, int itemCount, Object payload) {
        ((PagerTabMediator) this.target).populateTabs();
    }

    @Override
    public void onItemRangeInserted (int positionStart, int itemCount) {
        ((PagerTabMediator) this.target).populateTabs();
    }

    @Override
    public void onItemRangeRemoved (int positionStart, int itemCount) {
        ((PagerTabMediator) this.target).populateTabs();
    }

    @Override
    public void onItemRangeMoved (int fromPosition, int toPosition, int itemCount) {
        ((PagerTabMediator) this.target).populateTabs();
    }
}
