/*
 * Routes callbacks from several member, wallet, voucher and register screens, plus Glide loader
 * and toolbar menu hooks, through one class. The kind field picks the branch and the target field
 * is cast to the object that branch expects. Network results arrive through onSuccess, onError and
 * onFinish, which switch on the same kind values, so one instance's three paths act on the same
 * target; a kind with no case of its own falls to the RegisterVerifyActivity branch. build returns
 * an asset-URI loader for kind 9 and a resource loader otherwise, and that asset loader calls back
 * into buildFetcher. Methods that cast target without switching need an instance built with the
 * matching target type, or they throw ClassCastException.
 */
package app.member.ui;

import app.actionmenu.OverflowPresenter;
import qrcode.BitmapEncoder;
import app.callback.ActionDispatcher;
import app.dispatch2.ResponseCallback;
import display.DisplayUtil;
import app.encoding.JsonEncoderSettings;
import app.json.JsonValueWriter;
import app.fragment.FragmentObserver;
import app.fragment.ManagedFragment;
import app.gesture.GestureCallback;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import app.member.MemberRepository;
import app.menu.MenuChangeCallback;
import app.menu.MenuModel;
import app.menuhost.MenuEntry;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.annimon.stream.Stream;
import app.tabs.TabItem;
import app.task.DeferredTask;
import app.timer.DialogCountDownTimer;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui5.ModeCallback;
import androidx.viewbinding.ViewBindings;
import app.voucher.DepositNavClickListener;
import app.voucher.DialogActionClickListener;
import app.voucher.MyCouponListFragment;
import app.voucher.VoucherListFragment;
import app.widget.CarrierItemBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvovo.globalmall.formitem.CarrierFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.UpdateMobileVerifyActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponDetailActivity;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;
import com.ixvovo.globalmall.member.gesturelock.SetGestureActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.member.wallet.WalletTermsActivity;
import com.ixvovo.globalmall.model.local.CardBindCardback;
import com.ixvovo.globalmall.model.member.InviteGiftSearchResponse;
import com.ixvovo.globalmall.model.member.MemberLoginBody;
import com.ixvovo.globalmall.model.member.MemberResponse;
import com.ixvovo.globalmall.model.member.MemberUpdateMobileVerifyResponse;
import com.ixvovo.globalmall.model.member.MemberVerifyResponse;
import com.ixvovo.globalmall.model.member.MyCouponInfo;
import com.ixvovo.globalmall.model.member.MyCouponResponse;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileResponse;
import com.ixvovo.globalmall.model.phonebarcode.PhoneBarcodeResponse;
import com.ixvovo.globalmall.model.voucher.VoucherCardDepositResponse;
import com.ixvovo.globalmall.model.voucher.VoucherCardInfo;
import com.ixvovo.globalmall.model.voucher.VoucherCardResponse;
import com.ixvovo.globalmall.model.wallet.MemberIdResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

