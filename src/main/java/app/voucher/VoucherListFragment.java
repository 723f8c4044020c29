/*
 * Shows the user's voucher list and acts as the shared state for the voucher click, tab and
 * response callbacks. provideContentView inflates the layout and stores listBinding, which
 * onViewCreated then uses. On first creation onViewCreated builds the adapter, with a
 * CallbackDispatcher pointing back at this fragment, and starts fetchVoucherList. The public
 * fields bottomSheetDialog and binding are set when CouponClickListener opens the history sheet,
 * and VoucherCallback, VoucherTabListener and setupAdapter read them afterwards. Each request adds
 * a loading tag before it executes.
 */
package app.voucher;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.InAppDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.callback.RecyclerBinding;
import app.beacon.DualTargetCallback;
import androidx.fragment.app.FragmentActivity;
import qrcode.BitmapEncoder;
import app.member.MemberRepository;
import app.member.ui.CallbackDispatcher;
import app.member.ui.CallbackDispatcher2;
import app.member.ui.MultiCallback;
import app.session.IncludeBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.reservation.MyRecordAdapter;
import app.ui3.BaseFragment;
import app.ui3.InputConfirmCallback;
import androidx.viewbinding.ViewBindings;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.voucher.VoucherCardBody;
import com.ixvovo.globalmall.model.voucher.VoucherListBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

import java.util.ArrayList;
import java.util.List;

public class VoucherListFragment extends BaseFragment {
    public BottomSheetDialog bottomSheetDialog;
    public InAppDialog binding;
    public RecyclerBinding listBinding;
    public MyRecordAdapter adapter;
    public com.facebook.c_2 pendingRequest;
    public Dialog dialog;
    public WalletLockController prefs;
    public BitmapEncoder encoder;
    public int retryCount;
    public CountDownTimer countDownTimer;
    /** The views of the voucher barcode dialog, bound when the dialog is first shown. */
    public WalletLockController dialogBinding;
    /** Side in pixels of the square barcode bitmap: half the screen width. */
    public int barcodeWidth;
    /** The window brightness from before the barcode dialog raised it to full. */
    public float dimAmount;
    public List items = new ArrayList<>();
    /**
     * A single instance is reused for every list fetch; its class name doubles as that request's
     * loading tag.
     */
    public final MultiCallback listCallback = new MultiCallback(8, this);
    public final int delayMs;
    /**
     * Mode 1 selects VoucherCallback's history handling; VoucherTabListener reuses this instance
     * for every "used" tab selection.
     */
    public final VoucherCallback historyCallback;

    public VoucherListFragment() {
        this.delayMs = 300;
        this.historyCallback = new VoucherCallback(this, 1);
    }

    // Shows the given vouchers, or the empty view when there are none.
    public static void setupAdapter(VoucherListFragment voucherListFragment, ArrayList arrayList, InputConfirmCallback inputConfirmCallback) {
        if (!arrayList.isEmpty()) {
            // Creates a new adapter (mode 6) on each call, whose extra carries the confirm
            // callback, and puts it on the sheet's recycler. The sheet binding must therefore
            // already exist.
            MyRecordAdapter myRecordAdapter = new MyRecordAdapter(voucherListFragment.hostActivity, 6);
            myRecordAdapter.context = "";
            myRecordAdapter.extra = new DualTargetCallback(voucherListFragment, 28, inputConfirmCallback);
            ((RecyclerView) voucherListFragment.binding.extra).setAdapter(myRecordAdapter);
            // When this empty check sends the empty view to 0 (View.VISIBLE), the outer else
            // branch does the same; 8 (View.GONE) hides it once items are set.
            if (!arrayList.isEmpty()) {
                myRecordAdapter.setItems(arrayList);
                ((RelativeLayout) ((IncludeBinding) voucherListFragment.binding.queue).emptyLayout).setVisibility(8);
            } else {
                ((RelativeLayout) ((IncludeBinding) voucherListFragment.binding.queue).emptyLayout).setVisibility(0);
            }
        } else {
            ((RelativeLayout) ((IncludeBinding) voucherListFragment.binding.queue).emptyLayout).setVisibility(0);
        }
    }

    /** Name another version's callers use for {@link #setupAdapter}. */
    public static void populateList(VoucherListFragment voucherListFragment, ArrayList arrayList, InputConfirmCallback inputConfirmCallback) {
        setupAdapter(voucherListFragment, arrayList, inputConfirmCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer on destroy stops it from firing its callbacks after the fragment is
        // gone.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The page view is recorded on every resume, not just on first display.
        InsiderEventTracker.getInstance().trackPageView(this.hostActivity, getString(2131822321));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A non-null bundle means the view is being restored, so the adapter setup and the first
        // fetch happen only on a fresh creation.
        if (bundle == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.hostActivity);
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(this.hostActivity, linearLayoutManager.getOrientation());
            dividerDecoration.setDrawable(ContextCompat.getDrawable(this.hostActivity, 2131230866));
            FragmentActivity host = this.hostActivity;
            MyRecordAdapter myRecordAdapter = new MyRecordAdapter(host, 4);
            // The adapter's context is the host activity because the sheet branch of
            // CouponClickListener casts adapter.context to FragmentActivity.
            myRecordAdapter.context = host;
            this.adapter = myRecordAdapter;
            // The dispatcher's target is this fragment, which CouponClickListener and
            // WalletCallback cast back to VoucherListFragment.
            myRecordAdapter.extra = new CallbackDispatcher(7, this);
            // listBinding is set in provideContentView, which must have run first or this line
            // throws NullPointerException.
            this.listBinding.recyclerView.addItemDecoration(dividerDecoration);
            this.listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
            this.listBinding.recyclerView.setAdapter(this.adapter);
            fetchVoucherList();
        }
    }

    @Override // app.ui3.BaseFragment
    public final View provideContentView() {
        View inflate = getLayoutInflater().inflate(2131493055, null, false);
        // The only required view is the recycler, so a layout without it throws with that ID's
        // resource name.
        int missingId = R.id.rv_voucher_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_voucher_list);
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.listBinding = new RecyclerBinding(constraintLayout, recyclerView);
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Called by WalletCallback.onSuccess after wallet verification, with the clicked voucher's
     * coupon type as str.
     */
    public final void fetchCard(String str) {
        addLoadingTag("performVoucherCardRequest");
        MemberRepository memberRepository = MemberRepository.getInstance();
        VoucherCardBody voucherCardBody = new VoucherCardBody(PreferenceHelper.getUserToken(this.hostActivity), str);
        com.facebook.B_2 callback = new com.facebook.B_2(this.hostActivity, new CallbackDispatcher2(7, this));
        memberRepository.execute(memberRepository.api.getVoucherCard(voucherCardBody), callback);
    }

    public final void fetchVoucherList() {
        MultiCallback callback = this.listCallback;
        // The tag is the callback's class name, so the callback must remove that same name for the
        // loading state to clear.
        addLoadingTag(callback.getClass().getName());
        MemberRepository memberRepository = MemberRepository.getInstance();
        VoucherListBody voucherListBody = new VoucherListBody(PreferenceHelper.getUserToken(this.hostActivity));
        com.facebook.B_2 apiCallback = new com.facebook.B_2(this.hostActivity, callback);
        memberRepository.execute(memberRepository.api.getVoucherList(voucherListBody), apiCallback);
    }

    /** Name another version's callers use for {@link #fetchVoucherList()}. */
    public final void reloadVouchers() { fetchVoucherList(); }
}
