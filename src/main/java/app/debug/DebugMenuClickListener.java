/*
 * Handles taps in a debug bottom-sheet menu, choosing its behaviour by the action number given at
 * construction. The owner holds the sheet dialog in p and a Context in o. Action 0 closes the
 * sheet. Action 1 closes it and asks for text in an AlertDialog whose confirm button is handled by
 * DialogChoiceListener. Action 2 opens the system settings page for this app, and 3 calls
 * ErrorReporter. Action 4 opens the debug notification list, and any other value opens the HTTP
 * transaction list.
 */
package app.debug;

import app.adapter.DialogChoiceListener;
import app.dialog.DismissClickListener;
import app.report.ErrorReporter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvovo.wmadebugtoolkit.view.WMADebugNotificationListActivity;
import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionListActivity;

public final class DebugMenuClickListener implements View.OnClickListener {

    public final int action;
    public final I1_2 owner;

    public DebugMenuClickListener(I1_2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((BottomSheetDialog) this.owner.p).dismiss();
                return;
            case 1:
                I1_2 holder = this.owner;
                // The menu sheet is closed before the text dialog opens, so the new dialog does
                // not appear on top of it.
                if (((BottomSheetDialog) holder.p).isShowing()) {
                    ((BottomSheetDialog) holder.p).dismiss();
                }
                Context context = (Context) holder.o;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                String string = context.getString(2131820880);
                dialogBuilder.setTitle(string);
                EditText editText = new EditText(context);
                dialogBuilder.setView(editText);
                String string2 = context.getString(2131820879);
                DialogChoiceListener choiceListener = new DialogChoiceListener(holder, 2, editText);
                dialogBuilder.setPositiveButton(string2, choiceListener);
                String string3 = context.getString(2131820878);
                // Kind 2 gives the cancel button no action of its own, but the AlertDialog still
                // closes itself on a button click.
                DismissClickListener cancelListener = new DismissClickListener(2);
                dialogBuilder.setNegativeButton(string3, cancelListener);
                dialogBuilder.create().show();
                return;
            case 2:
                Context context2 = (Context) this.owner.o;
                // If this check on the context is true, the action stops before starting anything.
                // The same guard precedes actions 3, 4 and the default.
                if (android.support.v4.media.session.a_2.p(context2)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI built from this app's package name selects which app's details
                // screen opens.
                intent.setData(Uri.fromParts("package", context2.getPackageName(), null));
                context2.startActivity(intent);
                return;
            case 3:
                Context context3 = (Context) this.owner.o;
                if (android.support.v4.media.session.a_2.p(context3)) {
                    return;
                }
                ErrorReporter.report(context3);
                return;
            case 4:
                Context context4 = (Context) this.owner.o;
                if (android.support.v4.media.session.a_2.p(context4)) {
                    return;
                }
                context4.startActivity(new Intent(context4, WMADebugNotificationListActivity.class));
                return;
            // Any action other than 0 through 4 ends up here.
            default:
                Context context5 = (Context) this.owner.o;
                if (android.support.v4.media.session.a_2.p(context5)) {
                    return;
                }
                context5.startActivity(new Intent(context5, WMAHttpTransactionListActivity.class));
                return;
        }
    }
}
