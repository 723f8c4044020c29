/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores an
 * integer id and an untyped receiver, and onClick switches on that id, casts the receiver to the
 * type the id expects and carries out that screen's action. Actions include finishing an activity,
 * starting another screen, launching a permission request, and building a request body from form
 * fields that is sent through MemberRepository or PhoneBarcodeApi together with a B_2 built from
 * the screen and its listener. Ids 0 to 28 have their own cases and every other id falls to the
 * wallet card reload. Whoever creates a listener must therefore pair each id with a receiver of
 * the matching type.
 */
package app.click;

import app.adapter2.MultiRoleHelper;
import app.analytics.InAppDialog;
import app.filter.CouponFilterDialog;
import app.barcode.PhoneBarcodeApi;
import app.callback.ActionDispatcher;
import app.dispatch4.DispatchingHandler;
import app.member.MemberRepository;
import app.member.ui.ActivityCallback;
import app.member.ui.MemberCallback;
import app.member.ui.MultiCallback;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui5.ModeCallback;
import app.voucher.MyCouponListFragment;
import app.voucher.VoucherCallback;
import app.voucher.VoucherListFragment;
import app.wallet.WalletCardHelper;
import helpers.StringUtils;
import androidx.activity.result.ActivityResultLauncher;
import layout.SizeMode;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import wallet.WalletCardAdapter;
import wallet.WalletCardCodeCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.B_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.food.FoodDetailActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.SearchBarItem;
import com.ixvovo.globalmall.formitem.TextFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.BindCardActivity;
import com.ixvovo.globalmall.member.BonusTransferActivity;
import com.ixvovo.globalmall.member.ForgetPasswordActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberInviteActivity;
import com.ixvovo.globalmall.member.MemberInvoiceActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberPhoneBarcodeActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.MemberTxRecordActivity;
import com.ixvovo.globalmall.member.SettingPasswordAfterForgetActivity;
import com.ixvovo.globalmall.member.coupon.ManualPickupDetailActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponDetailActivity;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;
import com.ixvovo.globalmall.member.register.RegisterInviteActivity;
import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.member.BindCardBody;
import com.ixvovo.globalmall.model.member.BonusTransferBody;
import com.ixvovo.globalmall.model.member.ForgetPwdBody;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

