/*
 * Handles a click on one voucher row, doing one of four things chosen by the action fixed at
 * construction. Action 0 sends a certify request for the voucher's coupon type. Action 1 runs
 * wallet lock verification, and WalletCallback then fetches the voucher card. Action 2 sends a
 * transfer search whose kind depends on the coupon type. Any other action builds a full-height
 * bottom sheet with "used" and "transfer" tabs, and VoucherTabListener loads the sheet's contents.
 * Every branch reaches the fragment by casting the adapter's extra field to CallbackDispatcher and
 * its target to VoucherListFragment, and does nothing when extra is null.
 */
package app.voucher;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiRoleHelper;
import app.analytics.InAppDialog;
import app.core.MultiDispatcher;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.fragment.app.FragmentActivity;
import app.member.MemberRepository;
import app.member.ui.CallbackDispatcher;
import app.session.IncludeBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import app.ui.reservation.MyRecordAdapter;
import app.ui3.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferSearchBody;
import com.ixvovo.globalmall.model.voucher.VoucherCertifyBody;
import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

public final class CouponClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1 and 2 each have their own branch, and every other value
     * opens the history sheet.
     */
    public final int action;
    /**
     * Supplies the dispatcher through extra in every branch, and in the sheet branch also the
     * context used to build the history text.
     */
    public final MyRecordAdapter adapter;
    /**
     * The clicked voucher; its coupon type is sent with every request and decides which transfer
     * search runs.
     */
    public final VoucherListInfo couponInfo;

    public CouponClickListener(MyRecordAdapter myRecordAdapter, VoucherListInfo voucherListInfo, int action) {
        this.action = action;
        this.adapter = myRecordAdapter;
        this.couponInfo = voucherListInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // A non-null extra that is not a CallbackDispatcher throws ClassCastException
                // here; a null extra makes the click a no-op.
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.adapter.extra;
                if (callbackDispatcher != null) {
                    VoucherListInfo voucherListInfo = this.couponInfo;
                    String coupon_type = voucherListInfo.getCoupon_type();
                    VoucherListFragment voucherListFragment = (VoucherListFragment) callbackDispatcher.target;
                    // The loading tag is added before the request executes, so it is already
                    // registered when the response handler runs.
                    voucherListFragment.addLoadingTag("performVoucherCertifyRequest");
                    MemberRepository memberRepository = MemberRepository.getInstance();
                    // The body pairs the stored user token with the coupon type being certified.
                    VoucherCertifyBody voucherCertifyBody = new VoucherCertifyBody(PreferenceHelper.getUserToken(voucherListFragment.hostActivity), coupon_type);
                    com.facebook.B_2 callback = new com.facebook.B_2(voucherListFragment.hostActivity, new I1_2(voucherListFragment, 20, voucherListInfo));
                    // The API call object and the wrapped callback go to the repository's execute;
                    // the other request branches follow the same pattern.
                    memberRepository.execute(memberRepository.api.certifyVoucher(voucherCertifyBody), callback);
                    return;
                }
                return;
            case 1:
                CallbackDispatcher callbackDispatcher2 = (CallbackDispatcher) this.adapter.extra;
                if (callbackDispatcher2 != null) {
                    // Verification runs against the fragment's activity, and on success
                    // WalletCallback clears the fragment's dialog and calls fetchCard with this
                    // voucher's coupon type.
                    WalletLockController.getInstance().verify(((VoucherListFragment) callbackDispatcher2.target).getActivity(), new WalletCallback(callbackDispatcher2, 0, this.couponInfo));
                    return;
                }
                return;
            case 2:
                CallbackDispatcher callbackDispatcher3 = (CallbackDispatcher) this.adapter.extra;
                if (callbackDispatcher3 != null) {
                    VoucherListFragment voucherListFragment2 = (VoucherListFragment) callbackDispatcher3.target;
                    VoucherListInfo voucherListInfo2 = this.couponInfo;
                    String coupon_type2 = voucherListInfo2.getCoupon_type();
                    // Stays -1 for any type other than I, J, K and L, so the default case below
                    // sends no request; a null coupon type throws NullPointerException in the
                    // string switch.
                    int typeIndex = -1;
                    switch (coupon_type2) {
                        case "I":
                            typeIndex = 0;
                            break;
                        case "J":
                            typeIndex = 1;
                            break;
                        case "K":
                            typeIndex = 2;
                            break;
                        case "L":
                            typeIndex = 3;
                            break;
                    }
                    switch (typeIndex) {
                        case 0:
                        case 3:
                            voucherListFragment2.addLoadingTag("performVoucherAmountTransferSearchRequestBeforeTransfer");
                            VoucherAmountTransferSearchBody voucherAmountTransferSearchBody = new VoucherAmountTransferSearchBody();
                            voucherAmountTransferSearchBody.setUserToken(PreferenceHelper.getUserToken(voucherListFragment2.hostActivity));
                            voucherAmountTransferSearchBody.setType("0");
                            MemberRepository memberRepository2 = MemberRepository.getInstance();
                            com.facebook.B_2 callback2 = new com.facebook.B_2(voucherListFragment2.hostActivity, new MultiDispatcher(voucherListFragment2, voucherListInfo2, 20, false));
                            memberRepository2.execute(memberRepository2.api.searchVoucherAmountTransfers(voucherAmountTransferSearchBody), callback2);
                            return;
                        case 1:
                        case 2:
                            voucherListFragment2.addLoadingTag("performVoucherSelectRequest");
                            MemberRepository memberRepository3 = MemberRepository.getInstance();
                            VoucherTransferSearchBody voucherTransferSearchBody = new VoucherTransferSearchBody(PreferenceHelper.getUserToken(voucherListFragment2.hostActivity), "0");
                            com.facebook.B_2 callback3 = new com.facebook.B_2(voucherListFragment2.hostActivity, new com.bumptech.glide.h_2(voucherListFragment2, 24, voucherListInfo2));
                            memberRepository3.execute(memberRepository3.api.searchVoucherTransfers(voucherTransferSearchBody), callback3);
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                CallbackDispatcher callbackDispatcher4 = (CallbackDispatcher) this.adapter.extra;
                if (callbackDispatcher4 != null) {
                    // The adapter's context must be an FragmentActivity for the history text to be
                    // built.
                    String historyText = this.couponInfo.getHistoryText((FragmentActivity) this.adapter.context);
                    String coupon_type3 = this.couponInfo.getCoupon_type();
                    VoucherListFragment voucherListFragment3 = (VoucherListFragment) callbackDispatcher4.target;
                    // The sheet is stored on the fragment so VoucherCallback mode 0 can dismiss it
                    // later, and each click replaces the sheet from the previous click.
                    voucherListFragment3.bottomSheetDialog = new BottomSheetDialog(voucherListFragment3.hostActivity, 2131886368);
                    View inflate = LayoutInflater.from(voucherListFragment3.hostActivity).inflate(2131493235, null, false);
                    // Holds the ID being looked up, advanced before each lookup, so the exception
                    // at the end names the first view that is missing. For example, if the tab
                    // layout is found but the header is not, the exception reports 2131297519.
                    int missingId = 2131297377;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131297377);
                    if (tabLayout != null) {
                        missingId = 2131297519;
                        View headerView = ViewBindings.findChildViewById(inflate, 2131297519);
                        if (headerView != null) {
                            MultiRoleHelper bind = MultiRoleHelper.bind(headerView);
                            missingId = 2131297619;
                            View emptyView = ViewBindings.findChildViewById(inflate, 2131297619);
                            if (emptyView != null) {
                                IncludeBinding bind2 = IncludeBinding.bind(emptyView);
                                missingId = 2131297660;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297660);
                                if (recyclerView != null) {
                                    // Stored on the fragment for later code, which reads label as
                                    // the tabs, sink as the header, queue as the empty view, extra
                                    // as the recycler and source as the root.
                                    voucherListFragment3.binding = new InAppDialog((ConstraintLayout) inflate, tabLayout, bind, bind2, recyclerView);
                                    DialogActionClickListener scrollChangeListener = new DialogActionClickListener(voucherListFragment3, 0);
                                    ((ImageView) bind.state).setOnClickListener(scrollChangeListener);
                                    ((TextView) ((MultiRoleHelper) voucherListFragment3.binding.sink).holder).setText(historyText);
                                    ((TabLayout) voucherListFragment3.binding.label).addOnTabSelectedListener(new VoucherTabListener(voucherListFragment3, coupon_type3));
                                    // The listener is registered before any tab is added, and
                                    // adding a tab to an empty TabLayout selects it. The first
                                    // addTab therefore already fires onTabSelected for "used".
                                    TabLayout.Tab usedTab = ((TabLayout) voucherListFragment3.binding.label).newTab();
                                    usedTab.setText(voucherListFragment3.hostActivity.getString(2131821563));
                                    // "used" and "transfer" are the exact strings
                                    // VoucherTabListener compares tags against; changing either
                                    // one stops that tab's request.
                                    usedTab.setTag("used");
                                    TabLayout.Tab transferTab = ((TabLayout) voucherListFragment3.binding.label).newTab();
                                    transferTab.setText(voucherListFragment3.hostActivity.getString(2131821557));
                                    transferTab.setTag("transfer");
                                    ((TabLayout) voucherListFragment3.binding.label).addTab(usedTab);
                                    ((TabLayout) voucherListFragment3.binding.label).addTab(transferTab);
                                    // This manager only provides the orientation for the divider;
                                    // the recycler gets its own new manager two lines below.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(voucherListFragment3.hostActivity);
                                    DividerItemDecoration dividerDecoration = new DividerItemDecoration(voucherListFragment3.hostActivity, linearLayoutManager.getOrientation());
                                    dividerDecoration.setDrawable(ContextCompat.getDrawable(voucherListFragment3.hostActivity, 2131230866));
                                    ((RecyclerView) voucherListFragment3.binding.extra).addItemDecoration(dividerDecoration);
                                    ((RecyclerView) voucherListFragment3.binding.extra).setLayoutManager(new LinearLayoutManager(voucherListFragment3.hostActivity));
                                    ((ImageView) ((IncludeBinding) voucherListFragment3.binding.queue).emptyImage).setImageResource(2131624189);
                                    ((TextView) ((IncludeBinding) voucherListFragment3.binding.queue).emptyText).setText(voucherListFragment3.hostActivity.getString(2131821553));
                                    usedTab.select();
                                    // The behavior is looked up after setContentView, because
                                    // BottomSheetBehavior.from throws IllegalArgumentException
                                    // unless the view's layout params carry a BottomSheetBehavior.
                                    voucherListFragment3.bottomSheetDialog.setContentView((ConstraintLayout) voucherListFragment3.binding.source);
                                    View frameLayout = (FrameLayout) voucherListFragment3.bottomSheetDialog.findViewById(2131296664);
                                    BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                                    // Setting the sheet's height to the screen height lets it fill
                                    // the screen once its state is set.
                                    layoutParams.height = AppUtils.getScreenHeight();
                                    frameLayout.setLayoutParams(layoutParams);
                                    behavior.setState(3);
                                    Dialog dialog = voucherListFragment3.bottomSheetDialog;
                                    // The sheet was just created, so it is normally not showing
                                    // yet; the check only avoids calling show twice.
                                    if (dialog != null && !dialog.isShowing()) {
                                        voucherListFragment3.bottomSheetDialog.show();
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; the message gives the resource
                    // name of the ID still held in missingId.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                return;
        }
    }
}
