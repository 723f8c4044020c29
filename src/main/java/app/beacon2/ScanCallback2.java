/*
 * Callback interface with one method, onComplete, which takes no arguments and returns nothing.
 */
package app.beacon2;

public interface ScanCallback2 {
    void onComplete();
}
