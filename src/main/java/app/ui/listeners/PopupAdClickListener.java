/*
 * Handles clicks on a popup ad held by a TagDao. Mode 0 closes the dialog, resolves the ad's link
 * into a URI action and executes it, and then reports a tracking event with the ad's title and
 * link. Every other mode only dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.rifartek.PopupAdInfo;

import app.core.TagDao;
import app.shared.CalendarItemStyle;

public final class PopupAdClickListener implements View.OnClickListener
{
    public final TagDao popup;
    public final int mode;

    public PopupAdClickListener(final TagDao popup, final int i)
    {
        this.mode = i;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0:
                {
                    Dialog dialog = (Dialog) popup.dialog;
                    // The showing check guards only this branch; modes 1 and above call dismiss
                    // without checking.
                    if (dialog.isShowing())
                        dialog.dismiss();
                    // The dialog closes before the link action runs. The event is tracked
                    // afterwards, with two string resources as its labels.
                    CalendarItemStyle.getInstance()
                            .resolveUriAction((Context) popup.context, ((PopupAdInfo) popup.popupAdInfo).getLink(), false)
                            .execute();
                    InsiderEventTracker.getInstance()
                            .trackEvent(
                            (Context) popup.context,
                            ((Context) popup.context).getString(2131820965),
                            ((Context) popup.context).getString(2131822274),
                            ((PopupAdInfo) popup.popupAdInfo).getTitle(),
                            ((PopupAdInfo) popup.popupAdInfo).getLink());
                    break;
                    
                }
            case 1: ((Dialog) popup.dialog).dismiss();
                break;
                
            default: ((Dialog) popup.dialog).dismiss();
                break;

        }

    }

}
