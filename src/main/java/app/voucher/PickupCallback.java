/*
 * Callback contract for opening the pickup dialog for one partial-pickup item.
 */
package app.voucher;

import com.ixvovo.globalmall.model.rifartek.PartialPickupData;

public interface PickupCallback {
    void showPickupDialog(PartialPickupData partialPickupData);
}
