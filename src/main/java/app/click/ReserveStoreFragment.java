/*
 * Shows the stores that can be booked for a chosen date and party size in one mall shop, taken
 * from the fragment argument or from the saved preference. provideContentView inflates the layout
 * and must set binding before onViewCreated uses it to wire the list, the pickers and the adapter
 * and then calls loadStores. loadStores clears the list and sends a store-list request, plus a
 * profile request when the user is logged in. pendingRequests blocks a second load, and
 * refreshShopList fills the adapter only when it is empty. A tap on a bookable store reaches
 * openBooking, which sends a guest to login or opens a booking web page pre-filled from the loaded
 * profile.
 */
package app.click;

import A0.G_2;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.DividerItemDecoration;
import A0.Y_2;
import A0.Z_2;
import app.adapter.ActionClickListener;
import app.core.InappManager;
import app.stream.ItemFilter;
import app.member.MemberRepository;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;
import app.session.IncludeBinding;
import app.ui3.BaseFragment;
import collection.CollectionUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.food.FoodActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.reservation.BookingUrlCustomerBean;
import com.ixvovo.globalmall.model.reservation.BookingUrlPreFilledForm;
import com.ixvovo.globalmall.model.reservation.BookingUrlThirdPartyMemberBean;
import com.ixvovo.globalmall.model.reservation.ReserveStoreListBody;
import com.ixvovo.globalmall.model.reservation.ReserveStoreListData;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class ReserveStoreFragment extends BaseFragment {

    /**
     * Set in provideContentView. holder is cast to the store list, store to an image button and
     * queue to the waitlist include.
     */
    public InappManager binding;
    public com.google.android.material.bottomsheet.BottomSheetDialog shopRequest;
    /**
     * Compared with each shop's code in createShopButton to find the button to remember.
     */
    public String selectedShopCode;
    public ReserveStoreAdapter adapter;
    public RadioButton selectedButton;
    /**
     * The chosen booking date; its year, month and day go into the store-list request.
     */
    public Calendar calendar;
    /**
     * Stays null until set elsewhere, and openBooking does nothing while it is null.
     */
    public ProfileResponse profile;
    /**
     * Items for refreshShopList to filter and map; loadStores clears it at the start of each load.
     */
    public final ArrayList shopButtons = new ArrayList();
    /**
     * Requests marked as in flight. loadStores adds the store callback's class name, and neither
     * loadStores nor refreshShopList acts while the list is non-empty.
     */
    public final ArrayList<String> pendingRequests = new ArrayList<>();
    /**
     * Taken from the store_code argument; when it is empty, the saved shop's code is used instead.
     */
    public String storeCode;
    /**
     * Party size, reset in onViewCreated to 2 adults and 0 children; the two are summed into the
     * guest count that is sent.
     */
    public int adults;
    public int children;

    /**
     * Both callbacks are created once per fragment and kept in final fields, so every load reuses
     * the same instances.
     */
    public ReserveStoreFragment() {
        this.selectedButton = null;

        this.storeCallback = new Z_2(20, this);
        this.profileCallback = new G_2(25, this);
    }

    /**
     * A logged-in user needs profile already loaded, and a tap does nothing until it is; a guest
     * is sent to login instead.
     */
    public static void openBooking(final ReserveStoreFragment reserveStoreFragment, final ReserveStoreListData reserveStoreListData) {
        if (PreferenceHelper.isLoggedIn(reserveStoreFragment.hostActivity)) {
            String title = reserveStoreFragment.getString(R.string.book);
            String companyId = reserveStoreListData.getCompanyId();
            String branchId = reserveStoreListData.getBranchId();
            String memberId = PreferenceHelper.getMemberId(reserveStoreFragment.hostActivity);
            ProfileResponse profile = reserveStoreFragment.profile;
            // A logged-in user whose profile has not loaded yet gets no response to the tap.
            if (profile == null) {
                return;
            }
            BookingUrlCustomerBean customerBean = new BookingUrlCustomerBean();
            customerBean.setName(profile.getName());
            customerBean.setPhone(profile.getMobile());
            customerBean.setEmail(profile.getEmail());
            customerBean.setGender(WaitingBookingUtils.genderToCode(profile.getGender()));
            BookingUrlThirdPartyMemberBean memberBean = new BookingUrlThirdPartyMemberBean();
            memberBean.setId(memberId);
            memberBean.setName(profile.getName());
            memberBean.setPhone(profile.getMobile());
            memberBean.setEmail(profile.getEmail());
            memberBean.setAddress(profile.getAddress());
            memberBean.setGender(WaitingBookingUtils.genderToCode(profile.getGender()));
            // The customer and member beans carry the same profile fields; only the member bean
            // adds the member id and the address.
            BookingUrlPreFilledForm preFilledForm = new BookingUrlPreFilledForm(customerBean, memberBean);
            // The form is serialized to JSON and then encoded as URL-safe Base64, which writes -
            // and _ in place of + and /, so it can go in a query parameter.
            String encodeString = new String(Base64.encode(new Gson().toJson(preFilledForm).getBytes(), Base64.URL_SAFE), Charset.defaultCharset());
            // The page address is built from the store's company id and branch id, followed by the
            // encoded form.
            WebActivity.startWithUrl(reserveStoreFragment.hostActivity, title, "https://inline.app/booking/" + companyId + "/" + branchId
                            + "?utm_source=demoapp&pre_filled_form=" + encodeString);

            return;
        }
        // A guest is sent to login with FoodActivity given as the destination.
        MemberLoginActivity.launchWithDestination(reserveStoreFragment.hostActivity, FoodActivity.class);
    }

    /**
     * Does nothing while any request is still marked pending. With items, it hides the waitlist
     * container and shows the processed list; with none, it shows the container instead.
     */
    public static void refreshShopList(final ReserveStoreFragment reserveStoreFragment) {
        if (CollectionUtils.isEmpty(reserveStoreFragment.pendingRequests)) {
            if (!CollectionUtils.isEmpty(reserveStoreFragment.shopButtons)) {
                ((RelativeLayout) ((IncludeBinding) reserveStoreFragment.binding.queue).container).setVisibility(View.GONE);
                // Items pass a generic filter, two fragment-aware filters and a mapping step
                // before they reach the adapter.
                final ArrayList objects = (ArrayList) Stream.of(reserveStoreFragment.shopButtons).filter(new ItemFilter(18)).filter(new ReserveStoreFilter(reserveStoreFragment, 0)).map(new ReserveStoreFilter(reserveStoreFragment, 1)).filter(new ReserveStoreFilter(reserveStoreFragment, 2)).toList();
                reserveStoreFragment.adapter.setItems(objects);
            } else {
                ((RelativeLayout) ((IncludeBinding) reserveStoreFragment.binding.queue).container).setVisibility(View.VISIBLE);
            }
            reserveStoreFragment.hideProgress();
        }
    }

    public final Z_2 storeCallback;
    public final G_2 profileCallback;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreferenceHelper.getSelectedShop(hostActivity);

        if (getArguments() != null) {
            // A store_code argument overrides the saved shop, both for the list request and for
            // the filter text.
            storeCode = getArguments().getString("store_code");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(R.string.analytics_screen_GLOBAL_MALL_BOOK_TABLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Each new view resets the filters to 2 adults, 0 children and the current time with
        // seconds cleared.
        adults = 2;
        children = 0;
        calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Late in the evening, start from the next day
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 22) {
            // At 22:30 the date moves to 00:00 the next day; at 21:59 it stays on today.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The date is formatted with the pattern from the date_format string resource and shown in
        // the filter summary with the shop name and the party size.
        String todayStr = new SimpleDateFormat(getResources().getString(R.string.date_format)).format(this.calendar.getTime());
        ((TextView) ((I1_2) binding.listener).p).setText(getString(R.string.filter_hint, PreferenceHelper.getShopName(hostActivity, this.storeCode), todayStr, adults, children));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.hostActivity, 1, false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(hostActivity, layoutManager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.recyclerview_divider_gray));
        adapter = new ReserveStoreAdapter(hostActivity);
        // Slot width and spacing must be set before any row binds, because addTimeSlots divides by
        // slotWidth.
        adapter.slotWidth = adapter.context.getResources().getDimensionPixelSize(2131166147);
        adapter.spacing = adapter.context.getResources().getDimensionPixelSize(2131166146);
        // No footer row below the stores.
        adapter.showFooter = false;
        // Rows reach this fragment's openBooking through this listener; without it, taps in rows
        // do nothing.
        adapter.clickListener = new Y_2(23, this);
        ((RecyclerView) binding.holder).addItemDecoration(itemDecoration);
        ((RecyclerView) binding.holder).setLayoutManager(layoutManager);
        ((RecyclerView) binding.holder).setAdapter(adapter);

        ((TextView) ((IncludeBinding) binding.queue).label).setText(R.string.waitlist);
        ((RelativeLayout) ((IncludeBinding) binding.queue).container).setOnClickListener(new ReservePickerClickListener(this, 0));
        ((ConstraintLayout) ((I1_2) binding.listener).o).setOnClickListener(new ReservePickerClickListener(this, 1));
        ((ImageView) binding.store).setOnClickListener(new ReservePickerClickListener(this, 2));
        // Called last, because loadStores clears the adapter, which must already exist.
        loadStores();
    }

    /**
     * Builds one styled radio button per shop; each tap is handled with that shop passed in.
     */
    public final RadioButton createShopButton(final ShopList shopList) {
        RadioButton radioButton = new RadioButton(hostActivity);
        radioButton.setButtonDrawable(R.drawable.checkbox_selector);
        radioButton.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorTextPrimary));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, hostActivity.getResources().getDimension(R.dimen.multi_select_text_size));
        radioButton.setCompoundDrawablePadding(12);
        int paddingDimension = hostActivity.getResources().getDimensionPixelSize(R.dimen.action_sheets_padding);
        radioButton.setPadding(paddingDimension, paddingDimension, 0, paddingDimension);
        radioButton.setText(shopList.getShop_name());
        radioButton.setOnClickListener(new ActionClickListener(this, 17, shopList));
        // TextUtils.equals treats two nulls as equal, so a shop with no code matches while no shop
        // is selected. A later match replaces an earlier one.
        if (TextUtils.equals(selectedShopCode, shopList.getCode())) {
            selectedButton = radioButton;
        }
        return radioButton;
    }

    public final void loadStores() {
        // A pending entry blocks reloading; the entry is added below, before the request is sent.
        if (pendingRequests.isEmpty()) {
            shopButtons.clear();
            adapter.clearItems();

            // The guest count is the party total; for example, 2 adults and 1 child send 3.
            int guestsCount = adults + children;
            String appId;
            // The app id comes from the argument's store code when present, and otherwise from the
            // saved shop's code.
            if (!TextUtils.isEmpty(storeCode)) {
                appId = WaitingBookingUtils.getAppIdForStore(storeCode);
            } else {
                appId = WaitingBookingUtils.getAppIdForStore(PreferenceHelper.getSelectedShop(hostActivity).getCode());
            }

            // Calendar.MONTH is zero-based, so a March date is sent as month 2.
            ReserveStoreListBody storeListBody = new ReserveStoreListBody(
                    "booking",
                    appId,
                    guestsCount,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            showProgress();
            Z_2 callback = storeCallback;
            String className = callback.getClass().getName();
            // The callback's class name marks the store request as pending, and refreshShopList
            // waits while the list still holds it.
            pendingRequests.add(className);
            ReserveApi reserveApi = ReserveApi.getInstance();
            StoreListResponseCallback responseCallback = new StoreListResponseCallback(hostActivity, callback);
            String groupId = storeListBody.getGroupId();
            Map<String, String> queryMap = storeListBody.getQueryMap();
            ReserveApi.enqueue(reserveApi.service.getStoreList(groupId, queryMap), responseCallback);
            // A logged-in user also requests the profile that openBooking needs before it can open
            // the booking page.
            if (PreferenceHelper.isLoggedIn(hostActivity)) {
                showProgress();
                MemberRepository memberRepository = MemberRepository.getInstance();
                ProfileBody profileBody = new ProfileBody(PreferenceHelper.getUserToken(hostActivity));
                com.facebook.B_2 apiCallback = new com.facebook.B_2(hostActivity, profileCallback);
                memberRepository.getProfile(profileBody, apiCallback);
            }
        }
    }

    /**
     * Checks each required child in turn and records its id in i. If holder is found but store is
     * missing, i is R.id.store and the exception message names that resource.
     */
    @Override
    public final View provideContentView() {
        View view;
        view = getLayoutInflater().inflate(R.layout.fragment_reserve_store, null, false);
        int i = R.id.holder;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.holder);
        if (recyclerView != null) {
            i = R.id.store;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.store);
            if (imageView != null) {
                i = R.id.queue;
                View queue = ViewBindings.findChildViewById(view, R.id.queue);
                if (queue != null) {
                    IncludeBinding queue1 = IncludeBinding.bind(queue);
                    i = R.id.listener;
                    View listener = ViewBindings.findChildViewById(view, R.id.listener);
                    if (listener != null) {
                        I1_2 listener1 = I1_2.i(listener);
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // binding is assigned only after all four views are found; otherwise the
                        // method ends in the exception below.
                        binding = new InappManager(constraintLayout, recyclerView, imageView, queue1, listener1, 8);
                        return constraintLayout;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
