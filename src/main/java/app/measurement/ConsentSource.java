package app.measurement;

/**
 * The consent types whose state the measurement consent map keeps, in the order in which the
 * state string stores them.
 */
public enum ConsentSource {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
