package app.events;

import analytics.AnalyticsLogHolder;

/**
 * The analytics events that are not forwarded to other listeners: the ones the analytics SDK
 * logs by itself (install, session, notification and ad events).
 */
public final class EventNameFilter {

    public static final AnalyticsLogHolder names = new AnalyticsLogHolder(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire",
            "app_clear_data", "app_exception", "app_remove", "app_upgrade", "app_install",
            "app_update", "firebase_campaign", "error", "first_open", "first_visit",
            "in_app_purchase", "notification_dismiss", "notification_foreground",
            "notification_open", "notification_receive", "os_update", "session_start",
            "session_start_with_rollout", "user_engagement", "ad_exposure", "adunit_exposure",
            "ad_query", "ad_activeview", "ad_impression", "ad_click", "ad_reward", "screen_view",
            "ga_extra_parameter", "firebase_extra_parameter");

    private EventNameFilter () {
    }
}
