/*
 * Reacts to a row chosen in a list dialog, in one of two modes fixed by the constructor. For the
 * ticket detail screen, choosing either stored plate sets carPlate and requests ticket status. A
 * row matching a fixed string instead opens a text-input dialog whose ParkingRedeemCallback does
 * the same with the typed plate. For MixedItemAdapter, rows 0 and 1 are two links: the chosen one
 * is logged as a navigation event and its URL is opened.
 */
package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;

import app.ui3.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Each constructor fixes kind: the ticket-detail constructor gives 0, the MixedItemAdapter
 * constructor gives 1. In kind 0, text is the list of shown option labels.
 */
public final class ParkingDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Holds the ticket detail activity in kind 0 and the MixedItemAdapter in kind 1; onClick casts
     * it to match.
     */
    public final Object owner;
    public final String value1;
    public final String value2;
    /**
     * Holds the URL opened for row 1 in kind 1; typing it as Serializable lets one field hold
     * either the list or the string.
     */
    public final Serializable text;

    public ParkingDialogListener(MixedItemAdapter dataStoreValue, String str, String str2, String str3) {
        this.kind = 1;
        this.owner = dataStoreValue;
        this.value1 = str;
        this.value2 = str2;
        this.text = str3;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                ParkingTicketDetailActivity parkingTicketDetailActivity = (ParkingTicketDetailActivity) owner;
                int i2 = ParkingTicketDetailActivity.DEFAULT_STATE;
                // The dialog is dismissed before the row is resolved, so it closes even when no
                // label matches and nothing else happens.
                dialogInterface.dismiss();
                // Rows are matched by their label text, not by position, so the list order does
                // not have to follow value1, value2 and the input option.
                String str3 = (String) ((ArrayList) text).get(i);
                if (TextUtils.equals(str3, value1)) {
                    parkingTicketDetailActivity.carPlate = value1;
                    parkingTicketDetailActivity.requestTicketStatus();
                    return;
                } else if (TextUtils.equals(str3, value2)) {
                    parkingTicketDetailActivity.carPlate = value2;
                    parkingTicketDetailActivity.requestTicketStatus();
                    return;
                } else if (TextUtils.equals(str3, parkingTicketDetailActivity.getString(2131821931))) {
                    // The input dialog's callback is a ParkingRedeemCallback, whose
                    // onInputConfirmed stores the typed plate and requests ticket status, just as
                    // the two plate rows do.
                    parkingTicketDetailActivity.dialog = AppUtils.showInputDialog(parkingTicketDetailActivity.activity, parkingTicketDetailActivity.getString(2131821932), parkingTicketDetailActivity.getString(2131821938), 1, true, new ParkingRedeemCallback(parkingTicketDetailActivity));
                    return;
                } else {
                    return;
                }
            default:
                Context applicationContext = ((MixedItemAdapter) owner).context;
                // Rows other than 0 and 1 only dismiss the dialog.
                if (i != 0) {
                    if (i == 1) {
                        // Row 1 opens the URL in text and row 0 opens value2; both first pass
                        // value1, a label specific to the row and the URL to the tracker.
                        InsiderEventTracker.getInstance().trackNavigation(applicationContext, value1, applicationContext.getString(2131822268), (String) text);
                        AppUtils.openUrl(applicationContext, (String) text);
                    }
                } else {
                    InsiderEventTracker.getInstance().trackNavigation(applicationContext, value1, applicationContext.getString(2131822269), value2);
                    AppUtils.openUrl(applicationContext, value2);
                }
                dialogInterface.dismiss();
                return;
        }
    }

    public ParkingDialogListener(ParkingTicketDetailActivity parkingTicketDetailActivity, ArrayList arrayList, String str, String str2) {
        this.kind = 0;
        this.owner = parkingTicketDetailActivity;
        this.text = arrayList;
        this.value1 = str;
        this.value2 = str2;
    }
}
