/*
 * Callback that receives a tag's MAC address with its major and minor numbers.
 */
package app.beacon;

public interface TagCallback {

    void onTagUpdated(String mac, int major, int minor);
}
