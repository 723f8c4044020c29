package app.compat;

import android.util.Log;

import com.annimon.stream.function.Function;
import com.google.android.datatransport.TransportScheduleCallback;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.rifartek.ShopInfo;

/**
 * Small stateless steps of MultiHandler, chosen by kind: kind 6 turns a mall of the shop list
 * answer into the ShopList kept in the preferences (code and name), kind 12 is told when a session
 * event has been handed to the transport.
 */
public final class IndexedFunction implements Function, TransportScheduleCallback {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Kind 6: the preferences keep the code and the display name of each mall.
        ShopInfo info = (ShopInfo) value;
        ShopList shop = new ShopList();
        shop.setCode(info.getCode());
        shop.setShop_name(info.getTitle());
        return shop;
    }

    @Override
    public void onSchedule(Exception error) {
        // Kind 12: a failed hand-over is only logged; the session goes on without the event.
        if (error != null) {
            Log.e("SessionEvents", "Error logging session event", error);
        }
    }
}
