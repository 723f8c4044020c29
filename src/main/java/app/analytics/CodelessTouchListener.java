/*
 * Logs a codeless app event when a touch ends on a bound view, then passes every touch on to the
 * wrapped listener. On ACTION_UP with a pending event binding, it builds parameters through
 * InAppDialog.buildEventParams from the target and parent views, which are held weakly. It then
 * queues an EventLogTask on the SDK executor.
 */
package app.analytics;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.appevents.codeless.internal.EventBinding;
import com.facebook.appevents.internal.AppEventUtility;

import java.lang.ref.WeakReference;

public final class CodelessTouchListener implements View.OnTouchListener {
    public WeakReference<View> parentRef;
    public WeakReference<View> targetRef;
    public View.OnTouchListener delegate;
    public boolean consumed;
    public EventBinding pendingEvent;

    @Override
    public final boolean onTouch(View targetView, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && this.pendingEvent != null) {
            View target = targetRef.get();
            View parent = parentRef.get();
            Bundle params = InAppDialog.buildEventParams(pendingEvent, target, parent);
            if (params.containsKey("_valueToSum")) {
                // The price text is parsed and stored back under the same key as a double,
                // replacing the string.
                params.putDouble("_valueToSum", AppEventUtility.normalizePrice(params.getString("_valueToSum")));
            }
            params.putString("_is_fb_codeless", "1");
            FacebookSdk.getExecutor().execute(new EventLogTask(pendingEvent.getEventName(), params, 1));
        }

        // With no delegate the touch is reported as not handled.
        return this.delegate != null && this.delegate.onTouch(targetView, event);
    }
}