// One listener class shared by many views; id picks the action and receiver holds its target
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 28 takes the default branch, which
     * expects a WalletCardAdapter receiver.
     */
    public final int id;
    /**
     * Object the chosen action works on, stored as Object and cast inside onClick; a mismatched id
     * and receiver fails with ClassCastException on the click, not when the listener is built.
     */
    public final Object receiver;

    public ActionClickListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    /**
     * Each case reads what it needs from the receiver at click time, so form values typed after
     * the listener was attached are the ones sent.
     */
    @Override
    public final void onClick(View view) {
        // Locals shared by the cases that send member requests (6, 8 and 10); nothing in them
        // survives from one click to the next.
        MemberRepository repository;
        String uuid;

        switch (id) {
            case 0:
                // The dispatcher's target must be a FoodDetailActivity, whose activity serves as
                // the context for the dialog.
                DispatchingHandler dispatcherAdapter = (DispatchingHandler) this.receiver;
                int activityRequestCodeFoodDetailActivity = FoodDetailActivity.DEFAULT_VALUE;
                // The message text is the clicked view's tag, so that tag must be a String or null
                // or the cast throws.
                AppUtils.showMessageDialog(((FoodDetailActivity) dispatcherAdapter.target).activity, (String) view.getTag());
                break;
            case 1:
                // Opens the reservation history with the literal "waiting", using the host
                // activity of the ReserveFragment that the dispatcher targets.
                ReserveHistoryActivity.start(((ReserveFragment) ((ActionDispatcher) this.receiver).target).hostActivity, "waiting");
                break;
            case 2:
                // Focus leaves the search input before the optional search listener runs; when no
                // listener is set, the click does nothing more.
                SearchBarItem searchBarItem = (SearchBarItem) this.receiver;
                ((EditText) searchBarItem.binding.searchInput).clearFocus();
                GMRestaurantClickListener gMRestaurantClickListener = searchBarItem.searchListener;
                if (gMRestaurantClickListener != null) {
                    gMRestaurantClickListener.onClick(view);
                    break;
                }
                break;
            case 3:
                int defaultValue = TextFormItem.DEFAULT_FLAGS;
                TextFormItem textFormItem = (TextFormItem) this.receiver;
                // handleViewClick runs on every click, before the form item's own listener, and
                // that listener is invoked only when one has been set.
                StringUtils.handleViewClick(view);
                View.OnClickListener onClickListener = textFormItem.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    break;
                }
                break;
            // Ids 4 and 5 both hand a permission name to an ActivityResultLauncher; for id 4 the
            // launcher sits in the helper's state field, for id 5 the receiver is the launcher
            // itself.
            case 4:
                ((ActivityResultLauncher) ((MultiRoleHelper) this.receiver).state).launch("android.permission.CAMERA");
                break;
            case 5:
                ((ActivityResultLauncher) this.receiver).launch("android.permission.POST_NOTIFICATIONS");
                break;
            case 6:
                int i10_bind_card = BindCardActivity.defaultValue;
                BindCardActivity bindCardActivity = (BindCardActivity) this.receiver;
                // Progress is shown before anything is sent; the user token comes from preferences
                // and the card number and account from the two form fields, all packed into one
                // BindCardBody.
                bindCardActivity.showProgress();
                repository = MemberRepository.getInstance();
                uuid = PreferenceHelper.getUserToken(bindCardActivity.activity);
                String str_cardNumber = bindCardActivity.cardNumberField.getValue();
                String str_accountNumber = bindCardActivity.accountField.getValue();
                BindCardBody bindCardBody = new BindCardBody(uuid, str_cardNumber, str_accountNumber);
                B_2 bindCallback = new B_2(bindCardActivity.activity, bindCardActivity.bindListener);
                // The bindCard call and a B_2 built from the same activity and its bindListener
                // are handed to the repository's execute together.
                repository.execute(repository.api.bindCard(bindCardBody), bindCallback);
                break;
            // Ids 7, 9, 11, 15 and 26 only finish the activity held as the callback object's
            // target.
            case 7:
                ((BindCardActivity) ((app.dispatch3.CallbackDispatcher) this.receiver).target).finish();
                break;
            case 8:
                int i10_transfer = BonusTransferActivity.defaultValue;
                BonusTransferActivity bonusTransferActivity = (BonusTransferActivity) this.receiver;
                // The keyboard is hidden only when both the clicked view and the activity exist,
                // because the window token comes from the view and the input method service from
                // the activity.
                if (view != null && bonusTransferActivity.activity != null) {
                    ((InputMethodManager) bonusTransferActivity.activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getApplicationWindowToken(), 2);
                }
                bonusTransferActivity.showProgress();
                repository = MemberRepository.getInstance();
                uuid = PreferenceHelper.getUserToken(bonusTransferActivity.activity);
                // The body carries the token, the amount, the repeated amount, the password and a
                // fixed "1"; the two amounts are sent as typed, and nothing here compares them.
                BonusTransferBody transferBody = new BonusTransferBody(uuid, bonusTransferActivity.amountField.getValue(), bonusTransferActivity.confirmAmountField.getValue(), bonusTransferActivity.passwordField.getValue(), "1");
                B_2 transferCallback = new B_2(bonusTransferActivity.activity, bonusTransferActivity.transferListener);
                repository.execute(repository.api.transferBonus(transferBody), transferCallback);
                break;
            case 9:
                ((BonusTransferActivity) ((MultiCallback) this.receiver).target).finish();
                break;
            case 10:
                ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) this.receiver;
                // Both fields are validated into separate variables before the check, so the
                // second field is still validated when the first fails; each call gets that
                // field's own trailingIconVisible flag.
                boolean isEmailValid = ((InputFormItem) forgetPasswordActivity.binding.emailInput).validate(((InputFormItem) forgetPasswordActivity.binding.emailInput).trailingIconVisible);
                boolean isVerifyCodeValid = ((InputFormItem) forgetPasswordActivity.binding.verifyCodeInput).validate(((InputFormItem) forgetPasswordActivity.binding.verifyCodeInput).trailingIconVisible);
                if (isVerifyCodeValid && isEmailValid) {
                    // Only with both inputs valid is the request tagged
                    // "performForgetPasswordRequest", progress shown and the email and code sent
                    // through the static executeAsync, with a ModeCallback built from 2 and this
                    // activity as listener.
                    forgetPasswordActivity.addRequestTag("performForgetPasswordRequest");
                    forgetPasswordActivity.showProgress();
                    repository = MemberRepository.getInstance();
                    ForgetPwdBody forgetPwdBody = new ForgetPwdBody(((InputFormItem) forgetPasswordActivity.binding.emailInput).getInputText(), ((InputFormItem) forgetPasswordActivity.binding.verifyCodeInput).getInputText());
                    B_2 forgetCallback = new B_2(forgetPasswordActivity.activity, new ModeCallback(2, forgetPasswordActivity));
                    MemberRepository.executeAsync(repository.api.forgetPassword(forgetPwdBody), forgetCallback);
                    break;
                }
                break;
            case 11:
                ((ForgetPasswordActivity) ((ModeCallback) this.receiver).target).finish();
                break;
            case 12:
                int i10 = MemberBonusActivity.defaultValue;
                Activity activity = ((MemberBonusActivity) this.receiver).activity;
                // BonusTransferActivity opens only when ensureLoggedInFor returns true; otherwise
                // this case does nothing more.
                if (BaseActivity.ensureLoggedInFor(activity, BonusTransferActivity.class)) {
                    activity.startActivity(new Intent(activity, BonusTransferActivity.class));
                    break;
                }
                break;
            case 13:
                int i10_invite = MemberInviteActivity.defaultMode;
                MemberInviteActivity memberInviteActivity = (MemberInviteActivity) this.receiver;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is the message followed directly by the referral code with no
                // separator, so "Join with " and "AB12" give "Join with AB12".
                intent.putExtra("android.intent.extra.TEXT", memberInviteActivity.shareMessage + memberInviteActivity.referralCode);
                intent.setType("text/plain");
                // The plain-text send intent is wrapped in a chooser titled with the
                // broadcast_promotion string.
                memberInviteActivity.startActivity(Intent.createChooser(intent, memberInviteActivity.getString(R.string.broadcast_promotion)));
                break;
            case 14:
                MemberPhoneBarcodeActivity memberPhoneBarcodeActivity = (MemberPhoneBarcodeActivity) this.receiver;
                // An empty value skips validation and calls submitPhoneBarcode; a non-empty value
                // must match the pattern below before anything is sent.
                if (!TextUtils.isEmpty(memberPhoneBarcodeActivity.barcodeView.getValue().toUpperCase())) {
                    Context context = memberPhoneBarcodeActivity.activity;
                    String inputText = memberPhoneBarcodeActivity.barcodeView.getValue();
                    SimpleDateFormat simpleDateFormat = AppUtils.dateTimeFormat;
                    // '/' followed by seven of A-Z, 0-9, '+', '-' and '.'
                    boolean matches = inputText.toUpperCase(Locale.ROOT).matches("^/[A-Z0-9+\\-.]{7}$");
                    // A failing value gets only an alert and no request; for example "/ab+12.x"
                    // upper-cases to "/AB+12.X" and passes, while "AB12345" has no leading slash
                    // and fails.
                    if (!matches) {
                        AppUtils.showAlertDialogWithButton(context, context.getString(R.string.profile), context.getString(R.string.barcode_information), context.getString(R.string.dialog_ok), null);
                    }
                    if (matches) {
                        // The upper-cased value is the one sent, so lower-case input reaches the
                        // server as upper case.
                        String str_barcode = memberPhoneBarcodeActivity.barcodeView.getValue().toUpperCase(Locale.ROOT);
                        memberPhoneBarcodeActivity.showProgress();
                        ArrayList arrayList = memberPhoneBarcodeActivity.pendingRequestTags;
                        app.dispatch3.CallbackDispatcher callbackDispatcher = memberPhoneBarcodeActivity.profileUpdateCallback;
                        // The callback's class name is added to pendingRequestTags before the
                        // call, and that same callback instance receives the response.
                        arrayList.add(callbackDispatcher.getClass().getName());
                        PhoneBarcodeApi.getInstance().updatePhoneBarcode(new B_2(memberPhoneBarcodeActivity, callbackDispatcher), str_barcode);
                        break;
                    }
                } else {
                    memberPhoneBarcodeActivity.submitPhoneBarcode();
                    break;
                }
                break;
            case 15:
                ((MemberProfileActivity) ((ModeCallback) this.receiver).target).finish();
                break;
            case 16:
                int i10_txRecord = MemberTxRecordActivity.DEFAULT_CODE;
                MemberTxRecordActivity memberTxRecordActivity = (MemberTxRecordActivity) this.receiver;
                MemberInvoiceActivity.start(memberTxRecordActivity.activity);
                break;
            case 17:
                app.member.ui.CallbackDispatcher dispatcherAdapter2 = (app.member.ui.CallbackDispatcher) this.receiver;
                int i10_loginAfterForget = SettingPasswordAfterForgetActivity.DEFAULT_FLAG;
                SettingPasswordAfterForgetActivity settingPasswordAfterForgetActivity = (SettingPasswordAfterForgetActivity) dispatcherAdapter2.target;
                MemberLoginActivity.start(settingPasswordAfterForgetActivity.activity);
                break;
            case 18:
                ((Dialog) ((B_2) this.receiver).o).dismiss();
                break;
            case 19:
                // Ids 19 and 22 share one flow: the navigation is tracked first, then a quantity
                // above 1 opens a wheel picker of choices, while a quantity of 1 or less goes
                // straight to showQrCodeDialog.
                int i10_manual = ManualPickupDetailActivity.DEFAULT_FLAG;
                ManualPickupDetailActivity manualPickupDetailActivity = (ManualPickupDetailActivity) this.receiver;
                InsiderEventTracker.getInstance().trackNavigation(manualPickupDetailActivity.activity, manualPickupDetailActivity.couponInfo.getWallet_name(), manualPickupDetailActivity.getString(R.string.scope_wallet), null);
                if (manualPickupDetailActivity.couponInfo.getWallet_qty() > 1) {
                    ArrayList arrayList2 = new ArrayList();
                    int i11 = 0;
                    // The counter is incremented before it is added, so the labels run from "1" up
                    // to the quantity: a quantity of 3 gives "1", "2", "3".
                    while (i11 < manualPickupDetailActivity.couponInfo.getWallet_qty()) {
                        i11++;
                        arrayList2.add(String.valueOf(i11));
                    }
                    BaseActivity baseActivity = manualPickupDetailActivity.activity;
                    // The selection listener receives this activity, the code 26 and the same
                    // label list the picker shows.
                    app.beacon.CallbackDispatcher callbackDispatcher1 = new app.beacon.CallbackDispatcher(manualPickupDetailActivity, 26, arrayList2);
                    // Texts, title, font, divider, the two_item_dialog layout and the selection
                    // listener are all set on one PickerOptions before the picker is built from
                    // it.
                    PickerOptions pickerConfig = new PickerOptions();
                    pickerConfig.textColorConfirm = -16417281;
                    pickerConfig.textColorCancel = -16417281;
                    pickerConfig.textSizeSubmitCancel = 17;
                    pickerConfig.textSizeTitle = 18;
                    pickerConfig.textSizeContent = 18;
                    pickerConfig.lineSpacingMultiplier = 1.6f;
                    pickerConfig.cancelable = true;
                    pickerConfig.font = Typeface.MONOSPACE;
                    pickerConfig.dividerType = SizeMode.FILL;
                    pickerConfig.layoutRes = R.layout.two_item_dialog;
                    pickerConfig.context = baseActivity;
                    pickerConfig.optionsSelectListener = callbackDispatcher1;
                    pickerConfig.textSizeSubmitCancel = manualPickupDetailActivity.getResources().getDimensionPixelSize(R.dimen.dialog_title_text_size);
                    pickerConfig.textSizeContent = manualPickupDetailActivity.getResources().getDimensionPixelSize(R.dimen.dialog_button_text_size);
                    pickerConfig.lineSpacingMultiplier = 1.7f;
                    pickerConfig.textContentTitle = manualPickupDetailActivity.getString(R.string.take_quantity);
                    pickerConfig.textSizeTitle = manualPickupDetailActivity.getResources().getDimensionPixelSize(R.dimen.dialog_button_text_size);
                    pickerConfig.textContentConfirm = manualPickupDetailActivity.getString(R.string.dialog_ok);
                    pickerConfig.textContentCancel = manualPickupDetailActivity.getString(R.string.dialog_cancel);
                    pickerConfig.textColorConfirm = manualPickupDetailActivity.getResources().getColor(R.color.Btn_share);
                    pickerConfig.textColorCancel = manualPickupDetailActivity.getResources().getColor(R.color.black_text_61);
                    // The labels go in with no second level, then the picker is shown; the choice
                    // is handled by the dispatcher set as optionsSelectListener.
                    OptionsPickerView wheelPicker = new OptionsPickerView(pickerConfig);
                    wheelPicker.setPicker(arrayList2, null);
                    wheelPicker.show();
                    break;
                } else {
                    // For example a quantity of 1 passes "1" here without showing any picker.
                    manualPickupDetailActivity.showQrCodeDialog(String.valueOf(manualPickupDetailActivity.couponInfo.getWallet_qty()));
                    break;
                }
            // Ids 20 and 21 reach the same selectTab call on MemberCouponActivity through two
            // different callback types.
            case 20:
                MemberCallback memberCouponAdapterCallback = (MemberCallback) this.receiver;
                int i10_quantity = MemberCouponActivity.DEFAULT_FLAG;
                ((MemberCouponActivity) memberCouponAdapterCallback.target).selectTab();
                break;
            case 21:
                app.adapter2.CallbackDispatcher memberCouponAdapterHelper = (app.adapter2.CallbackDispatcher) this.receiver;
                int i10_tab = MemberCouponActivity.DEFAULT_FLAG;
                ((MemberCouponActivity) memberCouponAdapterHelper.target).selectTab();
                break;
            case 22:
                // Same flow as id 19, but the listener gets code 27 and the picker title is
                // coupon_use_quantity.
                int i10_couponDetail = MemberCouponDetailActivity.DEFAULT_FLAG;
                MemberCouponDetailActivity memberCouponDetailActivity = (MemberCouponDetailActivity) this.receiver;
                InsiderEventTracker.getInstance().trackNavigation(memberCouponDetailActivity.activity, memberCouponDetailActivity.couponInfo.getWallet_name(), memberCouponDetailActivity.getString(R.string.scope_wallet), null);
                if (memberCouponDetailActivity.couponInfo.getWallet_qty() > 1) {
                    ArrayList arrayList3 = new ArrayList();
                    int i12 = 0;
                    while (i12 < memberCouponDetailActivity.couponInfo.getWallet_qty()) {
                        i12++;
                        arrayList3.add(String.valueOf(i12));
                    }
                    BaseActivity baseActivity2 = memberCouponDetailActivity.activity;
                    app.beacon.CallbackDispatcher callbackDispatcher2 = new app.beacon.CallbackDispatcher(memberCouponDetailActivity, 27, arrayList3);
                    PickerOptions pickerConfig2 = new PickerOptions();
                    pickerConfig2.textColorConfirm = -16417281;
                    pickerConfig2.textColorCancel = -16417281;
                    pickerConfig2.textSizeSubmitCancel = 17;
                    pickerConfig2.textSizeTitle = 18;
                    pickerConfig2.textSizeContent = 18;
                    pickerConfig2.lineSpacingMultiplier = 1.6f;
                    pickerConfig2.cancelable = true;
                    pickerConfig2.font = Typeface.MONOSPACE;
                    pickerConfig2.dividerType = SizeMode.FILL;
                    pickerConfig2.layoutRes = R.layout.two_item_dialog;
                    pickerConfig2.context = baseActivity2;
                    pickerConfig2.optionsSelectListener = callbackDispatcher2;
                    pickerConfig2.textSizeSubmitCancel = memberCouponDetailActivity.getResources().getDimensionPixelSize(R.dimen.dialog_title_text_size);
                    pickerConfig2.textSizeContent = memberCouponDetailActivity.getResources().getDimensionPixelSize(R.dimen.dialog_button_text_size);
                    pickerConfig2.lineSpacingMultiplier = 1.7f;
                    pickerConfig2.textContentTitle = memberCouponDetailActivity.getString(R.string.coupon_use_quantity);
                    pickerConfig2.textSizeTitle = memberCouponDetailActivity.getResources().getDimensionPixelSize(R.dimen.dialog_button_text_size);
                    pickerConfig2.textContentConfirm = memberCouponDetailActivity.getString(R.string.dialog_ok);
                    pickerConfig2.textContentCancel = memberCouponDetailActivity.getString(R.string.dialog_cancel);
                    pickerConfig2.textColorConfirm = memberCouponDetailActivity.getResources().getColor(R.color.Btn_share);
                    pickerConfig2.textColorCancel = memberCouponDetailActivity.getResources().getColor(R.color.black_text_61);
                    OptionsPickerView wheelPicker2 = new OptionsPickerView(pickerConfig2);
                    wheelPicker2.setPicker(arrayList3, null);
                    wheelPicker2.show();
                    break;
                } else {
                    memberCouponDetailActivity.showQrCodeDialog(String.valueOf(memberCouponDetailActivity.couponInfo.getWallet_qty()));
                    break;
                }
            case 23:
                // The filter dialog is shown only if it exists and is not already showing, so a
                // repeated tap does not call show a second time.
                CouponFilterDialog inAppDialog1 = ((MyCouponListFragment) this.receiver).filterDialog;
                if (inAppDialog1 != null) {
                    Dialog dialog = (BottomSheetDialog) inAppDialog1.dialog;
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                        break;
                    }
                }
                break;
            // Ids 24 and 25 both refetch the voucher list, one through the callback's fragment
            // field and one through the callback's target.
            case 24:
                ((VoucherCallback) this.receiver).fragment.fetchVoucherList();
                break;
            case 25:
                ((VoucherListFragment) ((ActivityCallback) this.receiver).target).fetchVoucherList();
                break;
            case 26:
                ((VoucherDepositActivity) ((MultiCallback) this.receiver).target).finish();
                break;
            case 27:
                app.member.ui.CallbackDispatcher callbackDispatcher3 = (app.member.ui.CallbackDispatcher) this.receiver;
                int i10_type = VoucherDepositActivity.DEFAULT_TYPE;
                VoucherDepositActivity voucherDepositActivity = (VoucherDepositActivity) callbackDispatcher3.target;
                // resetInputs runs before startScanner on the same deposit activity.
                voucherDepositActivity.resetInputs();
                voucherDepositActivity.startScanner();
                break;
            case 28:
                app.adapter2.CallbackDispatcher registerInviteAdapterHelper = (app.adapter2.CallbackDispatcher) this.receiver;
                int i10_toLogin = RegisterInviteActivity.ZERO_CONSTANT;
                RegisterInviteActivity registerInviteActivity = (RegisterInviteActivity) registerInviteAdapterHelper.target;
                MemberLoginActivity.start(registerInviteActivity.activity);
                break;
            default:
                // Any id other than 0 to 28 lands here; the card list is reloaded only while the
                // adapter holds a pending callback, using the activity reached through that
                // callback.
                WalletCardCodeCallback walletCardCodeCallback = ((WalletCardAdapter) this.receiver).pendingCallback;
                if (walletCardCodeCallback != null) {
                    int i10_queryStatus = WalletActivity.DEFAULT_VALUE;
                    BaseActivity walletActivity = walletCardCodeCallback.activity;
                    WalletCardHelper.sharedInstance().reloadCardList(walletActivity.activity);
                    break;
                }
                break;
        }
    }
}
