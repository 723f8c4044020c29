package app.report;

import java.io.Serializable;

/**
 * Receives the outcome of installing the app's start-up profile.
 */
public interface ReportSink {
    /** code is the install result (1 success ... 9 unknown); data carries the failure, if any. */
    void logInstallResult(int code, Serializable data);

    /** The installed profile turned out to be compressed. */
    void logCompressedProfile();
}
