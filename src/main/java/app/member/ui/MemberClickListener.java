package app.member.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.adapter.MixedItemAdapter;
import app.beacon.DualTargetCallback;
import app.core.TagDao;
import app.shared.CalendarItemStyle;
import deeplink.DeepLinkHandler;
import app.member.MemberRepository;
import app.ui.reservation.MyRecordAdapter;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui3.InputConfirmCallback;
import app.voucher.FoodSelectListener;
import app.voucher.MyCouponListFragment;
import app.voucher.PickupCallback;
import app.voucher.PickupListAdapter;
import app.voucher.PickupPresenterCallbacks;
import app.voucher.VoucherListFragment;

import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberTxRecordActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.coupon.ManualPickupDetailActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponDetailActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.register.RegisterInviteActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.model.member.ChangeDefaultCardBody;
import com.ixvovo.globalmall.model.member.InviteGiftSearchResponse;
import com.ixvovo.globalmall.model.member.Message;
import com.ixvovo.globalmall.model.member.MyCouponInfo;
import com.ixvovo.globalmall.model.member.Transaction;
import com.ixvovo.globalmall.model.member.TransactionRecordDetailBody;
import com.ixvovo.globalmall.model.rifartek.FoodListInfo;
import com.ixvovo.globalmall.model.rifartek.PartialPickupData;
import com.ixvovo.globalmall.model.voucher.VoucherCardInfo;
import com.ixvovo.globalmall.model.voucher.VoucherTransferHistoryData;

import java.util.Collections;

/**
 * A single listener serves many screens. The action code selects the branch, and target and
 * payload are cast to the types that branch expects. A mismatched combination throws
 * ClassCastException.
 */
