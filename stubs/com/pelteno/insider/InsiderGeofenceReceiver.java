/*
 * Stand-in for the Insider marketing SDK's InsiderGeofenceReceiver (com.useinsider.insider, here
 * under com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Receives the geofence transitions that the SDK registered for and records each triggering
 * geofence as a "geofence_triggered" event with its id and the transition.
 */
public class InsiderGeofenceReceiver extends BroadcastReceiver {
    /** Set once the app's geofences have been added to the location client. */
    public static volatile boolean geofencesAdded;


    @Override
    public void onReceive (Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null) {
            return;
        }
        String transition;
        switch (event.getGeofenceTransition()) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                transition = "enter";
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                transition = "exit";
                break;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                transition = "dwell";
                break;
            default:
                return;
        }
        for (Geofence geofence : event.getTriggeringGeofences()) {
            Insider.Instance.tagEvent("geofence_triggered")
                    .addParameterWithString("geofence_id", geofence.getRequestId())
                    .addParameterWithString("transition", transition)
                    .build();
        }
    }
}
