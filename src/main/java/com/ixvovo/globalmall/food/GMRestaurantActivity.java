/*
 * Shows a store's restaurant directory: a search bar, five service-type filter checkboxes, a
 * banner pager and three restaurant lists, each list with its own adapter. The static starters
 * open the screen with optional store and filter extras, and readIntentExtras turns those extras
 * into storeCode and filter. onCreate wires every control and then takes one of two paths:
 * resetAndLoad restores the default view and authenticates before loading, while applyFilter
 * pre-checks the filter named in the intent. When the screen is already open, onNewIntent repeats
 * the extras step and the filter step with the new intent.
 */
package com.ixvovo.globalmall.food;

import app.callback.CallbackDispatcher;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.callback.MultiHandler;

import app.auth.AuthManager;

import app.adapter.MixedItemAdapter;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import app.ui3.BaseActivity;

import app.databinding.ActivityRestaurantBinding;

import app.databinding.FormItemButtonBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.B_2;
import com.ixvovo.globalmall.formitem.SearchBarItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.rifartek.GetRestaurantBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import app.click.ActionClickListener;
import app.click.GMRestaurantClickListener;
import app.click.RestaurantActionHandler;
import app.click.RestaurantFilterListener;
import app.click.RestaurantBannerAdapter;

import telnomex.BannerViewHolder;

import forms.AdapterSet;

import java.util.ArrayList;

