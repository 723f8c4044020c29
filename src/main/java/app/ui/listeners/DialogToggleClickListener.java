/*
 * Shows or dismisses bottom sheets held by a c_2 owner, chosen by mode. Mode 0 dismisses owner.o
 * if it is showing, and any mode other than 0 and 1 shows owner.o if it is hidden. Mode 1 builds a
 * new InAppDialog from the items of the owner's MyRecordAdapter that pass the GeneralMapper(20)
 * filter, and shows its sheet. The null and isShowing checks stop repeated clicks from dismissing
 * or showing a sheet twice.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.facebook.c_2;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import app.functions.GeneralMapper;
import com.annimon.stream.Stream;
import app.analytics.InAppDialog;
import app.ui.reservation.MyRecordAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogToggleClickListener implements View.OnClickListener
{
    public final c_2 owner;
    public final int mode;

    public DialogToggleClickListener(final c_2 owner, final int i)
    {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view)
    {
        Dialog dialog;
        switch (mode)
        {
            case 0:
                {
                    dialog = (BottomSheetDialog) owner.o;
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    break;
                }
            case 1:
                {
                    final c_2 adapterContext = owner;
                    // A new InAppDialog is built on each click, so its list holds the adapter's
                    // items as they are at click time; owner.r is passed as the activity and
                    // owner.s as the FirebaseTokenListener.
                    final ArrayList records = (ArrayList) Stream.of(((MyRecordAdapter) adapterContext.p).items)
                            .filter(new GeneralMapper(20))
                            .toList();
                    dialog = (BottomSheetDialog) new InAppDialog((FragmentActivity) adapterContext.r, records, (FirebaseTokenListener) adapterContext.s).source;
                    if (dialog != null && !dialog.isShowing())
                        dialog.show();
                    break;
                }
            default:
                {
                    final Dialog dialog2 = (BottomSheetDialog) owner.o;
                    if (dialog2 != null && !dialog2.isShowing())
                        dialog2.show();
                    break;
                }
        }

    }

}
