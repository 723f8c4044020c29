package com.ixvovo.globalmall.exchange;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.annimon.stream.function.Consumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.favorite.SelectFavoriteStoreActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.SelectorFromItem;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;
import com.ixvovo.globalmall.utils.WalletLockController;
import app.voucher.VoucherAmountCallback;
import app.voucher.VoucherCallback;
import app.adapter2.MultiRoleHelper;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferCancelBody;
import com.ixvovo.globalmall.model.voucher.VoucherAmountInfo;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.beacon.CallbackDispatcher;
import app.click.StoreFoodFragment;
import app.member.MemberRepository;
import app.member.ui.ActivityCallback;
import app.member.ui.MultiCountDownTimer;
import app.member.ui.ResponseMapper;
import app.network.EventService;
import app.network.NetworkCallback;
import app.ui.listeners.OnShopSelectedListener;
import app.ui3.InputConfirmCallback;
import app.ui3.MultiModeHelper;
import app.voucher.VoucherListFragment;
import com.facebook.B_2;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.collect.EventsBody;
import com.ixvovo.globalmall.model.local.SecurePageCallBack;
import com.ixvovo.globalmall.model.local.TransferCallback;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCancelBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import helpers.ProgressHelper;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rows.HeaderRow;

/**
 * The app's small listeners, picked by kind.
 * <ul>
 * <li>0: the result of the code scanner opened from the discount code screen; a scanned code is
 * put into the code field.</li>
 * <li>1: the wallet password typed into the lock dialog of a {@link WalletLockController}.</li>
 * <li>4: for each store of the favourite store picker, a row with a check box that adds or
 * removes the store from the selection.</li>
 * <li>9: the options picked in the picker of a {@link SelectorFromItem}.</li>
 * <li>20 and 27: the push registration token, kept by the login (20) and sign-up (27) screens
 * to send with the member's credentials.</li>
 * <li>6: the store picked for the food list of a {@link StoreFoodFragment}.</li>
 * <li>19 and 28: the answer of a polled bank secure page for a card code whose countdown runs in
 * a {@link MultiCountDownTimer}.</li>
 * <li>24: the vouchers confirmed on the transfer sheet of a voucher search (target: the search's
 * response handler, whose {@code o} is the voucher and {@code p} the voucher list).</li>
 * <li>23: the gift or cash voucher amount confirmed on the transfer sheet (target: the voucher
 * list).</li>
 * <li>25 and 26: the number of a voucher transfer whose cancelling the member confirmed, for the
 * voucher list of the amount (25) or whole voucher (26) transfer search.</li>
 * <li>-1 (built with a runner): the collect event sent when the app leaves the foreground.</li>
 * </ul>
 */
