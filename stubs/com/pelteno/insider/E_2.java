/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

/**
 * Ids of the SDK's debug log messages, passed to its logger with a log level and arguments.
 */
public enum E_2 {
    addGeofencesToClient,
    geofencesRemoved,
    insiderAmplificationServiceRunAndReschedule,
    insiderIdentifierRequestJSON,
    insiderLogService,
    reinitSessionStopCompleted,
    sessionPayloadServiceIsStopped,
    showNativeRatingFail,
    showNativeRatingFlowSuccess,
    showNativeRatingSuccess,
    universalLinkHasBeenSet,
    visitHomepage,
    visitProductDetailPage
}