public class GMRestaurantActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both extras are read back by readIntentExtras. CLEAR_TOP together with SINGLE_TOP means an
     * instance already on top of the task gets onNewIntent instead of a second copy being created.
     */
    public static void startWithStoreAndFilter(Context context, String storeCode, String filterTag) {
        Intent intent = new Intent(context, GMRestaurantActivity.class);
        intent.putExtra("BUNDLE_KEY_FILTER", filterTag);
        intent.putExtra("BUNDLE_KEY_STORE_ID", storeCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * No extras are sent, so storeCode falls back to the selected shop and filter becomes null. A
     * fresh screen then runs resetAndLoad, while an instance already open runs applyFilter, which
     * returns at once on the null filter.
     */
    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, GMRestaurantActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Assigned only in provideContentView. Every other method dereferences it without a null
     * check.
     */
    public ActivityRestaurantBinding binding;

    /**
     * Taken from the store extra when it is non-empty, otherwise from the currently selected shop.
     */
    public String storeCode;

    public ProfileResponse profile;

    public BannerViewHolder bannerController;

    public RestaurantBannerAdapter bannerAdapter;

    public MixedItemAdapter topAdapter;
    public MixedItemAdapter middleAdapter;
    public MixedItemAdapter bottomAdapter;
    /** The result list's adapter under the name the search callback uses; the same as bottomAdapter. */
    public MixedItemAdapter adapter;

    /**
     * Null or one of the FILTER_ tags matched in applyFilter. An empty value makes onCreate take
     * the reset path.
     */
    public String filter;

    /**
     * Returns 0 because this screen builds its view in provideContentView rather than from a
     * layout id.
     */
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // Inflates with no parent and without attaching, so the returned tree becomes the content
        // view as it is.
        View view = getLayoutInflater().inflate(2131492909, null, false);
        ImageView firstImage = (ImageView) requireView(view, 2131296430);
        ImageView secondImage = (ImageView) requireView(view, 2131296444);
        ImageView thirdImage = (ImageView) requireView(view, 2131296464);
        ImageView fourthImage = (ImageView) requireView(view, 2131296471);
        ImageView fifthImage = (ImageView) requireView(view, 2131296479);
        CheckBox firstCheckBox = (CheckBox) requireView(view, 2131296573);
        CheckBox secondCheckBox = (CheckBox) requireView(view, 2131296574);
        CheckBox thirdCheckBox = (CheckBox) requireView(view, 2131296575);
        CheckBox fourthCheckBox = (CheckBox) requireView(view, 2131296576);
        CheckBox fifthCheckBox = (CheckBox) requireView(view, 2131296577);
        Group firstGroup = (Group) requireView(view, 2131296774);
        Group secondGroup = (Group) requireView(view, 2131296775);
        Group thirdGroup = (Group) requireView(view, 2131296776);
        Group fourthGroup = (Group) requireView(view, 2131296777);
        Group fifthGroup = (Group) requireView(view, 2131296778);
        // The result is discarded, but the lookup still throws when the view is absent, so the
        // layout is checked for it.
        requireView(view, 2131296848);
        ImageView sixthImage = (ImageView) requireView(view, 2131296849);
        LinearLayout linearLayout = (LinearLayout) requireView(view, 2131297010);
        RecyclerView firstList = (RecyclerView) requireView(view, 2131297243);
        RecyclerView secondList = (RecyclerView) requireView(view, 2131297244);
        RecyclerView thirdList = (RecyclerView) requireView(view, 2131297245);
        NestedScrollView scrollView = (NestedScrollView) requireView(view, 2131297292);
        SearchBarItem searchBar = (SearchBarItem) requireView(view, 2131297297);
        requireView(view, 2131297454);
        TextView firstText = (TextView) requireView(view, 2131297455);
        TextView secondText = (TextView) requireView(view, 2131297456);
        requireView(view, 2131297457);
        requireView(view, 2131297458);
        requireView(view, 2131297459);
        TextView thirdText = (TextView) requireView(view, 2131297460);
        TextView fourthText = (TextView) requireView(view, 2131297461);
        TextView fifthText = (TextView) requireView(view, 2131297462);
        requireView(view, 2131297595);
        FormView formView = (FormView) requireView(view, 2131297634);
        requireView(view, 2131297635);
        // The layout root has to be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // Arguments are positional, so their order must follow the binding constructor's parameter
        // order exactly.
        binding = new ActivityRestaurantBinding(root, firstImage, secondImage, thirdImage,
                fourthImage, fifthImage, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox,
                fifthCheckBox, firstGroup, secondGroup, thirdGroup, fourthGroup,
                fifthGroup, sixthImage, linearLayout, firstList, secondList,
                thirdList, scrollView, searchBar, firstText, secondText,
                thirdText, fourthText, fifthText, formView);
        return root;
    }

    /**
     * Looks up a required child view, failing with its resource name when it is missing.
     */
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // The message carries the id's resource name. If the id itself is unknown to the
            // resources, getResourceName throws its own exception instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Read intent extras
     */
    public final void readIntentExtras() {
        // A missing extra and an empty string both fall back. For example, an intent with store
        // extra "" still takes the selected shop's code.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("BUNDLE_KEY_STORE_ID"))) {
            storeCode = getIntent().getStringExtra("BUNDLE_KEY_STORE_ID");
        } else {
            storeCode = PreferenceHelper.getSelectedShop(activity).getCode();
        }
        // Read without a fallback, so an intent without the extra leaves filter null.
        filter = getIntent().getStringExtra("BUNDLE_KEY_FILTER");
    }

    /**
     * Requests all restaurants of the current store.
     */
    public final void requestRestaurants() {
        // Tags the request as loading while it runs. The reply is delivered to the MultiHandler
        // built around this activity.
        addLoadingTag("performGetRestaurantAllRequestRequest");
        GetRestaurantBody request = new GetRestaurantBody();
        request.setStoreCode(storeCode);
        AuthManager authManager = AuthManager.getInstance();
        // Wraps the handler together with the activity for use as the request's callback.
        B_2 callback = new B_2(activity, new MultiHandler(26, this));
        authManager.enqueueRequest(authManager.apiService.getRestaurant(request), callback);
    }

    /**
     * Puts the search UI into the state named by filter: the store name is refreshed, the search
     * text is cleared, and exactly one checkbox is set.
     */
    public final void applyFilter() {
        // Null or empty filter leaves the screen untouched, which is the case for startClearTop
        // relaunches.
        if (TextUtils.isEmpty(filter)) {
            return;
        }
        // Refreshes the store name, because onNewIntent may have changed storeCode.
        binding.storeNameText.setText(PreferenceHelper.getShopName(activity, storeCode));
        ((EditText) ((SearchBarItem) binding.searchBar).itemBinding.input).setText("");
        ((CheckBox) binding.waitingCheckBox).setChecked(false);
        ((CheckBox) binding.reservationCheckBox).setChecked(false);
        ((CheckBox) binding.takeoutCheckBox).setChecked(false);
        ((CheckBox) binding.deliveryCheckBox).setChecked(false);
        ((CheckBox) binding.partialDeliveryCheckBox).setChecked(false);
        // filter cannot be null here, because of the early return. Each box that actually flips
        // state calls its RestaurantFilterListener, so clearing the boxes and then checking one
        // can fire several callbacks. A tag matching no case leaves all five boxes unchecked.
        switch (filter) {
            case "FILTER_WAITING":
                ((CheckBox) binding.waitingCheckBox).setChecked(true);
                break;
            case "FILTER_RESERVATION":
                ((CheckBox) binding.reservationCheckBox).setChecked(true);
                break;
            case "FILTER_TAKEOUT":
                ((CheckBox) binding.takeoutCheckBox).setChecked(true);
                break;
            case "FILTER_DELIVERY":
                ((CheckBox) binding.deliveryCheckBox).setChecked(true);
                break;
            case "FILTER_PARTIALDELIVERY":
                ((CheckBox) binding.partialDeliveryCheckBox).setChecked(true);
                break;
        }
    }

    /**
     * Clears the search and all filters and shows the default group in place of the filter and
     * result views. It then sets the banner and list visibility from the current adapter contents
     * before authenticating.
     */
    public final void resetAndLoad() {
        ((EditText) ((SearchBarItem) binding.searchBar).itemBinding.input).setText("");
        ((Group) binding.filterTitleGroup).setVisibility(View.GONE);
        ((Group) binding.filterResultGroup).setVisibility(View.GONE);
        ((RecyclerView) binding.bottomList).setVisibility(View.GONE);
        ((Group) binding.defaultGroup).setVisibility(View.VISIBLE);
        ((CheckBox) binding.waitingCheckBox).setChecked(false);
        ((CheckBox) binding.reservationCheckBox).setChecked(false);
        ((CheckBox) binding.takeoutCheckBox).setChecked(false);
        ((CheckBox) binding.deliveryCheckBox).setChecked(false);
        ((CheckBox) binding.partialDeliveryCheckBox).setChecked(false);
        // On the first call from onCreate, items is the empty list created there, so the banner
        // starts out hidden.
        if (((ArrayList) bannerAdapter.items).size() > 0) {
            binding.bannerForm.setVisibility(View.VISIBLE);
        } else {
            binding.bannerForm.setVisibility(View.GONE);
        }
        updateGroupVisibility();
        // The follow-up after authentication is handled by RestaurantActionHandler with kind 0.
        AuthManager.getInstance().authenticate(this, new RestaurantActionHandler(this, 0));
    }

    /**
     * Each group is shown only while its adapter holds at least one item. The middle and top
     * adapters must already exist, because they are created in onCreate before any caller runs.
     */
    public final void updateGroupVisibility() {
        if (middleAdapter.getListSize() > 0) {
            ((Group) binding.middleListGroup).setVisibility(View.VISIBLE);
        } else {
            ((Group) binding.middleListGroup).setVisibility(View.GONE);
        }
        if (topAdapter.getListSize() > 0) {
            ((Group) binding.topListGroup).setVisibility(View.VISIBLE);
        } else {
            ((Group) binding.topListGroup).setVisibility(View.GONE);
        }
    }

    /**
     * Gives a list a vertical LinearLayoutManager, a divider drawn from the given drawable
     * resource, and a fresh adapter that has no footer and dispatches back to this activity. The
     * adapter is returned so that the caller can keep it in a field.
     */
    public final MixedItemAdapter setupRecycler(Context context, RecyclerView recycler) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration divider = new DividerItemDecoration(context, layoutManager.getOrientation());
        // The divider follows the layout manager's orientation, which is vertical by default.
        divider.setDrawable(ContextCompat.getDrawable(context, 2131230866));
        MixedItemAdapter adapter = new MixedItemAdapter(context, 6);
        adapter.showFooter = false;
        adapter.extra = new CallbackDispatcher(24, this);
        recycler.addItemDecoration(divider);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        return adapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first, because binding is read right after it.
        super.onCreate(savedInstanceState);
        // Must run before the store name is set below, because that line reads storeCode.
        readIntentExtras();
        binding.restaurantButton.setOnClickListener(new GMRestaurantClickListener(this, 0));
        binding.nearbyButton.setOnClickListener(new GMRestaurantClickListener(this, 4));
        binding.mapButton.setOnClickListener(new GMRestaurantClickListener(this, 5));
        binding.myPickupButton.setOnClickListener(new GMRestaurantClickListener(this, 6));
        binding.businessButton.setOnClickListener(new GMRestaurantClickListener(this, 7));
        binding.storeNameText.setText(PreferenceHelper.getShopName(activity, storeCode));
        binding.storeNameText.setOnClickListener(new GMRestaurantClickListener(this, 8));
        binding.promotionButton.setOnClickListener(new GMRestaurantClickListener(this, 9));

        SearchBarItem searchBar = (SearchBarItem) binding.searchBar;
        String hint = getString(2131821255);
        ((EditText) searchBar.itemBinding.input).setHint(hint);
        // The search bar counts as a password field when its text input type carries a password variation
        int[] passwordVariations = {128, 16, 144, 224};
        // Starts false, so the checkbox is shown only if the loop below sets the flag.
        searchBar.showCheckBox = false;
        for (int index = 0; index < 4; index++) {
            int variation = passwordVariations[index];
            if ((1 & variation) == variation) {
                searchBar.showCheckBox = true;
                break;
            }
        }
        FormItemButtonBinding searchBinding = searchBar.itemBinding;
        ((EditText) searchBinding.input).setInputType(1);
        boolean isPassword = searchBar.showCheckBox;
        CheckBox passwordToggle = (CheckBox) searchBinding.passwordCheckBox;
        // When the flag is set, the toggle is shown unchecked and the input text is masked.
        // Otherwise the toggle is hidden and the text is left as typed.
        if (isPassword) {
            passwordToggle.setVisibility(View.VISIBLE);
            ((EditText) searchBinding.input).setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordToggle.setChecked(false);
        } else {
            passwordToggle.setVisibility(View.GONE);
        }
        // Search submissions go to GMRestaurantClickListener with kind 10. The action icon reaches
        // the search bar through an ActionClickListener.
        searchBar.searchListener = new GMRestaurantClickListener(this, 10);
        ActionClickListener searchClickListener = new ActionClickListener(2, searchBar);
        ((ImageView) searchBinding.actionIcon).setOnClickListener(searchClickListener);

        // Each of the five checkboxes gets its own RestaurantFilterListener instance, all of them
        // with kind 0.
        binding.allRestaurantButton.setOnClickListener(new GMRestaurantClickListener(this, 1));
        ((CheckBox) binding.waitingCheckBox).setOnCheckedChangeListener(new RestaurantFilterListener(this, 0));
        ((CheckBox) binding.reservationCheckBox).setOnCheckedChangeListener(new RestaurantFilterListener(this, 0));
        ((CheckBox) binding.deliveryCheckBox).setOnCheckedChangeListener(new RestaurantFilterListener(this, 0));
        ((CheckBox) binding.takeoutCheckBox).setOnCheckedChangeListener(new RestaurantFilterListener(this, 0));
        ((CheckBox) binding.partialDeliveryCheckBox).setOnCheckedChangeListener(new RestaurantFilterListener(this, 0));
        binding.allPromotionButton.setOnClickListener(new GMRestaurantClickListener(this, 2));

        // The banner form's adapter holds one banner holder, and that holder is kept in
        // bannerController for the pager setup below.
        AdapterSet slideshow = new AdapterSet();
        slideshow.add(bannerController = new BannerViewHolder(this));
        binding.bannerForm.setAdapter(slideshow);

        // bannerAdapter.items must be set before resetAndLoad runs, because resetAndLoad reads its
        // size.
        bannerAdapter = new RestaurantBannerAdapter(0);
        bannerAdapter.activity = activity;
        bannerAdapter.items = new ArrayList<>();

        // Banner pager is 160dp high
        int bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160.0F,
                bannerController.context.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
        ViewPager bannerPager = bannerController.pager;
        bannerPager.setLayoutParams(params);
        bannerPager.setAdapter(bannerAdapter);
        // Connects the page indicator to the pager so that it follows page changes.
        bannerController.indicator.setViewPager(bannerPager);
        bannerController.autoPlay = false;

        // All three adapters are created before the branch below, because resetAndLoad
        // dereferences the top and middle adapters through updateGroupVisibility.
        topAdapter = setupRecycler(activity, (RecyclerView) binding.topList);
        middleAdapter = setupRecycler(activity, (RecyclerView) binding.middleList);
        bottomAdapter = setupRecycler(activity, (RecyclerView) binding.bottomList);
        adapter = bottomAdapter;

        // Starts hidden. Its click uses kind 3, and scroll changes go to RestaurantActionHandler
        // with kind 3.
        binding.backToTopButton.setVisibility(View.GONE);
        binding.backToTopButton.setOnClickListener(new GMRestaurantClickListener(this, 3));
        ((NestedScrollView) binding.scrollView).setOnScrollChangeListener(new RestaurantActionHandler(this, 3));
        // An intent without a filter loads the default view. An intent with a filter only
        // pre-checks the filter box, and this branch does not call resetAndLoad.
        if (TextUtils.isEmpty(filter)) {
            resetAndLoad();
        } else {
            applyFilter();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent inside readIntentExtras returns the new
        // extras rather than the ones the screen was created with.
        setIntent(intent);
        readIntentExtras();
        // Only the filter step is repeated. When the new intent has no filter, nothing on screen
        // changes.
        applyFilter();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The returned instance is not used. The page name is stored in the static lastPage field.
        InsiderEventTracker.getInstance();
        InsiderEventTracker.lastPage = getString(2131822271);
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int REQUEST_CODE = DEFAULT_VALUE;

    /** The member profile fetched before the waiting page opens (see InappManager kind 16). */
    public ProfileResponse profileResponse;

    /** No restaurant matched the search: the empty group is shown in place of the results. */
    public final void showEmptyResult() {
        binding.resultGroup.setVisibility(android.view.View.GONE);
        binding.emptyGroup.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Closes the sheet a shop was picked from, when it is the screen's menu sheet. The store
     * picker's own sheet closes itself once the choice is handed on.
     */
    public final void dismissDialog() {
        dismissMenu();
    }
}
