/*
 * Shows one store's food list: onCreate reads the store code from the arguments,
 * provideContentView inflates the layout and fills the binding, and onViewCreated wires the click
 * listeners, sets up the RecyclerView with its adapter and starts the first load. loadFoodList can
 * be called again with another code; it updates the header and requests a fresh list whose
 * response goes to foodListCallback.
 */
package app.click;

import app.api2.ApiHelper;
import androidx.core.content.ContextCompat;
import app.callback.ActionDispatcher;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.ui3.BaseFragment;
import app.core.TagDao;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.I1_2;
import com.facebook.B_2;
import com.ixvovo.globalmall.model.food.FoodListBody;

import java.util.ArrayList;

public class StoreFoodFragment extends BaseFragment {
    public TagDao binding;
    public MultiTypeListAdapter adapter;
    /**
     * Code of the store being shown; null when the fragment was created without arguments, and
     * replaced by each loadFoodList call.
     */
    public String storeCode;

    /**
     * One dispatcher, built from code 24 and this fragment, receives the response of every food
     * list request.
     */
    public final ActionDispatcher foodListCallback = new ActionDispatcher(24, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        // Without arguments storeCode keeps its current value, which is null on a new fragment.
        if (data != null) {
            storeCode = data.getString("store_code");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(R.string.menu_store_food);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding must already exist here, which holds once provideContentView has run; the
        // reserve bar gets listener id 0 (store picker) and the scroll button id 1 (back to top).
        super.onViewCreated(view, savedInstanceState);
        ((ConstraintLayout) ((I1_2) this.binding.reserveBar).o).setOnClickListener(new StoreClickListener2(this, 0));
        ((ImageView) this.binding.btnScrollTop).setOnClickListener(new StoreClickListener2(this, 1));
        ((RecyclerView) this.binding.rvFoodList).setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.hostActivity, 1, false);
        // The divider takes its orientation from the layout manager, so both always agree.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.hostActivity, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this.hostActivity, R.drawable.dashed_line));
        FragmentActivity host = this.hostActivity;
        // The adapter starts with an empty list and the host as its context before it is attached
        // to the list.
        MultiTypeListAdapter listAdapter = new MultiTypeListAdapter(0);
        listAdapter.items = new ArrayList<>();
        listAdapter.context = host;
        PreferenceHelper.getSelectedShop(host);
        this.adapter = listAdapter;
        ((RecyclerView) this.binding.rvFoodList).addItemDecoration(dividerItemDecoration);
        ((RecyclerView) this.binding.rvFoodList).setLayoutManager(linearLayoutManager);
        ((RecyclerView) this.binding.rvFoodList).setAdapter(this.adapter);
        // The first load uses whatever code onCreate read.
        loadFoodList(this.storeCode);
    }

    @Override
    public final View provideContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.fg_store_food, null, false);
        int i10_scrollToTop = R.id.btn_scroll_top;
        // Each required child is looked up in turn, and i10_scrollToTop is moved to the next id
        // before each lookup, so the exception names the first missing view; if rv_food_list is
        // absent, the message names rv_food_list.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_scroll_top);
        if (imageView != null) {
            i10_scrollToTop = R.id.rv_food_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_food_list);
            if (recyclerView != null) {
                i10_scrollToTop = R.id.reserve_bar;
                View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.reserve_bar);
                if (viewFindChildViewById != null) {
                    I1_2 reserveBar = I1_2.i(viewFindChildViewById);
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    // binding is assigned only when all three children exist; otherwise the
                    // NullPointerException below is thrown and binding stays unset.
                    this.binding = new TagDao(root, imageView, recyclerView, reserveBar);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10_scrollToTop)));
    }

    // Shows the store's name and requests its food list
    public final void loadFoodList(String storeCode) {
        // The code is stored first so the store picker and later loads start from it; the header
        // shows the shop name PreferenceHelper returns for this code.
        this.storeCode = storeCode;
        ((TextView) ((I1_2) this.binding.reserveBar).p).setText(PreferenceHelper.getShopName(this.hostActivity, storeCode));
        // Progress is shown before the request; the body carries the store code and a fixed second
        // argument, and the response goes through a B_2 built from the host and foodListCallback.
        showProgress();
        ApiHelper apiHelper = ApiHelper.getInstance();
        FoodListBody foodListBody = new FoodListBody(this.storeCode, "");
        B_2 callback = new B_2(this.hostActivity, this.foodListCallback);
        apiHelper.execute(apiHelper.apiService.getFoodList(foodListBody), callback);
    }
}
