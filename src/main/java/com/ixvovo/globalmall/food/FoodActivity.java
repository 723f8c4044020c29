/*
 * Hosts food listings for a store, with a bar of four tabs (all, booking, waiting, delivery) above
 * a fragment container. provideContentView binds the views and throws with the resource name of
 * the first missing one. onCreate loads the saved shops and their names, picks the store id, reads
 * the requested view type, and wires five header buttons to FoodActivityClickListener with indexes
 * 0 to 4. It then adds the tabs under an ActionHandler and selects the starting tab through
 * selectTab. showFragment replaces the container's fragment with the one given.
 */
package com.ixvovo.globalmall.food;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import views.SortDialogViews;
import app.click.FoodActivityClickListener;
import app.tabs.ActionHandler;
import app.ui3.BaseActivity;
import app.ui3.BaseFragment;

import com.annimon.stream.Stream;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FoodActivity extends BaseActivity {

    /**
     * Set in provideContentView, so it is null until that method has run.
     */
    public SortDialogViews views;
    /**
     * Kept as fields so selectTab can select a tab by reference rather than by position.
     */
    public TabLayout.Tab allTab;
    public TabLayout.Tab bookingTab;
    public TabLayout.Tab deliveryTab;
    public TabLayout.Tab waitingTab;

    /**
     * The raw "view_type" extra; it may be null, which selectTab treats as "all".
     */
    public String viewType;
    public String storeId;

    public List<ShopList> shops = new ArrayList<>();
    /**
     * Filled from shops in the same order, so an index into one list matches the other.
     */
    public final ArrayList shopNames = new ArrayList<>();
    public String keyword = "";

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492903, null, false);
        // id always holds the view currently being looked up, so the exception names the first
        // missing one.
        int id = 2131296430;
        ImageView searchButton = (ImageView) ViewBindings.findChildViewById(view, 2131296430);
        if (searchButton != null) {
            id = 2131296444;
            ImageView filterButton = (ImageView) ViewBindings.findChildViewById(view, 2131296444);
            if (filterButton != null) {
                id = 2131296464;
                ImageView sortButton = (ImageView) ViewBindings.findChildViewById(view, 2131296464);
                if (sortButton != null) {
                    id = 2131296471;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296471);
                    if (backButton != null) {
                        id = 2131296479;
                        ImageView mapButton = (ImageView) ViewBindings.findChildViewById(view, 2131296479);
                        if (mapButton != null) {
                            id = 2131296751;
                            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131296751);
                            if (fragmentContainer != null) {
                                id = 2131297377;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297377);
                                if (tabLayout != null) {
                                    id = 2131297595;
                                    // The two constraint layouts are only checked for presence and
                                    // are not kept in views.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297595) != null) {
                                        id = 2131297630;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297630) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            views = new SortDialogViews(root, searchButton, filterButton, sortButton,
                                                    backButton, mapButton, fragmentContainer, tabLayout);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.shops = PreferenceHelper.getShopList(activity);

        if (!this.shops.isEmpty()) {
            // Walks the saved shops and copies each shop name into shopNames.
            Iterator iterator = Stream.of(this.shops).iterator();
            while (iterator.hasNext()) {
                ShopList shopList = (ShopList) iterator.next();
                shopNames.add(shopList.getShop_name());
            }
        }

        // An empty or missing "store_id" extra falls back to the code of the selected shop.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("store_id"))) {
            storeId = getIntent().getStringExtra("store_id");
        } else {
            storeId = PreferenceHelper.getSelectedShop(activity).getCode();
        }

        viewType = getIntent().getStringExtra("view_type");

        ((ImageView) views.backButton).setOnClickListener(new FoodActivityClickListener(this, 0));
        ((ImageView) views.searchButton).setOnClickListener(new FoodActivityClickListener(this, 1));
        ((ImageView) views.filterButton).setOnClickListener(new FoodActivityClickListener(this, 2));
        ((ImageView) views.sortButton).setOnClickListener(new FoodActivityClickListener(this, 3));
        ((ImageView) views.mapButton).setOnClickListener(new FoodActivityClickListener(this, 4));

        ((TabLayout) views.tabLayout).addOnTabSelectedListener(new ActionHandler(9, this));
        // Each tab's tag is a fixed English key matching the case labels in selectTab, while its
        // text is localized.
        TabLayout.Tab newAllTab = ((TabLayout) views.tabLayout).newTab();
        newAllTab.setText(getString(R.string.food_all_title));
        newAllTab.setTag("all");
        allTab = newAllTab;
        TabLayout.Tab newBookingTab = ((TabLayout) views.tabLayout).newTab();
        newBookingTab.setText(getString(R.string.food_booking_title));
        newBookingTab.setTag("booking");
        bookingTab = newBookingTab;
        TabLayout.Tab newDeliveryTab = ((TabLayout) views.tabLayout).newTab();
        newDeliveryTab.setText(getString(R.string.food_delivery_title));
        newDeliveryTab.setTag("delivery");
        deliveryTab = newDeliveryTab;
        TabLayout.Tab newWaitingTab = ((TabLayout) views.tabLayout).newTab();
        newWaitingTab.setText(getString(R.string.food_waiting_title));
        newWaitingTab.setTag("waiting");
        waitingTab = newWaitingTab;

        ((TabLayout) views.tabLayout).addTab(allTab);
        ((TabLayout) views.tabLayout).addTab(bookingTab);
        ((TabLayout) views.tabLayout).addTab(waitingTab);
        ((TabLayout) views.tabLayout).addTab(deliveryTab);
        // Tabs are shown in the order all, booking, waiting, delivery. Because the listener was
        // registered first, adding allTab already selected it; this call may move the selection.
        selectTab(viewType);
    }

    /**
     * The default case has no break, so an unknown type falls into the "all" case. Example:
     * "pickup" selects allTab, and so does a null or empty type through the else branch.
     */
    public final void selectTab(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                default: {
                }
                case "all": {
                    ((TabLayout) views.tabLayout).selectTab(allTab, true);
                    break;
                }
                case "booking": {
                    ((TabLayout) views.tabLayout).selectTab(bookingTab, true);
                    break;
                }
                case "waiting": {
                    ((TabLayout) views.tabLayout).selectTab(waitingTab, true);
                    break;
                }
                case "delivery": {
                    ((TabLayout) views.tabLayout).selectTab(deliveryTab, true);
                    break;
                }
            }
        } else {
            ((TabLayout) views.tabLayout).selectTab(allTab, true);
        }
    }

    public final void showFragment(BaseFragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment the container held. commit schedules the change rather
        // than running it at once.
        ft.replace(((FrameLayout) views.fragmentContainer).getId(), frag);
        ft.commit();
    }
}
