/*
 * Stand-in for Crashlytics' CrashlyticsReportWithSessionId under the name the code uses;
 * firebase-crashlytics is not served here.
 */
package j4;

/** One crash report together with the id of the session it belongs to. */
public final class a_2 {
    public final Object report;
    public final String sessionId;

    public a_2(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
