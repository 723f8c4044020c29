package app.analytics;

/** Where the app's analytics events come from: the analytics connector the app talks to. */
public interface AnalyticsSource {
}
