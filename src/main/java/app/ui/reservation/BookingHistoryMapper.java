/*
 * Turns one ReserveHistoryBean into a BookingHistoryData row whose brand name comes from the
 * matching store in the owner fragment's allItems. Stores are matched by a MultiCallback predicate
 * built around the bean.
 */
package app.ui.reservation;

import app.dispatch.MultiCallback;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import com.ixvovo.globalmall.model.reservation.BookingHistoryData;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;
import com.ixvovo.globalmall.model.reservation.ReserveStoreInformationResponse;

public final class BookingHistoryMapper implements Function {
    public final ReserveHistoryFragment owner;

    public BookingHistoryMapper(ReserveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object item) {
        ReserveHistoryBean bean = (ReserveHistoryBean) item;
        ReserveHistoryFragment fragment = this.owner;
        // Calling getClass() throws at once if owner is null, before any work is done.
        fragment.getClass();
        BookingHistoryData data = new BookingHistoryData(bean);
        MultiCallback storeFinder = new MultiCallback(7, bean);
        // Only the first matching store is used. If none matches, an empty
        // ReserveStoreInformationResponse is used, so getName() never runs on null and the brand
        // name takes whatever an empty response returns.
        Object object = Stream.of(fragment.allItems).filter(storeFinder).findFirst().orElse(null);
        if (object == null) {
            object = new ReserveStoreInformationResponse();
        }
        data.setBrandName(((ReserveStoreInformationResponse) object).getName());
        return data;
    }
}
