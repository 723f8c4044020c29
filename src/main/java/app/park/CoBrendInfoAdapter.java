package app.park;

import com.annimon.stream.Stream;
import com.ixvovo.globalmall.model.member.ParkingDiscountSearchBean;

import java.util.List;

import app.dispatch.MultiCallback;

/**
 * The parking discount list of a discount screen; {@link #host} is that screen (a
 * ParkingDiscountInfoActivity), whose parked car decides which discount applies.
 */
public final class CoBrendInfoAdapter {

    public final Object host;

    public CoBrendInfoAdapter(Object host) {
        this.host = host;
    }

    /** The discount for the parked car's vehicle type, or null when the list has none. */
    public ParkingDiscountSearchBean findCarDiscount(List<ParkingDiscountSearchBean> discounts) {
        return (ParkingDiscountSearchBean) Stream.of(discounts).filter(new MultiCallback(4, this)).findFirst().orElse(null);
    }
}
