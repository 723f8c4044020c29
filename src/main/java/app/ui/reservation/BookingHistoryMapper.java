package app.ui.reservation;

import app.dispatch.MultiCallback;
import app.function.ListMapper;
import app.stream.ObservableList;

import com.ixvovo.globalmall.model.reservation.BookingHistoryData;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;
import com.ixvovo.globalmall.model.reservation.ReserveStoreInformationResponse;

/**
 * Turns a ReserveHistoryBean into BookingHistoryData, taking the brand name from the first
 * matching entry in allItems.
 */
public final class BookingHistoryMapper implements ListMapper {
    public final ReserveHistoryFragment owner;

    public BookingHistoryMapper(ReserveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object item) {
        ReserveHistoryBean bean = (ReserveHistoryBean) item;
        ReserveHistoryFragment fragment = this.owner;
        // Throws NullPointerException if owner is null.
        fragment.getClass();
        BookingHistoryData data = new BookingHistoryData(bean);
        MultiCallback storeFinder = new MultiCallback(7, bean);
        Object object = ObservableList.of(fragment.allItems).filter(storeFinder).findFirst().value;
        // With no match, an empty response is used, so setBrandName gets that object's default
        // name.
        if (object == null) {
            object = new ReserveStoreInformationResponse();
        }
        data.setBrandName(((ReserveStoreInformationResponse) object).getName());
        return data;
    }
}
