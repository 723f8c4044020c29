/*
 * Callback that receives one food list entry when it is selected.
 */
package app.voucher;

import com.ixvovo.globalmall.model.rifartek.FoodListInfo;

public interface FoodSelectListener {
    void onFoodSelected(FoodListInfo foodListInfo);
}
