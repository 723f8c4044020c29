/*
 * Builds a bottom sheet of radio buttons, one per shop stored in preferences, and checks the shop
 * whose code matches storeCode. Each button gets a MultiActionClickListener (action 1) that holds
 * this picker, the listener and that button's shop. show does nothing once the activity is
 * finishing.
 */
package app.ui.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.List;

/**
 * Bottom sheet that lists the stored shops with the current one checked. Tapping a shop tells the
 * listener and closes the sheet (MultiActionClickListener action 1).
 */
public final class StorePickerDialog {
    public final Activity activity;
    public final String storeCode;
    public final OnShopSelectedListener listener;
    /**
     * Null until show runs; each call replaces it with a new sheet.
     */
    public BottomSheetDialog sheetDialog;

    public StorePickerDialog(Activity activity, String storeCode, OnShopSelectedListener listener) {
        this.activity = activity;
        this.storeCode = storeCode;
        this.listener = listener;
    }

    /** Builds the sheet from the shops stored in preferences and shows it. */
    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        // 16 dp converted to pixels for the screen density, so 48 px at density 3; each button
        // gets half of this on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        RadioGroup group = new RadioGroup(activity);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setPadding(padding, padding, padding, padding);
        List<ShopList> shops = PreferenceHelper.getShopList(activity);
        for (ShopList shop : shops) {
            RadioButton button = new RadioButton(activity);
            // RadioGroup.check selects by view id, so each button needs a unique one.
            button.setId(android.view.View.generateViewId());
            button.setText(shop.getShop_name());
            button.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
            group.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // TextUtils.equals treats two nulls as equal, so a shop with no code is checked when
            // storeCode is also null.
            if (TextUtils.equals(shop.getCode(), storeCode)) {
                group.check(button.getId());
            }
            button.setOnClickListener(new MultiActionClickListener(this, listener, shop, 1));
        }
        // Wraps the group so that a long shop list can scroll inside the sheet.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(group);
        sheetDialog = new BottomSheetDialog(activity);
        sheetDialog.setContentView(scrollView);
        sheetDialog.show();
    }
}
