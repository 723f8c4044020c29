/*
 * Lists the saved shops as form rows so the user can pick favourite stores. Codes passed in the
 * comma-separated "store_code" extra are preselected. provideContentView builds the binding by
 * hand and throws with the resource name of the first missing view. onCreate reads the shop list
 * and codes, puts a header row and then one row per shop into adapterSet, hands that adapter to
 * the form, and wires the confirm button. selectedStores is the same list as selectedCodes.
 */
package com.ixvovo.globalmall.favorite;

import app.adapter.DiscountCodeBinding;
import app.dispatch.ClickActionListener;
import forms.AdapterSet;
import formrows.ActionListener;
import app.ui3.BaseActivity;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectFavoriteStoreActivity
        extends BaseActivity {

    public final AdapterSet adapterSet = new AdapterSet();
    public List<ShopList> shopList;
    /**
     * A mutable copy, because Arrays.asList returns a fixed-size list.
     */
    public ArrayList<String> selectedCodes;

    public DiscountCodeBinding binding;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // id always holds the view currently being looked up, so the exception below names the
        // first one that is missing.
        View view = getLayoutInflater().inflate(2131492942, null, false);
        int id = 2131296521;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, 2131296521);
        if (confirmButton != null) {
            id = 2131296749;
            FormView formView = (FormView) ViewBindings.findChildViewById(view, 2131296749);
            if (formView != null) {
                id = 2131296882;
                View toolbar = ViewBindings.findChildViewById(view, 2131296882);
                if (toolbar != null) {
                    DiscountCodeBinding.bind(toolbar);
                    id = 2131297295;
                    // The scroll view is only checked for presence; the binding does not keep it.
                    if ((ScrollView) ViewBindings.findChildViewById(view, 2131297295) != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new DiscountCodeBinding(root, confirmButton, formView, 25);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.select_store_title);

        if (getIntent() != null) {
            shopList = PreferenceHelper.getShopList(activity);
            String storeCode = getIntent().getStringExtra("store_code");
            // Example: "A01,B02" gives ["A01", "B02"]; a null or empty extra gives an empty list.
            List<String> codes = !TextUtils.isEmpty(storeCode) ? Arrays.asList(storeCode.split(",")) : new ArrayList<>();
            selectedCodes = new ArrayList<>(codes);
            selectedStores = selectedCodes;
        }

        // The header row is added first, so it sits above every shop row.
        ActionListener header1 = new ActionListener(activity, 0);
        ((TextView) header1.titleView).setText(R.string.select_store_map);
        ((TextView) header1.titleView).setTextColor(ContextCompat.getColor(activity, R.color.liquid_cornflower_blue));

        adapterSet.add(header1);

        // Each shop's row is created and added through FirebaseTokenListener, which is given this
        // activity.
        Stream.of(shopList).forEach(new FirebaseTokenListener(4, this));

        ((FormView) binding.contentView).setAdapter(adapterSet);

        ((Button) binding.confirmButton).setOnClickListener(new ClickActionListener(29, this));

    }

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_FLAG = 0;

    /** The preselected store codes, under the name that the click listener reads; the same list as selectedCodes. */
    public ArrayList<String> selectedStores;
}
