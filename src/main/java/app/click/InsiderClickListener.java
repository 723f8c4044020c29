/*
 * Click handler that first logs a navigation event with its category, action and label, and then
 * follows the label. In mode 0 it resolves the label as a URI action and handles it; in any other
 * mode it opens the label as a URL.
 */
package app.click;

import android.content.Context;
import android.view.View;

import app.shared.CalendarItemStyle;
import app.ui3.AppUtils;
import com.ixvovo.globalmall.insider.InsiderEventTracker;

public final class InsiderClickListener implements View.OnClickListener {

    public final int mode;
    public final Context context;
    public final String trackCategory;
    public final String trackAction;
    public final String trackLabel;

    public InsiderClickListener(Context context, String trackCategory, String trackAction, String trackLabel, int mode) {
        this.mode = mode;
        this.context = context;
        this.trackCategory = trackCategory;
        this.trackAction = trackAction;
        this.trackLabel = trackLabel;
    }

    @Override
    public final void onClick(View view) {

        String label = trackLabel;
        String action = trackAction;
        String category = trackCategory;
        Context context = this.context;
        // Both branches log the event before they navigate, so the event is already recorded even
        // if the navigation step throws.
        switch (mode) {
            case 0:
                InsiderEventTracker.getInstance().trackNavigation(context, category, action, label);
                CalendarItemStyle.getInstance();
                CalendarItemStyle.resolveUriAction(context, label, false).handle();
                break;
            default:
                InsiderEventTracker.getInstance().trackNavigation(context, category, action, label);
                AppUtils.openUrl(context, label);
                break;
        }
    }

}
