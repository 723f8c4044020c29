/*
 * Shows the member's coupons in a list with two tabs tagged "valid" and "invalid".
 * provideContentView inflates the layout and builds the binding. On first creation, onViewCreated
 * wires the list, tabs, empty view and QR action, then asks the repository for coupon types.
 * requestMyCoupons fetches coupons for a status. updateCouponList swaps the adapter's rows to the
 * list for a tab tag and shows or hides the empty view. Each network call adds a loading tag and
 * routes its response through one of the two callback dispatchers, which hold this fragment.
 */
package app.voucher;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthenticationDialog;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.click.ActionClickListener;
import androidx.fragment.app.FragmentActivity;
import app.member.MemberRepository;
import app.member.ui.CallbackDispatcher;
import app.member.ui.CallbackDispatcher2;
import app.session.IncludeBinding;
import app.tabs.ActionHandler;
import com.google.android.material.tabs.TabLayout;
import app.ui.reservation.MyRecordAdapter;
import app.ui3.BaseFragment;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.CouponTypeBody;
import com.ixvovo.globalmall.model.member.MyCouponBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

public class MyCouponListFragment extends BaseFragment {
    /**
     * Set by provideContentView. first is the tab layout, second is the empty view's include,
     * third is the recycler and fourth is the QR action binding.
     */
    public IncludeBinding binding;
    public MyRecordAdapter couponAdapter;
    public AuthenticationDialog authenticationDialog;
    /**
     * Rows shown for the "valid" tab; updateCouponList gives them to the adapter only when the
     * list is non-empty.
     */
    public ArrayList validCoupons = new ArrayList();
    /**
     * Rows shown for the "invalid" tab; same rule as validCoupons.
     */
    public ArrayList invalidCoupons = new ArrayList();
    public TabLayout.Tab validTab = null;
    public TabLayout.Tab invalidTab = null;
    /**
     * Taken from the arguments in onCreate; stays null when there are no arguments or no such key.
     */
    public String walletId = null;
    public boolean autoShowQrCode = false;
    /**
     * The last status passed to requestMyCoupons.
     */
    public String statusFilter = null;
    /**
     * Shares the same list object as pendingCoupons, so an edit through either name shows in both.
     */
    public final ArrayList applyItems = new ArrayList();
    /**
     * Shares the same list object as finishedCoupons.
     */
    public final ArrayList couponCodeItems = new ArrayList();


    /**
     * Receives the coupon type response; its class name is used as the loading tag.
     */
    public final CallbackDispatcher couponTypeCallback = new CallbackDispatcher(6, this);
    public final CallbackDispatcher2 myCouponCallback = new CallbackDispatcher2(6, this);

    /**
     * Tags other than "valid" or "invalid" do nothing, and so does a null adapter. A null tag
     * throws on equals. With an empty list the adapter is not cleared; only the empty view is
     * shown.
     */
    public static void updateCouponList(MyCouponListFragment myCouponListFragment, String str) {
        myCouponListFragment.getClass();
        if (str.equals("valid")) {
            MyRecordAdapter myRecordAdapter = myCouponListFragment.couponAdapter;
            if (myRecordAdapter != null) {
                if (!myCouponListFragment.validCoupons.isEmpty()) {
                    myCouponListFragment.couponAdapter.clearItems();
                    myCouponListFragment.couponAdapter.setItems(myCouponListFragment.validCoupons);
                    ((RelativeLayout) ((IncludeBinding) myCouponListFragment.binding.second).first).setVisibility(8);
                    return;
                }
                ((RelativeLayout) ((IncludeBinding) myCouponListFragment.binding.second).first).setVisibility(0);
                return;
            }
            return;
        }
        if (str.equals("invalid") && myCouponListFragment.couponAdapter != null) {
            if (!myCouponListFragment.invalidCoupons.isEmpty()) {
                myCouponListFragment.couponAdapter.clearItems();
                myCouponListFragment.couponAdapter.setItems(myCouponListFragment.invalidCoupons);
                ((RelativeLayout) ((IncludeBinding) myCouponListFragment.binding.second).first).setVisibility(8);
                return;
            }
            ((RelativeLayout) ((IncludeBinding) myCouponListFragment.binding.second).first).setVisibility(0);
        }
    }

    /**
     * Stores the status and adds a loading tag named after myCouponCallback's class. It then sends
     * the user token, status and both lists to getMyCoupons, with B_2 passing the result to
     * myCouponCallback.
     */
    public static void requestMyCoupons(MyCouponListFragment myCouponListFragment, String str, ArrayList arrayList, ArrayList arrayList2) {
        myCouponListFragment.statusFilter = str;
        CallbackDispatcher2 callbackDispatcher2 = myCouponListFragment.myCouponCallback;
        myCouponListFragment.addLoadingTag(callbackDispatcher2.getClass().getName());
        MemberRepository repository = MemberRepository.getInstance();
        MyCouponBody myCouponBody = new MyCouponBody(PreferenceHelper.getUserToken(myCouponListFragment.hostActivity), str, arrayList, arrayList2);
        com.facebook.B_2 baseCallback = new com.facebook.B_2(myCouponListFragment.hostActivity, callbackDispatcher2);
        repository.execute(repository.api.getMyCoupons(myCouponBody), baseCallback);
    }

