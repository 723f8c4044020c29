/*
 * Receives the response to one of two voucher requests, chosen by mode. Mode 0 handles an
 * amount-transfer cancel: it dismisses the history sheet and shows the server's message. Any other
 * mode handles the history list: it puts the flattened coupons into a new adapter on the sheet's
 * recycler, or shows the empty view. On error both modes run the network check, and onFinish
 * removes the request's loading tag.
 */
package app.voucher;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MixedItemAdapter;
import app.click.ActionClickListener;
import app.dispatch2.ResponseCallback;
import app.member.ui.ResponseMapper;
import app.session.IncludeBinding;
import com.annimon.stream.Stream;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.model.member.MemberResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferCancelResponse;
import com.ixvovo.globalmall.model.voucher.VoucherHistoryResponse;

import java.util.ArrayList;

public final class VoucherCallback implements ResponseCallback {
    /**
     * 0 selects the cancel handling, and any other value the history handling; the fragment holds
     * one instance with mode 1 as historyCallback.
     */
    public final int mode;
    public final VoucherListFragment fragment;

    public VoucherCallback(VoucherListFragment voucherListFragment, int mode) {
        this.mode = mode;
        this.fragment = voucherListFragment;
    }

    @Override // app.dispatch2.ResponseCallback
    public final void onError(String code, String message, boolean flag) {
        switch (this.mode) {
            case 0:
                AppUtils.checkNetworkConnected(this.fragment.hostActivity, null);
                return;
            default:
                AppUtils.checkNetworkConnected(this.fragment.hostActivity, null);
                return;
        }
    }

    @Override // app.dispatch2.ResponseCallback
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                // Requires the fragment's bottomSheetDialog to have been set by the sheet branch
                // of CouponClickListener; otherwise dismiss throws NullPointerException.
                MemberResponse memberResponse = (VoucherAmountTransferCancelResponse) obj;
                VoucherListFragment voucherListFragment = this.fragment;
                voucherListFragment.bottomSheetDialog.dismiss();
                AppUtils.showAlertDialog(voucherListFragment.hostActivity, memberResponse.getRes_msg(), new ActionClickListener(24, this), null);
                return;
            default:
                VoucherHistoryResponse voucherHistoryResponse = (VoucherHistoryResponse) obj;
                // A null or empty coupon list leaves the recycler's current adapter and the empty
                // view exactly as they were.
                if (voucherHistoryResponse.getCouponList() != null && voucherHistoryResponse.getCouponList().size() > 0) {
                    // The flattened result is checked again below because flatMap can yield fewer
                    // items than there were coupons, even none.
                    ArrayList arrayList = (ArrayList) Stream.of(voucherHistoryResponse.getCouponList()).flatMap(new ResponseMapper(7)).toList();
                    VoucherListFragment voucherListFragment2 = this.fragment;
                    // A new adapter is created on each response, replacing whatever the recycler
                    // showed before, such as the other tab's list.
                    MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(voucherListFragment2.hostActivity, 11);
                    mixedItemAdapter.extra = "";
                    ((RecyclerView) voucherListFragment2.binding.extra).setLayoutManager(new LinearLayoutManager(voucherListFragment2.hostActivity));
                    ((RecyclerView) voucherListFragment2.binding.extra).setAdapter(mixedItemAdapter);
                    // Visibility 8 (View.GONE) hides the empty layout when there are items, and 0
                    // (View.VISIBLE) shows it when there are none.
                    if (arrayList.size() > 0) {
                        mixedItemAdapter.setItems(arrayList);
                        ((RelativeLayout) ((IncludeBinding) voucherListFragment2.binding.queue).emptyLayout).setVisibility(8);
                    } else {
                        ((RelativeLayout) ((IncludeBinding) voucherListFragment2.binding.queue).emptyLayout).setVisibility(0);
                    }
                }
                return;
        }
    }

    @Override // app.dispatch2.ResponseCallback
    public final void onFinish(String str) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores the name it is given and always removes the cancel request's
                // fixed tag. Other modes remove the passed name, so it must match the tag the
                // caller added (VoucherTabListener adds this class's name).
                this.fragment.removeLoadingTag("performVoucherAmountCancelRequest");
                return;
            default:
                this.fragment.removeLoadingTag(str);
                return;
        }
    }
}