public final class FirebaseTokenListener implements OnCompleteListener<String>, ActivityResultCallback<ActivityResult>, Consumer<Object>,
        OnOptionsSelectListener, InputConfirmCallback, SecurePageCallBack, TransferCallback, NetworkCallback,
        OnShopSelectedListener {

    /** The collect back end's behaviour type for the app going to the background. */
    public static final String BEHAVIOR_APP_BACKGROUND = "6";

    public final int kind;
    public final Object target;

    public FirebaseTokenListener (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A step of the app's collect events for the activity {@code target}, queued on the collect
     * runner {@code runner}; {@link #execute} sends it once the collect session is open.
     */
    public FirebaseTokenListener (Object runner, Object target) {
        this.kind = -1;
        this.target = target;
    }

    @Override
    public final void onComplete (Task<String> task) {
        // A failed token request leaves the screen without a token; the server then registers
        // no device for the member.
        String token = task.isSuccessful() ? task.getResult() : null;
        switch (this.kind) {
            case 20:
                ((MemberLoginActivity) this.target).pendingValue = token;
                return;
            case 27:
                ((RegisterActivity) this.target).cachedText = token;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult (ActivityResult result) {
        if (this.kind != 0) {
            return;
        }
        Intent data = result.getData();
        if (result.getResultCode() != -1 || data == null || !data.hasExtra("scan_qrcode")) {
            return;
        }
        DiscountCodeFragment fragment = (DiscountCodeFragment) this.target;
        ((InputFormItem) fragment.binding.formItem).setInputText(data.getStringExtra("scan_qrcode"));
    }

    @Override
    public final void accept (Object value) {
        if (this.kind == 23) {
            // The amount confirmed on the transfer sheet is sent once the member passes the
            // wallet lock.
            VoucherListFragment fragment = (VoucherListFragment) this.target;
            WalletLockController.getInstance().verify(fragment.hostActivity, new VoucherAmountCallback(fragment, (VoucherAmountInfo) value));
            return;
        }
        if (this.kind != 4) {
            return;
        }
        final SelectFavoriteStoreActivity activity = (SelectFavoriteStoreActivity) this.target;
        ShopList shop = (ShopList) value;
        final String code = shop.getCode();
        HeaderRow row = new HeaderRow(activity.activity, 0);
        row.titleView.setText(shop.getShop_name());
        row.titleView.setTextColor(ContextCompat.getColor(activity.activity, R.color.liquid_cornflower_blue));
        row.checkView.setVisibility(View.VISIBLE);
        row.checkView.setChecked(activity.selectedCodes != null && activity.selectedCodes.contains(code));
        row.checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged (CompoundButton button, boolean checked) {
                if (checked) {
                    if (!activity.selectedCodes.contains(code)) {
                        activity.selectedCodes.add(code);
                    }
                } else {
                    activity.selectedCodes.remove(code);
                }
            }
        });
        final HeaderRow clickedRow = row;
        row.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                clickedRow.checkView.toggle();
            }
        });
        activity.adapterSet.add(row);
    }

    /** Kind 9: the picked options become the selector's selection and shown text. */
    @Override
    public final void onOptionsSelect (int options1, int options2, int options3) {
        if (this.kind == 9) {
            ((SelectorFromItem) this.target).selectOptions(options1, options2);
        }
    }

    /**
     * Kind 1: a password equal to the stored wallet code passes the lock, resets the attempts and
     * tells the controller's callback. A wrong one uses up an attempt and asks again; after the
     * last attempt the code is cleared and the member sets a new one.
     */
    @Override
    public final void onInputConfirmed (String input) {
        if (this.kind == 25 || this.kind == 26) {
            cancelTransfer(input);
            return;
        }
        if (this.kind != 1) {
            return;
        }
        WalletLockController controller = (WalletLockController) this.target;
        Activity activity = (Activity) controller.activity;
        if (TextUtils.equals(input, WalletLockController.getEnterCode(activity))) {
            WalletLockController.savePwdLimit(activity, activity.getString(R.string.wallet_gesture_attempt_limit));
            ((PayAuthCallback) controller.callback).onSuccess();
            return;
        }
        int attemptsLeft = Integer.parseInt(WalletLockController.getPwdLimit(activity)) - 1;
        if (attemptsLeft > 0) {
            WalletLockController.savePwdLimit(activity, String.valueOf(attemptsLeft));
            controller.verify(activity, (PayAuthCallback) controller.callback);
        } else {
            WalletLockController.savePwdLimit(activity, activity.getString(R.string.wallet_gesture_attempt_limit));
            WalletLockController.saveEnterCode(activity, "");
            WalletLockActivity.start(activity);
        }
    }

    /**
     * Kinds 19 and 28: once the bank reports the secure page as done, the card code has been
     * used, so its countdown ends at once and the timer's own finish runs (a new code for the
     * card screen, the result closed on the wallet screen). A page that is not done yet leaves
     * the countdown to poll again.
     */
    @Override
    public final void isSuccess (boolean success) {
        if ((this.kind != 19 && this.kind != 28) || !success) {
            return;
        }
        MultiCountDownTimer timer = (MultiCountDownTimer) this.target;
        timer.cancel();
        timer.onFinish();
    }

    /**
     * Kind 24: the vouchers confirmed on the transfer sheet are sent once the member passes the
     * wallet lock; the transfer request itself is made by the lock's success callback.
     */
    @Override
    public final void onTransfer (Object data) {
        if (this.kind != 24) {
            return;
        }
        com.bumptech.glide.h_2 search = (com.bumptech.glide.h_2) this.target;
        VoucherListFragment fragment = (VoucherListFragment) search.p;
        WalletLockController.getInstance().verify(fragment.hostActivity, new CallbackDispatcher(search, this.kind, (List) data));
    }

    /**
     * Kinds 25 and 26: the member confirmed cancelling the transfer with this number, of a gift or
     * cash voucher amount (25; target: the amount transfer search's response handler, whose
     * {@code p} is the voucher list) or of whole vouchers (26; target: the transfer search's
     * handler, whose {@code holder} is the voucher list).
     */
    private void cancelTransfer (String transferNo) {
        MemberRepository repository = MemberRepository.getInstance();
        if (this.kind == 25) {
            VoucherListFragment fragment = (VoucherListFragment) ((com.bumptech.glide.h_2) this.target).p;
            fragment.addLoadingTag("performVoucherAmountCancelRequest");
            VoucherAmountTransferCancelBody body = new VoucherAmountTransferCancelBody();
            body.setUserToken(PreferenceHelper.getUserToken(fragment.hostActivity));
            body.setTransferNo(transferNo);
            repository.execute(repository.api.cancelVoucherAmountTransfer(body), new B_2(fragment.hostActivity, new VoucherCallback(fragment, 0)));
            return;
        }
        VoucherListFragment fragment = (VoucherListFragment) ((MultiRoleHelper) this.target).holder;
        fragment.addLoadingTag("performVoucherTransferCancelRequest");
        VoucherTransferCancelBody body = new VoucherTransferCancelBody(PreferenceHelper.getUserToken(fragment.hostActivity), transferNo);
        repository.execute(repository.api.cancelVoucherTransfer(body), new B_2(fragment.hostActivity, new ActivityCallback(5, fragment)));
    }

    /** Built with a runner: tells the collect back end that the app left the foreground. */
    @Override
    public final void execute () {
        if (this.kind != -1) {
            return;
        }
        Activity activity = (Activity) this.target;
        EventsBody body = new EventsBody();
        body.appEvent(activity, BEHAVIOR_APP_BACKGROUND);
        EventService service = EventService.getInstance();
        B_2 callback = new B_2(activity, new MultiModeHelper(13));
        Scheduler scheduler = Schedulers.io();
        Observable request = service.api.postEvents(body).subscribeOn(scheduler).map(new ResponseMapper(29));
        ProgressHelper.subscribe(request.observeOn(scheduler), callback);
    }

    /** Kind 6: the food list reloads for the picked store, which also becomes the shown store. */
    @Override
    public final void onShopSelected (ShopList shopList) {
        if (this.kind != 6) {
            return;
        }
        ((StoreFoodFragment) this.target).loadFoodList(shopList.getCode());
    }
}