    @Override // app.ui3.BaseFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        // Arguments are optional. Without them walletId stays null and autoShowQrCode stays false.
        if (bundle2 != null) {
            this.walletId = bundle2.getString("BUNDLE_KEY_WALLET_ID", null);
            this.autoShowQrCode = getArguments().getBoolean("BUNDLE_KEY_AUTO_SHOWN_QR_CODE", false);
        }
    }

    @Override // app.ui3.BaseFragment
    public final void onResume() {
        // A page view is tracked on every resume.
        super.onResume();
        InsiderEventTracker.getInstance().trackPageView(this.hostActivity, getString(2131822295));
    }

    @Override // app.ui3.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs only on first creation. When restored from saved state, no list, tabs or coupon
        // type request are set up here.
        if (bundle == null) {
            // 1 is LinearLayoutManager.VERTICAL. The divider takes its orientation from this
            // manager, while the recycler gets a second vertical manager.
            int i = 1;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.hostActivity, i, false);
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(this.hostActivity, linearLayoutManager.getOrientation());
            FragmentActivity activityHost = this.hostActivity;
            dividerDecoration.setDrawable(ContextCompat.getDrawable(activityHost, 2131230866));
            MyRecordAdapter myRecordAdapter = new MyRecordAdapter(this.hostActivity, 3);
            myRecordAdapter.context = this.hostActivity;
            this.couponAdapter = myRecordAdapter;
            // Listener with type 22 that the adapter can call back into this fragment with.
            myRecordAdapter.extra = new FirebaseTokenListener(22, this);
            ((RecyclerView) this.binding.third).addItemDecoration(dividerDecoration);
            ((RecyclerView) this.binding.third).setLayoutManager(new LinearLayoutManager(this.hostActivity, i, false));
            ((RecyclerView) this.binding.third).setAdapter(this.couponAdapter);
            ((TabLayout) this.binding.first).addOnTabSelectedListener(new ActionHandler(15, this));
            TabLayout.Tab newTab = ((TabLayout) this.binding.first).newTab();
            newTab.setText(getString(2131821511));
            // These tags are the strings updateCouponList compares against.
            newTab.setTag("valid");
            this.validTab = newTab;
            TabLayout.Tab newTab2 = ((TabLayout) this.binding.first).newTab();
            newTab2.setText(getString(2131821508));
            newTab2.setTag("invalid");
            this.invalidTab = newTab2;
            ((TabLayout) this.binding.first).addTab(this.validTab, false);
            ((TabLayout) this.binding.first).addTab(this.invalidTab, false);
            ((ConstraintLayout) ((I1_2) this.binding.fourth).o).setOnClickListener(new ActionClickListener(23, this));
            ((ImageView) ((IncludeBinding) this.binding.second).third).setImageResource(2131624189);
            ((TextView) ((IncludeBinding) this.binding.second).fourth).setText(getString(2131821521));
            CallbackDispatcher cardCallback = this.couponTypeCallback;
            addLoadingTag(cardCallback.getClass().getName());
            MemberRepository repository = MemberRepository.getInstance();
            CouponTypeBody getCouponTypesBody = new CouponTypeBody();
            com.facebook.B_2 baseCallback = new com.facebook.B_2(this.hostActivity, cardCallback);
            // Fetches coupon types with an empty body. B_2 passes the result to couponTypeCallback
            // under the loading tag added above.
            repository.execute(repository.api.getCouponTypes(getCouponTypesBody), baseCallback);
        }
    }

    @Override
    public final View provideContentView() {
        // Looks up each required child in order. i always holds the ID being checked, so the
        // exception below names the first one missing.
        View inflate = getLayoutInflater().inflate(2131493054, null, false);
        int i = R.id.appBar;
        // appBar and topBar are only checked for presence; they are not kept in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.appBar)) != null) {
            i = R.id.coupon_tab;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.coupon_tab);
            if (tabLayout != null) {
                i = R.id.emptyView;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.emptyView);
                if (findChildViewById != null) {
                    IncludeBinding bind = IncludeBinding.bind(findChildViewById);
                    i = R.id.parent_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.parent_list);
                    if (recyclerView != null) {
                        i = R.id.qr_code_action;
                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.qr_code_action);
                        if (findChildViewById2 != null) {
                            I1_2 bind2 = I1_2.i(findChildViewById2);
                            i = R.id.topBar;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.topBar)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                this.binding = new IncludeBinding(constraintLayout, tabLayout, bind, recyclerView, bind2);
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // If emptyView is missing, for example, i is R.id.emptyView and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /** Schedule types from the coupon type response; the same list as applyItems. */
    public final ArrayList pendingCoupons = applyItems;

    /** Coupon types from the coupon type response; the same list as couponCodeItems. */
    public final ArrayList finishedCoupons = couponCodeItems;

    /** Name another version's tab callers use for {@link #updateCouponList}. */
    public static void selectTab(MyCouponListFragment fragment, String tag) { updateCouponList(fragment, tag); }

    /** The coupon filter sheet, kept while it is open. */
    public app.filter.CouponFilterDialog filterDialog;
}