// Shared callback; "kind" selects the screen and "target" is the object it acts on.
public final class CallbackDispatcher2 implements ResponseCallback, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, GestureCallback, CardBindCardback, MenuChangeCallback, FragmentObserver {
    /**
     * Selects the branch in build, onError, onFinish, onSuccess and toString. The values with
     * cases are 0 to 8, 9, 12 and 16; every other value takes each switch's default branch.
     */
    public final int kind;
    /**
     * Typed only by the casts in each branch. For a given kind, every method that instance
     * receives casts to the same type, so kind 7 needs a VoucherListFragment for onError, onFinish
     * and onSuccess alike.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a kind paired with the wrong target shows up
     * only later, as a ClassCastException in the first callback that casts it.
     */
    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called by the AssetUriLoader that build creates for kind 9, which receives this instance as
     * its fetcher factory. Each call returns a new fetcher that opens the asset at the given path
     * as a file descriptor.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new FileDescriptorAssetPathFetcher(assetManager, str);
    }

    /**
     * Forwards the tag to addLoadingTag on the WalletTermsActivity target. removeList sends a
     * string to removeLoadingTag on the same target, so a tag added here is dropped there only
     * when exactly the same string is passed.
     */
    @Override
    public void addList(String str) {
        WalletTermsActivity walletTermsActivity = (WalletTermsActivity) target;
        int defaultValue = WalletTermsActivity.DEFAULT_VALUE;
        walletTermsActivity.addLoadingTag(str);
    }

    /**
     * Builds a JsonValueWriter over a fresh StringWriter, using the object encoders, value
     * encoders, fallback encoder and null-value flag from the JsonEncoderSettings target. It
     * encodes obj and flushes the inner writer, so buffered output is in the StringWriter before
     * its text is read. An IOException is caught and dropped, so the caller gets whatever text was
     * written before the failure, which may be empty.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEncoderSettings settings = (JsonEncoderSettings) target;
            JsonValueWriter jsonValueWriter = new JsonValueWriter(stringWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
            jsonValueWriter.encodeValue(obj);
            jsonValueWriter.checkActive();
            jsonValueWriter.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * When z is true, the gesture is saved through WalletLockController.saveGesture, a long toast
     * is shown and the activity closes. When z is false, a DeferredTask of kind 10 is posted to
     * the activity's handler to run 200 ms later, and the screen stays open.
     */
    public void onGestureResult(ArrayList arrayList, boolean z) {
        SetGestureActivity setGestureActivity = (SetGestureActivity) target;
        if (z) {
            int defaultMode = SetGestureActivity.DEFAULT_MODE;
            Toast.makeText(setGestureActivity.activity, 2131822082, Toast.LENGTH_LONG).show();
            // The stored form is ArrayList.toString, so a list holding 1, 2 and 3 is saved as the
            // text [1, 2, 3]; any code that reads the gesture back has to parse that format.
            WalletLockController.saveGesture(setGestureActivity.activity, arrayList.toString());
            setGestureActivity.finish();
            return;
        }
        setGestureActivity.handler.postDelayed(new DeferredTask(10, setGestureActivity), 200L);
    }

    /**
     * Always returns false, which reports the click as not handled here. The getClass call
     * dereferences the cast target, so a null target throws NullPointerException and a non-Toolbar
     * target throws ClassCastException.
     */
    @Override
    public boolean onMenuItemClick(MenuModel menuModel, MenuItem menuItem) {
        ((Toolbar) target).getClass();
        return false;
    }

    /**
     * Closes the activity held in the WalletTermsActivity target's activity field, rather than
     * calling finish on the target object.
     */
    @Override
    public void finish() {
        int defaultValue = WalletTermsActivity.DEFAULT_VALUE;
        ((WalletTermsActivity) target).activity.finish();
    }

    /**
     * Nothing to release: the loaders built here hold no resources.
     */
    @Override
    public void teardown() {
    }

    /**
     * For kind 9, target must be an AssetManager, and the loader gets this instance as its fetcher
     * factory, so buildFetcher creates its fetchers. Any other kind needs a Resources target and
     * gets a ResourceLoader. That loader turns a resource id into a Uri and hands it to the
     * registry loader fetched below.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory componentRegistry) {
        switch (this.kind) {
            case 9:
                return new AssetUriLoader((AssetManager) target, this);
            default:
                // Asks the registry for whatever loader maps a Uri to a ParcelFileDescriptor. The
                // ResourceLoader delegates to it after converting the resource id, so resource
                // loads depend on that registration existing.
                ModelLoader typedLoader = componentRegistry.build(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources) target;
                return new ResourceLoader(resources, typedLoader);
        }
    }

    /**
     * Each branch reacts to a failed request on its own screen. Kinds 0, 2, 5, 6, 7 and 12 only
     * call checkNetworkConnected on the host activity. Kinds 1 and 4 also show str2 in an alert
     * when that call returns true. Kind 8 passes str, z and str2 to a fallback error dialog. Kind
     * 3 ends the login screen, and the default branch shows a fixed string.
     */
    @Override
    public void onError(String str, String str2, boolean z) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppUtils.checkNetworkConnected(((WalletCardFragment) obj).hostActivity, null);
                return;
            case 1:
                MemberCardFragment memberCardFragment = (MemberCardFragment) obj;
                // The alert appears only when checkNetworkConnected returns true, so a false
                // result means no message at all. Only str2 reaches the alert; str and z are not
                // read in this branch.
                if (AppUtils.checkNetworkConnected(memberCardFragment.hostActivity, null)) {
                    AppUtils.showAlertDialog(memberCardFragment.hostActivity, str2, null, null);
                    return;
                }
                return;
            case 2:
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                AppUtils.checkNetworkConnected(((MemberHomeActivity) obj).activity, null);
                return;
            case 3:
                Class destination = MemberLoginActivity.destinationActivity;
                ((MemberLoginActivity) obj).finishWithRedirect();
                return;
            case 4:
                int defaultCode = MemberProfileActivity.DEFAULT_CODE;
                MemberProfileActivity memberProfileActivity = (MemberProfileActivity) obj;
                if (AppUtils.checkNetworkConnected(memberProfileActivity.activity, null)) {
                    AppUtils.showAlertDialog(memberProfileActivity.activity, str2, null, null);
                    // Besides the alert, the barcode form item is put in an error state with a
                    // fixed string. This ties the branch to the phone barcode check, whose tag
                    // onFinish clears and whose response onSuccess reads for the same kind.
                    memberProfileActivity.binding.barcodeFormItem.setErrorStatus(memberProfileActivity.getString(2131821172));
                    return;
                }
                return;
            case 5:
                int defaultFlag = UpdateMobileVerifyActivity.DEFAULT_FLAG;
                AppUtils.checkNetworkConnected(((UpdateMobileVerifyActivity) obj).activity, null);
                return;
            case 6:
                AppUtils.checkNetworkConnected(((MyCouponListFragment) obj).hostActivity, null);
                return;
            case 7:
                AppUtils.checkNetworkConnected(((VoucherListFragment) obj).hostActivity, null);
                return;
            case 8:
                int defaultType = VoucherDepositActivity.DEFAULT_TYPE;
                // The DepositNavClickListener of kind 0 receives this dispatcher rather than the
                // activity. onSuccess builds the same listener class with kind 1 for the success
                // dialog.
                AppUtils.showErrorDialogWithFallback(((VoucherDepositActivity) obj).activity, str, z, str2, new DepositNavClickListener(this, 0));
                return;
            case 12:
                int registerConstant = RegisterActivity.ZERO_CONSTANT;
                AppUtils.checkNetworkConnected(((RegisterActivity) obj).activity, null);
                return;
            default:
                int verifyConstant = RegisterVerifyActivity.ZERO_CONSTANT;
                RegisterVerifyActivity registerVerifyActivity = (RegisterVerifyActivity) obj;
                // Any kind with no case of its own lands here, so target must be a
                // RegisterVerifyActivity. onSuccess's default branch uses the same fixed message
                // and listener kind 12, but there the listener gets the search response instead of
                // null.
                AppUtils.showAlertDialog(registerVerifyActivity.activity, registerVerifyActivity.getString(2131822245), new MemberClickListener(registerVerifyActivity, 12, null), null);
                return;
        }
    }

    /**
     * Refreshes only when the toolbar has no overflow presenter or its overflow is closed. While
     * the overflow is showing, the update is dropped, not queued, so a later onMenuUpdated call is
     * needed to apply it.
     */
    @Override
    public void onMenuUpdated(MenuModel menuModel) {
        Toolbar toolbar = (Toolbar) target;
        OverflowPresenter presenter = OverflowPresenter.of(toolbar);
        if (presenter == null || !presenter.isOverflowShowing()) {
            // The list is a CopyOnWriteArrayList, so the iterator walks a snapshot. An owner that
            // adds or removes entries during refreshMenu does not disturb this loop or cause a
            // ConcurrentModificationException.
            CopyOnWriteArrayList menuEntries = MenuEntry.entriesOf(toolbar);
            Iterator it = menuEntries.iterator();
            while (it.hasNext()) {
                ((MenuEntry) it.next()).owner.refreshMenu();
            }
        }
    }

    /**
     * Counterpart of addList on the same WalletTermsActivity target: the string passed to
     * removeLoadingTag has to equal the one added for that request.
     */
    @Override
    public void removeList(String str) {
        WalletTermsActivity walletTermsActivity = (WalletTermsActivity) target;
        int defaultValue = WalletTermsActivity.DEFAULT_VALUE;
        walletTermsActivity.removeLoadingTag(str);
    }

    /**
     * Only kind 16 adds the target to Object's identity text, as in Name@1a2b{fragment=...}. Other
     * kinds return Object's form unchanged. A kind-16 instance whose target is not a
     * ManagedFragment throws ClassCastException here, even during logging.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return super.toString() + "{fragment=" + ((ManagedFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Runs when a request ends and clears that request's loading marker on the screen for this
     * kind. Kinds 0, 1, 3 and 6 remove the str they are given. The other kinds remove a fixed tag
     * name and ignore str, so each fixed name must match the tag its request added, or the marker
     * stays.
     */
    @Override
    public void onFinish(String str) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((WalletCardFragment) obj).removeLoadingTag(str);
                return;
            case 1:
                ((MemberCardFragment) obj).removeLoadingTag(str);
                return;
            case 2:
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                ((MemberHomeActivity) obj).removeLoadingTag("performUpdateCarrierRequest");
                return;
            case 3:
                // Login keeps its own pendingRequestTags set instead of a loading tag.
                // finishIfNoPending runs after each removal, so it always sees the set with this
                // request already gone.
                MemberLoginActivity memberLoginActivity = (MemberLoginActivity) obj;
                memberLoginActivity.pendingRequestTags.remove(str);
                MemberLoginActivity.finishIfNoPending(memberLoginActivity);
                return;
            case 4:
                int defaultCode = MemberProfileActivity.DEFAULT_CODE;
                ((MemberProfileActivity) obj).removeLoadingTag("performCheckPhoneBarcodeRequest");
                return;
            case 5:
                int defaultFlag = UpdateMobileVerifyActivity.DEFAULT_FLAG;
                ((UpdateMobileVerifyActivity) obj).removeLoadingTag("performUpdateMobileVerifyRequest");
                return;
            case 6:
                MyCouponListFragment myCouponListFragment = (MyCouponListFragment) obj;
                myCouponListFragment.removeLoadingTag(str);
                // Besides removing the tag, this selects the valid tab, which shows its coupons.
                myCouponListFragment.validTab.select();
                return;
            case 7:
                ((VoucherListFragment) obj).removeLoadingTag("performVoucherCardRequest");
                return;
            case 8:
                int defaultType = VoucherDepositActivity.DEFAULT_TYPE;
                ((VoucherDepositActivity) obj).removeLoadingTag("performVoucherCardDeposit");
                return;
            case 12:
                int registerConstant = RegisterActivity.ZERO_CONSTANT;
                ((RegisterActivity) obj).removeLoadingTag("performVerifyRequest");
                return;
            default:
                int verifyConstant = RegisterVerifyActivity.ZERO_CONSTANT;
                ((RegisterVerifyActivity) obj).removeLoadingTag("performInviteGiftSearchRequest");
                return;
        }
    }

    /**
     * Casts obj to the response type of this kind's request and target to its screen, then updates
     * that screen. str starts empty and is read only by kind 8, as the alert text when the
     * response has no message.
     */
    @Override
    public void onSuccess(Object obj) {
        String str = "";
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                ProfileResponse profileResponse = (ProfileResponse) obj;
                WalletCardFragment walletCardFragment = (WalletCardFragment) obj3;
                // The profile is stored on the fragment before the views are touched, so it is
                // kept even when the barcode turns out to be empty.
                walletCardFragment.profile = profileResponse;
                CarrierFormItem carrierFormItem = walletCardFragment.binding.carrierItem;
                String phone_barcode = profileResponse.getPhone_barcode();
                // A null or empty barcode clears the text and shows one icon; any other value is
                // shown as text beside a second icon. So the icon always matches whether the
                // profile has a phone barcode.
                boolean isEmpty = TextUtils.isEmpty(phone_barcode);
                CarrierItemBinding itemBinding = CarrierItemBinding.of(carrierFormItem.binding);
                if (isEmpty) {
                    itemBinding.valueText.setText("");
                    itemBinding.actionIcon.setImageResource(2131624123);
                    return;
                } else {
                    itemBinding.valueText.setText(phone_barcode);
                    itemBinding.actionIcon.setImageResource(2131624113);
                    return;
                }
            case 1:
                MemberResponse memberResponse = (MemberResponse) obj;
                ((MemberCardFragment) obj3).requestMemberSearch();
                return;
            case 2:
                UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) obj;
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                MemberHomeActivity memberHomeActivity = (MemberHomeActivity) obj3;
                // Duration 0 is Toast.LENGTH_SHORT. The text is a fixed string; the
                // UpdateProfileResponse fields are not read.
                Toast.makeText(memberHomeActivity.activity, memberHomeActivity.getString(2131821175), 0).show();
                return;
            case 3:
                MemberIdResponse memberIdResponse = (MemberIdResponse) obj;
                Class destination = MemberLoginActivity.destinationActivity;
                MemberLoginActivity memberLoginActivity = (MemberLoginActivity) obj3;
                // The member id from the response is stored first. Then the tracker login and the
                // profile request follow, in that order.
                PreferenceHelper.saveMemberId(memberLoginActivity.activity, memberIdResponse.getMember_id());
                InsiderEventTracker tracker = InsiderEventTracker.getInstance();
                BaseActivity baseActivity = memberLoginActivity.activity;
                tracker.getClass();
                InsiderEventTracker.loginWithUserId(baseActivity);
                memberLoginActivity.requestProfile();
                return;
            case 4:
                PhoneBarcodeResponse phoneBarcodeResponse = (PhoneBarcodeResponse) obj;
                int defaultCode = MemberProfileActivity.DEFAULT_CODE;
                ((MemberProfileActivity) obj3).updateProfile();
                return;
            case 5:
                MemberUpdateMobileVerifyResponse memberUpdateMobileVerifyResponse = (MemberUpdateMobileVerifyResponse) obj;
                // The new mobile is read from the activity's updateMobile field, not from the
                // response. It is returned under the key update_mobile with result code -1, which
                // is Activity.RESULT_OK, before the screen closes, so the caller's result handler
                // receives it.
                Intent intent = new Intent();
                UpdateMobileVerifyActivity updateMobileVerifyActivity = (UpdateMobileVerifyActivity) obj3;
                intent.putExtra("update_mobile", updateMobileVerifyActivity.updateMobile);
                updateMobileVerifyActivity.setResult(-1, intent);
                updateMobileVerifyActivity.finish();
                return;
            case 6:
                MyCouponResponse myCouponResponse = (MyCouponResponse) obj;
                // Both lists pass through the same ActionDispatcher filter of kind 15, wrapping
                // ResponseMapper kinds 3 and 4. The filtered results, not the raw coupon_list and
                // coupon_record lists, become validCoupons and invalidCoupons.
                ArrayList validCoupons = (ArrayList) Stream.of(myCouponResponse.getCoupon_list()).filter(new ActionDispatcher(15, new ResponseMapper(3))).toList();
                MyCouponListFragment myCouponListFragment = (MyCouponListFragment) obj3;
                myCouponListFragment.validCoupons = validCoupons;
                myCouponListFragment.invalidCoupons = (ArrayList) Stream.of(myCouponResponse.getCoupon_record()).filter(new ActionDispatcher(15, new ResponseMapper(4))).toList();
                TabLayout tabLayout = (TabLayout) myCouponListFragment.binding.tabLayout;
                // The shown list is redrawn for the tab that is already selected, keyed by that
                // tab's label text. If TabItem.of returns null, nothing is redrawn, but both lists
                // are still stored.
                int selectedTabPosition = tabLayout.getSelectedTabPosition();
                TabItem selectedTab = TabItem.of(tabLayout.getTabAt(selectedTabPosition));
                if (selectedTab != null) {
                    MyCouponListFragment.updateCouponList(myCouponListFragment, String.valueOf(selectedTab.label));
                }
                // walletId acts as a one-shot request to open one particular coupon. With none
                // set, the method ends here, after the lists are refreshed.
                if (TextUtils.isEmpty(myCouponListFragment.walletId)) {
                    return;
                }
                int size = myCouponListFragment.validCoupons.size();
                // Scans only the valid coupons, in order, and stops at the first one whose wallet
                // id equals walletId. Invalid coupons are never opened from here.
                for (int index = 0; index < size; index++) {
                    MyCouponInfo myCouponInfo = (MyCouponInfo) myCouponListFragment.validCoupons.get(index);
                    if (TextUtils.equals(myCouponInfo.getWallet_id(), myCouponListFragment.walletId)) {
                        // With autoShowQrCode set, the detail screen is started here only when
                        // ensureLoggedInFor returns true. It carries the coupon as Gson JSON under
                        // data and auto_shown_qrcode set to true. Otherwise
                        // MemberCouponDetailActivity.launch is used.
                        if (myCouponListFragment.autoShowQrCode) {
                            Activity activity = myCouponListFragment.hostActivity;
                            int detailFlag = MemberCouponDetailActivity.DEFAULT_FLAG;
                            if (BaseActivity.ensureLoggedInFor(activity, MemberCouponDetailActivity.class)) {
                                Intent detailIntent = new Intent(activity, (Class<?>) MemberCouponDetailActivity.class);
                                detailIntent.putExtra("data", new Gson().toJson(myCouponInfo));
                                detailIntent.putExtra("auto_shown_qrcode", true);
                                activity.startActivity(detailIntent);
                            }
                        } else {
                            MemberCouponDetailActivity.launch(myCouponListFragment.hostActivity, myCouponInfo);
                        }
                        break;
                    }
                }
                // Cleared whether a match was found or not, so a later refresh of the list does
                // not open the detail screen again.
                myCouponListFragment.walletId = "";
                return;
            case 7:
                VoucherCardResponse voucherCardResponse = (VoucherCardResponse) obj;
                // A null or empty coupon list ends the method with no dialog. Otherwise only the
                // first card in the list is shown, and any further cards are ignored.
                if (voucherCardResponse.getCouponList() == null || voucherCardResponse.getCouponList().size() <= 0) {
                    return;
                }
                VoucherCardInfo voucherCardInfo = (VoucherCardInfo) voucherCardResponse.getCouponList().get(0);
                VoucherListFragment voucherListFragment = (VoucherListFragment) obj3;
                // The dialog is built once; a missing view in its layout aborts with an exception.
                dialogReady:
                {
                    // The whole inflate-and-bind block runs only while dialog is null. On later
                    // calls, execution skips straight to filling the existing views with the new
                    // card.
                    if (voucherListFragment.dialog == null) {
                        voucherListFragment.dialog = new Dialog(voucherListFragment.hostActivity, 2131886379);
                        View view = LayoutInflater.from(voucherListFragment.hostActivity).inflate(2131493230, null, false);
                        // missingId is updated before each lookup, so when a lookup fails, the
                        // exception names exactly the view that was absent. Each view found lets
                        // the nesting go one level deeper.
                        int missingId = 2131296533;
                        TextView buttonText = (TextView) ViewBindings.findChildViewById(view, 2131296533);
                        if (buttonText != null) {
                            missingId = 2131296873;
                            ShapeableImageView topImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296873);
                            if (topImage != null) {
                                missingId = 2131297588;
                                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, 2131297588);
                                if (closeIcon != null) {
                                    missingId = 2131297599;
                                    ShapeableImageView cardImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131297599);
                                    if (cardImage != null) {
                                        missingId = 2131297652;
                                        // This view and the last two TextViews checked are
                                        // required to exist but are not passed to the binding
                                        // constructor. The first of those TextViews is looked up
                                        // again once the binding is built.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297652) != null) {
                                            missingId = 2131297674;
                                            TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131297674);
                                            if (amountText != null) {
                                                missingId = 2131297703;
                                                ImageView barcodeImage = (ImageView) ViewBindings.findChildViewById(view, 2131297703);
                                                if (barcodeImage != null) {
                                                    missingId = 2131297725;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297725) != null) {
                                                        missingId = 2131297726;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297726);
                                                        if (titleText != null) {
                                                            missingId = 2131297740;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297740) != null) {
                                                                voucherListFragment.dialogBinding = new WalletLockController((ConstraintLayout) view,
                                                                        buttonText, topImage, closeIcon, cardImage, amountText,
                                                                        barcodeImage, titleText);
                                                                // The countdown under the barcode, which the timer's ticks read as prefs.
                                                                voucherListFragment.dialogBinding.countdownText = (TextView) ViewBindings.findChildViewById(view, 2131297725);
                                                                voucherListFragment.prefs = voucherListFragment.dialogBinding;
                                                                CornerTreatment topLeftCorner = new RoundedCornerTreatment();
                                                                CornerTreatment topRightCorner = new RoundedCornerTreatment();
                                                                CornerTreatment bottomRightCorner = new RoundedCornerTreatment();
                                                                CornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
                                                                AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(0.0f);
                                                                AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(0.0f);
                                                                AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(0.0f);
                                                                AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(0.0f);
                                                                EdgeTreatment topEdge = new EdgeTreatment();
                                                                EdgeTreatment rightEdge = new EdgeTreatment();
                                                                EdgeTreatment bottomEdge = new EdgeTreatment();
                                                                EdgeTreatment leftEdge = new EdgeTreatment();
                                                                // Every corner gets a rounded treatment and every
                                                                // edge a plain one. The zero AbsoluteCornerSize
                                                                // values set first are replaced by the float
                                                                // overloads below, so each corner ends with a radius
                                                                // of 20.
                                                                ShapeAppearanceModel.Builder topShape = new ShapeAppearanceModel.Builder();
                                                                topShape.setTopLeftCorner(topLeftCorner);
                                                                topShape.setTopRightCorner(topRightCorner);
                                                                topShape.setBottomRightCorner(bottomRightCorner);
                                                                topShape.setBottomLeftCorner(bottomLeftCorner);
                                                                topShape.setTopLeftCornerSize(topLeftSize);
                                                                topShape.setTopRightCornerSize(topRightSize);
                                                                topShape.setBottomRightCornerSize(bottomRightSize);
                                                                topShape.setBottomLeftCornerSize(bottomLeftSize);
                                                                topShape.setTopEdge(topEdge);
                                                                topShape.setRightEdge(rightEdge);
                                                                topShape.setBottomEdge(bottomEdge);
                                                                topShape.setLeftEdge(leftEdge);
                                                                // The float overload wraps the value as an absolute
                                                                // size in pixels, not dp. The top image gets 20 on
                                                                // every corner, and the card image below gets 32.
                                                                topShape.setTopLeftCornerSize(20.0f);
                                                                topShape.setTopRightCornerSize(20.0f);
                                                                topShape.setBottomRightCornerSize(20.0f);
                                                                topShape.setBottomLeftCornerSize(20.0f);
                                                                topImage.setShapeAppearanceModel(topShape.build());
                                                                ShapeableImageView cardView = (ShapeableImageView) voucherListFragment.dialogBinding.cardImage;
                                                                CornerTreatment cardTopLeftCorner = new RoundedCornerTreatment();
                                                                CornerTreatment cardTopRightCorner = new RoundedCornerTreatment();
                                                                CornerTreatment cardBottomRightCorner = new RoundedCornerTreatment();
                                                                CornerTreatment cardBottomLeftCorner = new RoundedCornerTreatment();
                                                                AbsoluteCornerSize cardTopLeftSize = new AbsoluteCornerSize(0.0f);
                                                                AbsoluteCornerSize cardTopRightSize = new AbsoluteCornerSize(0.0f);
                                                                AbsoluteCornerSize cardBottomRightSize = new AbsoluteCornerSize(0.0f);
                                                                AbsoluteCornerSize cardBottomLeftSize = new AbsoluteCornerSize(0.0f);
                                                                EdgeTreatment cardTopEdge = new EdgeTreatment();
                                                                EdgeTreatment cardRightEdge = new EdgeTreatment();
                                                                EdgeTreatment cardBottomEdge = new EdgeTreatment();
                                                                EdgeTreatment cardLeftEdge = new EdgeTreatment();
                                                                ShapeAppearanceModel.Builder cardShape = new ShapeAppearanceModel.Builder();
                                                                cardShape.setTopLeftCorner(cardTopLeftCorner);
                                                                cardShape.setTopRightCorner(cardTopRightCorner);
                                                                cardShape.setBottomRightCorner(cardBottomRightCorner);
                                                                cardShape.setBottomLeftCorner(cardBottomLeftCorner);
                                                                cardShape.setTopLeftCornerSize(cardTopLeftSize);
                                                                cardShape.setTopRightCornerSize(cardTopRightSize);
                                                                cardShape.setBottomRightCornerSize(cardBottomRightSize);
                                                                cardShape.setBottomLeftCornerSize(cardBottomLeftSize);
                                                                cardShape.setTopEdge(cardTopEdge);
                                                                cardShape.setRightEdge(cardRightEdge);
                                                                cardShape.setBottomEdge(cardBottomEdge);
                                                                cardShape.setLeftEdge(cardLeftEdge);
                                                                cardShape.setTopLeftCornerSize(32.0f);
                                                                cardShape.setTopRightCornerSize(32.0f);
                                                                cardShape.setBottomRightCornerSize(32.0f);
                                                                cardShape.setBottomLeftCornerSize(32.0f);
                                                                cardView.setShapeAppearanceModel(cardShape.build());
                                                                // Built once with the dialog and reused for every
                                                                // barcode drawn into it.
                                                                voucherListFragment.encoder = new BitmapEncoder(5);
                                                                // The barcode bitmap is square and half the screen
                                                                // width; on a 1080-pixel-wide screen it is 540 by
                                                                // 540.
                                                                voucherListFragment.barcodeWidth = (int) (DisplayUtil.screenWidth(voucherListFragment.getHostContext()) * 0.5f);
                                                                ((ImageView) voucherListFragment.dialogBinding.callback).setOnClickListener(new DialogActionClickListener(voucherListFragment, 1));
                                                                ((TextView) voucherListFragment.dialogBinding.title).setOnClickListener(new MemberClickListener(voucherListFragment, 5, voucherCardInfo));
                                                                // The window's current brightness is kept in
                                                                // dimAmount before being overridden. That value may
                                                                // be -1, the platform's marker for using the
                                                                // preferred brightness.
                                                                voucherListFragment.dimAmount = voucherListFragment.hostActivity.getWindow().getAttributes().screenBrightness;
                                                                WindowManager.LayoutParams attributes = voucherListFragment.hostActivity.getWindow().getAttributes();
                                                                // 255 times 0.003921569 is about 1.0, the maximum
                                                                // window brightness. This is set only on the call
                                                                // that creates the dialog.
                                                                attributes.screenBrightness = 255 * 0.003921569f;
                                                                voucherListFragment.hostActivity.getWindow().setAttributes(attributes);
                                                                voucherListFragment.dialog.setContentView((ConstraintLayout) voucherListFragment.dialogBinding.layout);
                                                                voucherListFragment.dialog.show();
                                                                break dialogReady;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only through a failed lookup. getResourceName turns missingId
                        // into its resource name for the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                }
                ((ShapeableImageView) ((WalletLockController) voucherListFragment.dialogBinding).button).setImageResource(voucherCardInfo.getTopImg());
                ((TextView) ((WalletLockController) voucherListFragment.dialogBinding).lockDialog).setText(voucherCardInfo.getTitleText());
                ((TextView) ((WalletLockController) voucherListFragment.dialogBinding).handler).setText(voucherCardInfo.getCard().getMoney());
                ((ImageView) ((WalletLockController) voucherListFragment.dialogBinding).alertDialog).setImageBitmap(voucherListFragment.encoder.createBitmap(voucherCardInfo.getCard().getBarcode(), voucherListFragment.barcodeWidth, voucherListFragment.barcodeWidth));
                // Any running timer is cancelled before a new one starts, so only one countdown is
                // kept in the field. delayMs is multiplied by 1000 before being passed, so 60
                // becomes 60000.
                CountDownTimer countDownTimer = voucherListFragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                voucherListFragment.countDownTimer = new DialogCountDownTimer(voucherListFragment, voucherListFragment.delayMs * 1000, 3).start();
                return;
            case 8:
                // A null res_msg leaves str empty, so the alert still opens, with no text.
                VoucherCardDepositResponse voucherCardDepositResponse = (VoucherCardDepositResponse) obj;
                String res_msg = voucherCardDepositResponse.getRes_msg();
                if (res_msg != null) {
                    str = res_msg;
                }
                int defaultType = VoucherDepositActivity.DEFAULT_TYPE;
                AppUtils.showAlertDialog(((VoucherDepositActivity) obj3).activity, str, new DepositNavClickListener(this, 1), null);
                return;
            case 12:
                MemberVerifyResponse memberVerifyResponse = (MemberVerifyResponse) obj;
                int registerConstant = RegisterActivity.ZERO_CONSTANT;
                RegisterActivity registerActivity = (RegisterActivity) obj3;
                // After verification, the activity logs in at once with the id and password from
                // registerBody and with cachedText. The loading tag is added before the call, and
                // the result goes to a ModeCallback of kind 11 for this activity.
                registerActivity.addLoadingTag("performLoginRequest");
                MemberRepository repository = MemberRepository.getInstance();
                MemberLoginBody memberLoginBody = new MemberLoginBody(registerActivity.activity, registerActivity.registerBody.getId(), registerActivity.registerBody.getPassword(), registerActivity.cachedText);
                com.facebook.B_2 apiCallback = new com.facebook.B_2(registerActivity.activity, new ModeCallback(11, registerActivity));
                repository.execute(repository.api.login(memberLoginBody), apiCallback);
                return;
            default:
                // Like onError's default branch, this shows the fixed message, but here the
                // listener of kind 12 receives the InviteGiftSearchResponse instead of null.
                InviteGiftSearchResponse inviteGiftSearchResponse = (InviteGiftSearchResponse) obj;
                int verifyConstant = RegisterVerifyActivity.ZERO_CONSTANT;
                RegisterVerifyActivity registerVerifyActivity = (RegisterVerifyActivity) obj3;
                AppUtils.showAlertDialog(registerVerifyActivity.activity, registerVerifyActivity.getString(2131822245), new MemberClickListener(registerVerifyActivity, 12, inviteGiftSearchResponse), null);
                return;
        }
    }
}