public final class MemberClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public final Object payload;

    public MemberClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // The payload is the card number to make the default. A loading tag named after the
            // callback's class is added first.
            case 0: {
                MemberCardFragment fragment = (MemberCardFragment) target;
                CallbackDispatcher2 changeCallback = fragment.changeDefaultCardCallback;
                fragment.addLoadingTag(changeCallback.getClass().getName());
                MemberRepository repository = MemberRepository.getInstance();
                ChangeDefaultCardBody body = new ChangeDefaultCardBody((String) payload);
                com.facebook.B_2 requestCallback = new com.facebook.B_2(fragment.hostActivity, changeCallback);
                repository.enqueue(repository.api.changeDefaultCard(body), requestCallback);
                return;
            }
            case 1: {
                // Clicks are ignored when the adapter has no click listener.
                MessageGroupFilter filter = ((MessageAdapter) target).clickListener;
                if (filter != null) {
                    MessageActivity messageActivity = filter.activity;
                    Message message = (Message) payload;
                    String recordId = String.valueOf(message.getRecord_id());
                    int mode = messageActivity.mode;
                    // Mode 0 opens the message and mode 1 toggles its selection. Any other mode
                    // ignores the click.
                    if (mode != 0) {
                        // selection mode: toggle the message and update the select-all label
                        if (mode == 1) {
                            if (!messageActivity.adapter.selectedIds.contains(recordId)) {
                                MessageAdapter adapter = messageActivity.adapter;
                                adapter.selectedIds.add(recordId);
                                adapter.notifyDataSetChanged();
                            } else {
                                MessageAdapter adapter = messageActivity.adapter;
                                adapter.selectedIds.remove(recordId);
                                adapter.notifyDataSetChanged();
                            }
                            MessageAdapter selectionAdapter = messageActivity.adapter;
                            // The select-all label flips once the selection count equals the
                            // message count.
                            if (selectionAdapter.selectedIds.size() == selectionAdapter.messages.size()) {
                                ((TextView) messageActivity.binding.selectAllText).setText(messageActivity.getString(2131821741));
                            } else {
                                ((TextView) messageActivity.binding.selectAllText).setText(messageActivity.getString(2131821740));
                            }
                        }
                    } else {
                        // The message is marked read before any link is followed, even when its
                        // URL is empty.
                        messageActivity.readMessages(Collections.singletonList(recordId));
                        if (!TextUtils.isEmpty(message.getUrl())) {
                            CalendarItemStyle.getInstance();
                            BaseActivity context = messageActivity.activity;
                            String url = message.getUrl();
                            // Links the handler can resolve are performed in-app. Any others open
                            // in WebActivity.
                            DeepLinkHandler link = CalendarItemStyle.resolveUriAction(context, url, false);
                            if (link.canHandle()) {
                                link.execute();
                            } else {
                                WebActivity.launch(messageActivity.activity, "", message.getUrl());
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                MixedItemAdapter adapter = (MixedItemAdapter) target;
                Transaction transaction = (Transaction) payload;
                // Only transactions flagged as showing detail send a request. The adapter's extra
                // must also be set.
                if (transaction.getCanShowDetail()) {
                    FirebaseTokenListener tokenListener = (FirebaseTokenListener) adapter.extra;
                    if (tokenListener != null) {
                        BaseActivity recordActivity = (MemberTxRecordActivity) tokenListener.target;
                        String rrn = transaction.getRrn();
                        String proccessCode = transaction.getProccess_code();
                        // This request uses a fixed tag string rather than a callback class name.
                        recordActivity.addLoadingTag("performTransactionRecordDetailRequest");
                        MemberRepository repository = MemberRepository.getInstance();
                        TransactionRecordDetailBody body = new TransactionRecordDetailBody(rrn);
                        com.facebook.B_2 requestCallback = new com.facebook.B_2(recordActivity.activity,
                                new com.bumptech.glide.h_2(recordActivity, 23, proccessCode));
                        repository.enqueue(repository.api.getTransactionRecordDetail(body), requestCallback);
                    }
                }
                return;
            }
            case 3: {
                FoodSelectListener listener = (FoodSelectListener) ((PickupListAdapter) target).payload;
                if (listener != null) {
                    listener.onFoodSelected((FoodListInfo) payload);
                }
                return;
            }
            case 4: {
                PickupPresenterCallbacks presenterAdapterCallback = (PickupPresenterCallbacks) ((MyRecordAdapter) target).extra;
                if (presenterAdapterCallback != null) {
                    Activity activity = presenterAdapterCallback.presenter.hostActivity;
                    if (BaseActivity.ensureLoggedInFor(activity, ManualPickupDetailActivity.class)) {
                        Intent intent = new Intent(activity, ManualPickupDetailActivity.class);
                        // The coupon is passed as JSON under the "data" extra.
                        intent.putExtra("data", new Gson().toJson((MyCouponInfo) payload));
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 5: {
                VoucherListFragment fragment2 = (VoucherListFragment) target;
                VoucherCardInfo voucherCard = (VoucherCardInfo) payload;
                fragment2.fetchCard(voucherCard.getCoupon_type());
                return;
            }
            case 6: {
                InputConfirmCallback callback = (InputConfirmCallback) target;
                if (callback != null) {
                    callback.onInputConfirmed(((VoucherTransferHistoryData) payload).getTransferNo());
                }
                return;
            }
            case 7: {
                FirebaseTokenListener tokenListener2 = (FirebaseTokenListener) ((MyRecordAdapter) target).extra;
                if (tokenListener2 != null) {
                    MemberCouponDetailActivity.launch(((MyCouponListFragment) tokenListener2.target).hostActivity, (MyCouponInfo) payload);
                }
                return;
            }
            case 8: {
                PickupCallback pickupCallback = (PickupCallback) ((PickupListAdapter) target).payload;
                if (pickupCallback != null) {
                    pickupCallback.showPickupDialog((PartialPickupData) payload);
                }
                return;
            }
            case 9: {
                // The card code is requested only when callbacks is non-null. The dialog is
                // dismissed either way.
                TagDao cameraDialog = (TagDao) target;
                PickupPresenterCallbacks callbacks = (PickupPresenterCallbacks) payload;
                if (callbacks != null) {
                    callbacks.presenter.requestCardCode();
                }
                ((Dialog) cameraDialog.dialog).dismiss();
                return;
            }
            case 10: {
                DualTargetCallback cancelCallback = (DualTargetCallback) ((MyRecordAdapter) target).extra;
                if (cancelCallback != null) {
                    VoucherListFragment fragment3 = (VoucherListFragment) cancelCallback.target;
                    VoucherTransferHistoryData voucherImport = (VoucherTransferHistoryData) payload;
                    // Confirming goes through action 6 with the same record, which hands its
                    // transfer number to the stored input callback.
                    AppUtils.showTwoButtonDialog(fragment3.hostActivity, voucherImport.getCancelText(fragment3.hostActivity),
                            fragment3.getString(R.string.dailog_cancel_text), fragment3.getString(R.string.text_confirm),
                            null, new MemberClickListener((InputConfirmCallback) cancelCallback.payload, 6, voucherImport));
                }
                return;
            }
            case 11: {
                RegisterActivity registerInvite = (RegisterActivity) target;
                InviteGiftSearchResponse inviteGiftData = (InviteGiftSearchResponse) payload;
                // A null response or an event that is not open falls back to
                // MemberLoginActivity.launchAndFinish.
                if (inviteGiftData == null || !inviteGiftData.isEventOpening()) {
                    MemberLoginActivity.launchAndFinish(registerInvite.activity);
                    return;
                } else {
                    Activity activity = registerInvite.activity;
                    String info1 = inviteGiftData.getInfo_1();
                    String info2 = inviteGiftData.getInfo_2();
                    // The two info strings go under fixed keys. This branch and the default branch
                    // must keep the same keys.
                    Intent intent = new Intent(activity, RegisterInviteActivity.class);
                    intent.putExtra("BUNDLE_KEY_INVITE_GIFT_INFO1", info1);
                    intent.putExtra("BUNDLE_KEY_INVITE_GIFT_INFO2", info2);
                    activity.startActivity(intent);
                    return;
                }
            }
            // Every action other than 0–11 lands here and casts target to RegisterVerifyActivity.
            default: {
                RegisterVerifyActivity verifyActivity = (RegisterVerifyActivity) target;
                InviteGiftSearchResponse verifyInviteData = (InviteGiftSearchResponse) payload;
                if (verifyInviteData == null || !verifyInviteData.isEventOpening()) {
                    MemberLoginActivity.launchAndFinish(verifyActivity.activity);
                    return;
                } else {
                    Activity activity = verifyActivity.activity;
                    String info1 = verifyInviteData.getInfo_1();
                    String info2 = verifyInviteData.getInfo_2();
                    Intent intent = new Intent(activity, RegisterInviteActivity.class);
                    intent.putExtra("BUNDLE_KEY_INVITE_GIFT_INFO1", info1);
                    intent.putExtra("BUNDLE_KEY_INVITE_GIFT_INFO2", info2);
                    activity.startActivity(intent);
                    return;
                }
            }
        }
    }
}
