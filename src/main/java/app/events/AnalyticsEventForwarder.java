/*
 * Receives measurement events and, depending on mode, repackages them into a Bundle for another
 * component. Mode 0 forwards only event names in the DiscountCodeBinding's allowed set, using code
 * 2. Other modes forward name, timestamp and params with code 3 through the CallbackDispatcher's
 * target, unless the name is in EventNameFilter.names.
 */
package app.events;

import app.adapter.DiscountCodeBinding;

import analytics.AnalyticsLogHolder;

import app.dispatch3.CallbackDispatcher;

import measurement.ParamSanitizer;
import measurement.EventListener;

import android.os.Bundle;

import com.bumptech.glide.h_2;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements EventListener {

    /**
     * Decides how receiver is cast: DiscountCodeBinding for 0, CallbackDispatcher for any other
     * value.
     */
    public final int mode;

    public final Object receiver;

    public AnalyticsEventForwarder(int i10, Object obj) {
        this.mode = i10;
        this.receiver = obj;
    }

    @Override
    public final void onEvent(long j10, Bundle bundle, String str, String str2) {
        switch (this.mode) {
            case 0:
                // Forward only events on the allowed list, under their sanitized name
                DiscountCodeBinding adminAlertEventInfo = (DiscountCodeBinding) this.receiver;
                if (((HashSet) adminAlertEventInfo.allowedEvents).contains(str2)) {
                    Bundle bundle3 = new Bundle();
                    AnalyticsLogHolder analyticsLogHolder = EventNameFilter.names;
                    String strSanitize = ParamSanitizer.sanitize(str2, ParamSanitizer.namePattern, ParamSanitizer.replacement);
                    // When sanitize returns null, the raw event name is sent unchanged.
                    bundle3.putString("events", strSanitize != null ? strSanitize : str2);
                    ((h_2) adminAlertEventInfo.handler).r(2, bundle3);
                    return;
                }
                return;
            default:
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.receiver;
                // A null str drops the event, and so does a name already in EventNameFilter.names.
                if (str != null) {
                    AnalyticsLogHolder analyticsLogHolder2 = EventNameFilter.names;
                    if (!analyticsLogHolder2.contains(str2)) {
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("name", str2);
                        bundle4.putLong("timestampInMillis", j10);
                        bundle4.putBundle("params", bundle);
                        ((h_2) dispatcher.target).r(3, bundle4);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
