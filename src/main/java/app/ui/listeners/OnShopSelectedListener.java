package app.ui.listeners;

import com.ixvovo.globalmall.model.ShopList;

/**
 * Told which shop (mall) the member picked.
 */
public interface OnShopSelectedListener {
    void onShopSelected(ShopList shopList);
}
