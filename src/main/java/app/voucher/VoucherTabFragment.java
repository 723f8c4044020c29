/*
 * Fragment that shows vouchers in one RecyclerView, filtered by two tab rows. One row picks the
 * deposit type (manual, food or partial), and the other picks valid or invalid. Each tab carries a
 * string tag. refreshList reads the type and the validity, installs a new adapter, fills it from
 * one of six stored lists, and shows the empty view when that list is empty. loadVouchers
 * authenticates first and hands the work to a PickupPresenterCallbacks of kind 1. refreshCoupons
 * copies the coupon lists into the manual lists and then redraws.
 */
package app.voucher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.insider.InsiderEventTracker;

import app.adapter2.CallbackDispatcher;
import app.auth.AuthManager;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import app.member.ui.ActivityCallback;
import app.member.ui.MemberCallback;
import app.member.ui.ResponseMapper;
import app.session.IncludeBinding;
import com.google.android.material.tabs.TabLayout;
import app.ui.reservation.MyRecordAdapter;
import app.ui3.BaseFragment;
import collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class VoucherTabFragment extends BaseFragment {

    /**
     * Set in provideContentView. Field first is the validity tab row, second is the empty-view
     * binding, third is the list and fourth is the type tab row.
     */
    public IncludeBinding binding;
    public TabLayout.Tab validTab;
    public TabLayout.Tab invalidTab;
    public TabLayout.Tab manualTab;
    public TabLayout.Tab foodTab;
    public TabLayout.Tab partialTab;
    /**
     * Tag of the chosen validity tab, "valid" or "invalid". refreshList does nothing while this or
     * depositType is empty.
     */
    public String validityState;
    /**
     * Each deposit type has one valid list and one invalid list. refreshList picks one of them by
     * depositType and validityState, and the manual pair is replaced by refreshCoupons.
     */
    public List validVouchers = new ArrayList<>();
    public List invalidVouchers = new ArrayList<>();
    public ArrayList validFoods = new ArrayList<>();
    public ArrayList invalidFoods = new ArrayList<>();
    /**
     * Tag of the chosen type tab: "manual", "food" or "partial". onResume uses it to pick the
     * tracked page title.
     */
    public String depositType;
    public ArrayList validPartials = new ArrayList<>();
    public ArrayList invalidPartials = new ArrayList<>();


    /**
     * Callbacks of fixed kinds, each bound to this fragment once per instance. The class name of
     * fragmentFactory also serves as the loading tag in loadVouchers.
     */
    public final ActivityCallback voucherListener;
    public final MemberCallback depositListener;
    public final CallbackDispatcher fragmentFactory;

    public VoucherTabFragment() {
        voucherListener = new ActivityCallback(6, this);
        depositListener = new MemberCallback(3, this);
        fragmentFactory = new CallbackDispatcher(12, this);
    }

    /* Rebuilds the list adapter for the selected deposit type and validity tab. */
    public static void refreshList(VoucherTabFragment voucherTabFragment) {
        // Both tags must be set; otherwise the call returns and leaves the current adapter and
        // empty view untouched.
        if (!TextUtils.isEmpty(voucherTabFragment.depositType) && !TextUtils.isEmpty(voucherTabFragment.validityState)) {
            String type = voucherTabFragment.depositType;
            // An unknown type string leaves the RecyclerView's current adapter in place.
            switch (type) {
                case "manual": {
                    FragmentActivity host = voucherTabFragment.hostActivity;
                    // A new adapter is installed on every call, and it is attached before its
                    // items are known. For the manual type, the row callback (kind 2) is wired
                    // whether or not the list turns out empty.
                    MyRecordAdapter manualListAdapter = new MyRecordAdapter(host, 2);
                    manualListAdapter.context = host;
                    manualListAdapter.extra = new PickupPresenterCallbacks(voucherTabFragment, 2);
                    ((RecyclerView) voucherTabFragment.binding.third).setAdapter(manualListAdapter);
                    String state = voucherTabFragment.validityState;
                    // If the state is neither "valid" nor "invalid", the new adapter stays empty
                    // and the empty view keeps its previous visibility.
                    if (state.equals("valid")) {
                        // For an empty list the empty view is shown and the adapter installed
                        // above stays without items.
                        if (CollectionUtils.isEmpty(voucherTabFragment.validVouchers)) {
                            ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.VISIBLE);
                            break;
                        }
                        manualListAdapter.setItems(voucherTabFragment.validVouchers);
                        ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.GONE);
                    } else if (state.equals("invalid")) {
                        if (CollectionUtils.isEmpty(voucherTabFragment.invalidVouchers)) {
                            ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.VISIBLE);
                            break;
                        }
                        manualListAdapter.setItems(voucherTabFragment.invalidVouchers);
                        ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.GONE);
                    }
                    break;
                }
                case "partial": {
                    FragmentActivity host = voucherTabFragment.hostActivity;
                    // isValid starts FALSE and is set TRUE only for a non-empty valid list. Valid
                    // partial rows get a presenter callback of kind 4, and invalid ones get a
                    // ResponseMapper of kind 9.
                    PickupListAdapter partialListAdapter = new PickupListAdapter(host, 1);
                    partialListAdapter.isValid = Boolean.FALSE;
                    partialListAdapter.context = host;
                    ((RecyclerView) voucherTabFragment.binding.third).setAdapter(partialListAdapter);
                    String state = voucherTabFragment.validityState;
                    if (state.equals("valid")) {
                        if (CollectionUtils.isEmpty(voucherTabFragment.validPartials)) {
                            ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.VISIBLE);
                            break;
                        }
                        partialListAdapter.isValid = Boolean.TRUE;
                        partialListAdapter.setItems(voucherTabFragment.validPartials);
                        partialListAdapter.payload = new PickupPresenterCallbacks(voucherTabFragment, 4);
                        ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.GONE);
                    } else if (state.equals("invalid")) {
                        if (CollectionUtils.isEmpty(voucherTabFragment.invalidPartials)) {
                            ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.VISIBLE);
                            break;
                        }
                        partialListAdapter.isValid = Boolean.FALSE;
                        partialListAdapter.setItems(voucherTabFragment.invalidPartials);
                        partialListAdapter.payload = new ResponseMapper(9);
                        ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.GONE);
                    }
                    break;
                }
                case "food": {
                    FragmentActivity host = voucherTabFragment.hostActivity;
                    // Same pattern as partial, but with adapter mode 0. Valid food rows get
                    // presenter callback kind 3, and invalid ones get ResponseMapper kind 8.
                    PickupListAdapter snackListAdapter = new PickupListAdapter(host, 0);
                    snackListAdapter.isValid = Boolean.FALSE;
                    snackListAdapter.context = host;
                    ((RecyclerView) voucherTabFragment.binding.third).setAdapter(snackListAdapter);
                    String state = voucherTabFragment.validityState;
                    if (state.equals("valid")) {
                        if (CollectionUtils.isEmpty(voucherTabFragment.validFoods)) {
                            ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.VISIBLE);
                            break;
                        }
                        snackListAdapter.isValid = Boolean.TRUE;
                        snackListAdapter.setItems(voucherTabFragment.validFoods);
                        snackListAdapter.payload = new PickupPresenterCallbacks(voucherTabFragment, 3);
                        ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.GONE);
                    } else if (state.equals("invalid")) {
                        if (CollectionUtils.isEmpty(voucherTabFragment.invalidFoods)) {
                            ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.VISIBLE);
                            break;
                        }
                        snackListAdapter.isValid = Boolean.FALSE;
                        snackListAdapter.setItems(voucherTabFragment.invalidFoods);
                        snackListAdapter.payload = new ResponseMapper(8);
                        ((RelativeLayout) ((IncludeBinding) voucherTabFragment.binding.second).first).setVisibility(View.GONE);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onResume() {
        // c starts at 1 because the "partial" case leaves it unchanged. The switch sets 0 for
        // manual, 2 for food and -1 for anything else.
        int c = 1;
        super.onResume();
        String str = this.depositType;
        // Nothing is tracked until depositType has been set.
        if (str != null) {
            switch (str) {
                case "manual":
                    c = 0;
                    break;
                case "partial":
                    break;
                case "food":
                    c = 2;
                    break;
                default:
                    c = -1;
                    break;
            }
            // For an unknown type c is -1, no title branch matches, and the page view is tracked
            // with an empty name.
            String str2 = "";
            if (c == 0) {
                str2 = getString(R.string.deposit_lbl_title);
            } else if (c == 1) {
                str2 = getString(R.string.deposit_partial_payment_lbl_title);
            } else if (c == 2) {
                str2 = getString(R.string.deposit_snack_lbl_title);
            }
            InsiderEventTracker.getInstance().trackPageView(this.hostActivity, str2);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Setup runs only on a fresh creation. When a saved-state bundle is present, no tabs,
        // divider or layout manager are added here.
        if (bundle == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.hostActivity);
            // The divider takes its orientation from this temporary layout manager. The one
            // installed below is a separate new instance with the same default vertical
            // orientation.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.hostActivity, linearLayoutManager.getOrientation());
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this.hostActivity, R.drawable.divider_dotted));
            ((RecyclerView) binding.third).addItemDecoration(dividerItemDecoration);
            ((RecyclerView) binding.third).setLayoutManager(new LinearLayoutManager(this.hostActivity));
            ((TabLayout) binding.fourth).addOnTabSelectedListener(new OrderTypeListener(this, 0));
            manualTab = ((TabLayout) binding.fourth).newTab();
            manualTab.setText(getString(R.string.tab_deposit_manual));
            // Tab tags are the same strings that refreshList and onResume switch on.
            manualTab.setTag("manual");
            foodTab = ((TabLayout) binding.fourth).newTab();
            foodTab.setText(getString(R.string.tab_deposit_food));
            foodTab.setTag("food");
            partialTab = ((TabLayout) binding.fourth).newTab();
            partialTab.setText(getString(R.string.tab_deposit_partial));
            partialTab.setTag("partial");
            ((TabLayout) binding.fourth).addTab(manualTab, false);
            ((TabLayout) binding.fourth).addTab(foodTab, false);
            ((TabLayout) binding.fourth).addTab(partialTab, false);
            ((TabLayout) binding.first).addOnTabSelectedListener(new OrderTypeListener(this, 1));
            validTab = ((TabLayout) binding.first).newTab();
            validTab.setText(getString(R.string.unused_tag));
            validTab.setTag("valid");
            invalidTab = ((TabLayout) binding.first).newTab();
            invalidTab.setText(getString(R.string.used_and_expired));
            invalidTab.setTag("invalid");
            ((TabLayout) binding.first).addTab(this.validTab, false);
            ((TabLayout) binding.first).addTab(this.invalidTab, false);
            ((ImageView) ((IncludeBinding) binding.second).third).setImageResource(2131624189);
            ((TextView) ((IncludeBinding) binding.second).fourth).setText(getString(R.string.empty_list));
            // Selects the defaults, manual then valid, so the first screen is the manual list of
            // valid vouchers.
            manualTab.select();
            validTab.select();
        }
    }

    @Override
    public final View provideContentView() {
        // Inflated with no parent. i holds the ID being checked, so the exception names the first
        // required view that is missing.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_my_voucher_tab, null, false);
        int i = R.id.bottom_tab_container;
        // The two container layouts are only checked for presence, and no reference to them is
        // kept.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_tab_container)) != null) {
            i = R.id.bottom_tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_tab_layout);
            if (tabLayout != null) {
                i = R.id.empty_view_container;
                View emptyView = ViewBindings.findChildViewById(inflate, R.id.empty_view_container);
                if (emptyView != null) {
                    IncludeBinding emptyBinding = IncludeBinding.bind(emptyView);
                    i = R.id.rv_all_histroy;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_all_histroy);
                    if (recyclerView != null) {
                        i = R.id.top_tab_container;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_tab_container)) != null) {
                            i = R.id.top_tab_layout;
                            TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.top_tab_layout);
                            if (tabLayout2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // binding is assigned here, before onViewCreated uses it. The cast
                                // requires the layout root to be a ConstraintLayout.
                                binding = new IncludeBinding(constraintLayout, tabLayout, emptyBinding, recyclerView, tabLayout2);
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void loadVouchers() {
        // The loading tag is the class name of fragmentFactory's type, so every call uses the same
        // tag string.
        final String name = this.fragmentFactory.getClass().getName();
        addLoadingTag(name);
        final FragmentActivity host = this.hostActivity;
        // Authentication runs first with the host activity, and the rest of the load continues in
        // the PickupPresenterCallbacks of kind 1.
        AuthManager.getInstance().authenticate(host, new PickupPresenterCallbacks(this, 1));
    }

    /** Name another version's callers use for {@link #refreshList}. */
    public static void refreshPartials(VoucherTabFragment fragment) { refreshList(fragment); }

    /** The member's usable coupons, as last received. */
    public List couponList;

    /** The member's used or expired coupons, as last received. */
    public List couponRecord;

    /**
     * Shows the last received coupons: usable ones under the valid tab, the record under the
     * invalid tab.
     */
    public static void refreshCoupons(VoucherTabFragment fragment) {
        // A null list is replaced by a new empty one, so refreshList shows the empty view for it.
        // Non-null lists are shared by reference, not copied. These lists are read only when the
        // manual type is selected.
        fragment.validVouchers = fragment.couponList != null ? fragment.couponList : new ArrayList<>();
        fragment.invalidVouchers = fragment.couponRecord != null ? fragment.couponRecord : new ArrayList<>();
        refreshList(fragment);
    }

    /**
     * Name the pickup dialog's close button uses (MemberClickListener kind 9): loads the vouchers
     * again, as a pickup shown in the dialog may have changed them.
     */
    public final void requestCardCode() {
        loadVouchers();
    }
}
