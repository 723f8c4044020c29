/*
 * Serves two steps of a store-list stream. apply turns each ReserveStoreBean into a
 * ReserveStoreListData that uses the fragment's chosen date. test filters by mode: mode 0 drops
 * stores that hide the kids selector when any children are requested. Any other mode keeps only
 * list data whose booking limit and waiting limit both fit the whole party.
 */
package app.click;

import com.ixvovo.globalmall.model.reservation.ReserveStoreBean;
import com.ixvovo.globalmall.model.reservation.ReserveStoreListData;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

public final class ReserveStoreFilter implements Predicate, Function {
    public final int mode;
    public final ReserveStoreFragment fragment;

    public ReserveStoreFilter(ReserveStoreFragment reserveStoreFragment, int mode) {
        this.mode = mode;
        this.fragment = reserveStoreFragment;
    }

    @Override
    public Object apply(Object obj) {
        ReserveStoreBean reserveStoreBean = (ReserveStoreBean) obj;
        // apply ignores mode, so every instance maps beans the same way.
        return new ReserveStoreListData(reserveStoreBean, this.fragment.calendar);
    }

    @Override
    public boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                ReserveStoreBean reserveStoreBean = (ReserveStoreBean) obj;
                if (this.fragment.children > 0) {
                    // With zero children every store passes, whatever its kids-selector setting.
                    return !reserveStoreBean.isWebKidsSelectorHidden();
                }
                return true;
            default:
                ReserveStoreListData reserveStoreListData = (ReserveStoreListData) obj;
                ReserveStoreFragment reserveStoreFragment = this.fragment;
                int people = reserveStoreFragment.adults + reserveStoreFragment.children;
                // Example: 2 adults and 1 child need both limits to be at least 3. A store
                // allowing 4 bookings but only 2 waiting people is dropped.
                return reserveStoreListData.getMaxBookingPeople() >= people && reserveStoreListData.getMaxWaitingPeople() >= people;
        }
    }
}
