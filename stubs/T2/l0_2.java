/*
 * Stand-in for a Play services measurement internal (the consent types), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

/** The kinds of storage that consent covers. */
public enum l0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
