/*
 * Serves three callback roles in one class, casting owner and target differently for each. As a
 * Predicate, it matches a map entry's date through ReserveStoreBean.matchesDate, with owner as the
 * date format and target as the calendar. As an options-select listener, mode 1 builds and shows a
 * partial pickup dialog for a VoucherTabFragment owner. Other modes open the wallet terms screen
 * for the bank at the picked index of a list target. As a PayAuthCallback, after the wallet
 * verification started by CouponClickListener, it clears the fragment's dialog and fetches the
 * voucher card.
 */
package app.voucher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.TagDao;
import app.binding.PickupDialogBinding;
import androidx.fragment.app.FragmentActivity;
import app.member.ui.CallbackDispatcher;
import app.member.ui.MemberClickListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.annimon.stream.function.Predicate;
import androidx.viewbinding.ViewBindings;

import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.member.wallet.WalletTermsActivity;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;
import com.ixvovo.globalmall.model.reservation.ReserveStoreBean;
import com.ixvovo.globalmall.model.rifartek.PartialPickupData;
import com.ixvovo.globalmall.model.voucher.VoucherListInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public final class WalletCallback implements PayAuthCallback, OnOptionsSelectListener, Predicate {
    /**
     * Read only by onOptionsSelect; test and onSuccess ignore it.
     */
    public final int mode;
    /**
     * Cast per role: SimpleDateFormat in test, VoucherTabFragment or WalletActivity in
     * onOptionsSelect, and CallbackDispatcher in onSuccess.
     */
    public final Object owner;
    /**
     * Cast per role: Calendar in test, PartialPickupData or a List of bank names in
     * onOptionsSelect, and VoucherListInfo in onSuccess.
     */
    public final Object target;

    public WalletCallback(Object obj, int mode, Object obj2) {
        this.mode = mode;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // com.annimon.stream.function.Predicate
    public boolean test(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // A wrong owner or target type throws ClassCastException before any date comparison
        // happens.
        return ReserveStoreBean.matchesDate((SimpleDateFormat) this.owner, (Calendar) this.target, entry);
    }

    // Mode 1 shows the partial pickup dialog; any other mode opens the terms of the selected bank.
    @Override // com.bigkoo.pickerview.listener.OnOptionsSelectListener
    public void onOptionsSelect(int option1, int option2, int option3) {
        switch (this.mode) {
            case 1:
                VoucherTabFragment storeChangeCallback = (VoucherTabFragment) this.owner;
                FragmentActivity host = storeChangeCallback.getActivity();
                // The picker index is 0-based but the position is 1-based: option1 0 gives
                // position 1, which is shown in the text and passed to updateContent and
                // PickupClickListener.
                int position = option1 + 1;
                PickupPresenterCallbacks dialogShowListener = new PickupPresenterCallbacks(storeChangeCallback, 5);
                TagDao tagDao = new TagDao();
                Dialog dialog = new Dialog(host, 2131886379);
                // The dialog is attached to tagDao before the listeners below are built with
                // tagDao.
                tagDao.dialog = dialog;
                View inflate = LayoutInflater.from(host).inflate(2131493239, null, false);
                // Starts at the first view's ID, so a missing first view needs no reassignment;
                // each later lookup that fails sets its own ID. For example, if the image is
                // missing, the exception names 2131297588.
                int missingId = 2131296533;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296533);
                if (textView != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131297588);
                    if (imageView != null) {
                        // These two ConstraintLayouts are checked for presence only and are not
                        // kept in the binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297594)) == null) {
                            missingId = 2131297594;
                        } else {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297615);
                            if (textView2 == null) {
                                missingId = 2131297615;
                            } else {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297644);
                                if (textView3 == null) {
                                    missingId = 2131297644;
                                } else {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297661);
                                    if (textView4 == null) {
                                        missingId = 2131297661;
                                    } else {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297686);
                                        if (textView5 == null) {
                                            missingId = 2131297686;
                                        } else {
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297703);
                                            if (imageView2 == null) {
                                                missingId = 2131297703;
                                            } else {
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131297704);
                                                if (textView6 == null) {
                                                    missingId = 2131297704;
                                                } else {
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131297726);
                                                    if (textView7 == null) {
                                                        missingId = 2131297726;
                                                    } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297728)) == null) {
                                                        missingId = 2131297728;
                                                    } else {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        tagDao.binding = new PickupDialogBinding(constraintLayout, textView, imageView, textView2, textView3, textView4, textView5, imageView2, textView6, textView7);
                                                        PartialPickupData partialPickupData = (PartialPickupData) this.target;
                                                        textView7.setText(partialPickupData.getTitle());
                                                        // Each label is a formatted string resource filled
                                                        // with one field of the pickup data, and the
                                                        // position is passed as text.
                                                        textView3.setText(host.getString(2131821576, partialPickupData.getCode()));
                                                        textView2.setText(host.getString(2131821572, partialPickupData.getDate()));
                                                        textView4.setText(host.getString(2131821573, partialPickupData.getLocation()));
                                                        textView6.setText(host.getString(2131821606, String.valueOf(position)));
                                                        textView5.setText(host.getString(2131821570, partialPickupData.getNumber()));
                                                        // Runs after the fixed texts are set, with the same
                                                        // host, data and 1-based position.
                                                        tagDao.updateContent(host, partialPickupData, position);
                                                        imageView.setOnClickListener(new MemberClickListener(tagDao, 9, dialogShowListener));
                                                        textView.setOnClickListener(new PickupClickListener(tagDao, host, partialPickupData, position));
                                                        dialog.setContentView(constraintLayout);
                                                        dialog.show();
                                                        if (!dialog.isShowing()) {
                                                            dialog.show();
                                                        }
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        missingId = 2131297588;
                    }
                }
                // Reached only when a lookup fails; every successful path returns after showing
                // the dialog.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                Activity activity = ((WalletActivity) this.owner).activity;
                // option1 indexes the bank list directly, so an index outside the list throws
                // IndexOutOfBoundsException.
                String bank = (String) ((List) this.target).get(option1);
                Intent intent = new Intent(activity, WalletTermsActivity.class);
                // The bank name travels to the terms screen under the key "bank".
                intent.putExtra("bank", bank);
                activity.startActivity(intent);
                return;
        }
    }

    @Override // com.ixvovo.globalmall.model.payauth.PayAuthCallback
    public void onSuccess() {
        // The owner and target types match what CouponClickListener action 1 passes: the row's
        // CallbackDispatcher and the clicked VoucherListInfo.
        VoucherListFragment voucherListFragment = (VoucherListFragment) ((CallbackDispatcher) this.owner).target;
        // The fragment's dialog reference is cleared before the card request starts.
        voucherListFragment.dialog = null;
        voucherListFragment.fetchCard(((VoucherListInfo) this.target).getCoupon_type());
    }
}
