/*
 * Collects the callbacks of several unrelated interfaces in one class: the kind field picks the
 * behaviour, and target holds the screen, stream, resolver or resources that each branch casts and
 * acts on. Network requests report through onSuccess, onError and onFinish, which share one kind
 * numbering, so a dispatcher built for a screen handles that request's result, failure and loading
 * cleanup together. The two Glide build methods chain: the one taking the multi-loader factory
 * returns a UriLoader that calls back into build(Uri) for its fetchers. readRequiredByte,
 * readUnsignedShort and skip read an InputStream target for the HeaderReader role.
 * onActivityResult forwards results to fragments through the host's queue of launched requests.
 */
package app.member.ui;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.formitem.CheckFormItem;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.TextFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.SettingPasswordAfterForgetActivity;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.model.CouponList;
import com.ixvovo.globalmall.model.ScheduleList;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.city.City;
import com.ixvovo.globalmall.model.city.TownInfo;
import com.ixvovo.globalmall.model.firebase.BindFavoriteCodeBody;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchResponse;
import com.ixvovo.globalmall.model.member.CouponTypeResponse;
import com.ixvovo.globalmall.model.member.InviteGiftSearchBody;
import com.ixvovo.globalmall.model.member.MemberLoginResponse;
import com.ixvovo.globalmall.model.member.MemberRegisterResponse;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileResponse;
import com.ixvovo.globalmall.model.member.UpdatePwdResponse;
import com.ixvovo.globalmall.model.member.VerifyPwdResponse;
import com.ixvovo.globalmall.model.voucher.VoucherCardBalanceCashInfo;
import com.ixvovo.globalmall.model.voucher.VoucherCardBalanceResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.click.ActionClickListener;
import collection.CollectionUtils;
import header.DialogHeaderBinding;
import app.dispatch.ClickActionListener;
import app.dispatch2.ResponseCallback;
import app.favorite.FavoriteRepository;
import app.filter.CouponFilterDialog;
import androidx.fragment.app.FragmentActivity;
import app.fragment.FragmentHostManager;
import androidx.fragment.app.Fragment;
import app.fragment.LaunchedFragmentRecord;
import app.handler.HandlerCallback;
import app.imageheader.EndOfStreamException;
import app.imageheader.HeaderReader;
import app.lifecycle.FragmentInfo;
import app.lifecycle.FragmentListener;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import app.member.MemberRepository;
import app.menu.MenuPresenter;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.annimon.stream.Stream;
import app.ui.listeners.CheckAllChangeListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.SelectAllClickListener;
import app.ui.listeners.SummaryConfirmClickListener;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import androidx.viewbinding.ViewBindings;
import app.voucher.MyCouponListFragment;
import app.voucher.VoucherDepositClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared callback implementation; {@code kind} selects which target and
 * behaviour each callback applies to.
 */
public final class CallbackDispatcher implements ResponseCallback, ActivityResultCallback, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, HeaderReader, MenuPresenter, FragmentListener {

    public static CallbackDispatcher instance;
    /**
     * Selects the branch in each switch. onError, onSuccess and onFinish use the same numbering,
     * so one value picks matching handlers for a request's three callbacks. Values without their
     * own case fall to the default branch, which in all three methods casts target to
     * WalletLockActivity.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. Its runtime type must match kind, or the
     * cast throws ClassCastException. For example, kind 10 in build expects Resources, build(Uri)
     * expects a ContentResolver, and the stream methods expect an InputStream.
     */
    public final Object target;

    /**
     * Pairs a kind with the object its branches will cast target to. No check is made here, so a
     * mismatch only shows up as a ClassCastException when a callback runs.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Reads two bytes big-endian. Java evaluates the left operand first, so the first byte
        // read becomes the high half. Bytes 0x12 then 0x34 give (0x12 << 8) | 0x34 = 0x1234, i.e.
        // 4660. A stream that ends before either byte throws from readRequiredByte instead of
        // returning a partial value.
        return (readRequiredByte() << 8) | readRequiredByte();
    }

    public void syncOnTarget() {
        // Takes the monitor of target and releases it at once, so the call blocks until any other
        // thread holding that lock leaves its synchronized block. With the no-argument constructor
        // the lock is a fresh Object created for this instance.
        synchronized (target) {
            return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // The result carries only a result code and an Intent. Which fragment asked, and with
        // which request code, come from the host's record queue below.
        ActivityResult data = (ActivityResult) result;
        FragmentHostManager fragmentHostCallback = (FragmentHostManager) target;
        // Requests are matched first in, first out: each result removes the oldest launched
        // record. Results therefore pair with records in the order the requests were started, and
        // a record is consumed even when its fragment can no longer be found.
        LaunchedFragmentRecord request = (LaunchedFragmentRecord) fragmentHostCallback.launchedFragments.pollFirst();
        // An empty queue means no request was outstanding, so the result is logged and dropped.
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = request.who;
        // The record stores the fragment's who key rather than a reference, so the fragment is
        // looked up afresh in the store. A fragment removed since the launch yields null and only
        // a warning.
        Fragment fragmentStateH = fragmentHostCallback.fragmentStore.findFragmentByWho(str);
        if (fragmentStateH == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
        } else {
            // Forwards the stored request code together with the result code and data, the same
            // three values a fragment gets from a direct activity result.
            fragmentStateH.onActivityResult(request.requestCode, data.getResultCode(), data.getData());
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiClassKey) {
        // Chooses the Glide loader by kind. Kind 10 treats target as Resources and wraps a Uri
        // loader; any other kind returns a UriLoader backed by this object.
        switch (this.kind) {
            case 10:
                // Asks the registry for whatever loader turns a Uri into an AssetFileDescriptor.
                // The ResourceLoader converts resource ids to Uris and hands them to that loader.
                ModelLoader c = multiClassKey.build(Uri.class, AssetFileDescriptor.class);
                Object obj = this.target;
                return new ResourceLoader(((Resources) obj), c);
            default:
                // This dispatcher is passed as the UriLoader's fetcher factory, so each fetch
                // comes back to build(Uri) below, which needs target to be a ContentResolver.
                return new UriLoader(this);
        }
    }

    /**
     * Nothing to release: the loaders built here hold no resources.
     */
    @Override
    public void teardown() {
    }

    @Override
    public DataFetcher build(Uri model) {
        // Opens local Uris as AssetFileDescriptors through the ContentResolver held in target. It
        // is reached from the UriLoader returned by the other build method.
        Object obj = this.target;
        return new AssetFileDescriptorLocalUriFetcher((ContentResolver) obj, model);
    }

    @Override
    public short readRequiredByte() throws IOException {
        // InputStream.read returns 0 to 255, or -1 at the end. The end is turned into
        // EndOfStreamException, so callers such as readUnsignedShort never mistake -1 for data.
        int i = ((InputStream) target).read();
        if (i == -1) {
            throw new EndOfStreamException();
        }
        // The value fits in a short unchanged (255 stays 255), since -1 has already been excluded.
        return (short) i;
    }

    @Override
    public void onError(String str, String str2, boolean z) {
        // Handles failures by kind. Most branches only run the connectivity check on the host
        // activity; kinds 3, 4, 8 and 12 do something more or different.
        switch (this.kind) {
            case 0:
                WalletCardFragment fragment = (WalletCardFragment) target;
                // Fragments pass their hostActivity, and activities pass the activity field from
                // BaseActivity. The second argument is null in every call in this method.
                app.ui3.AppUtils.checkNetworkConnected(fragment.hostActivity, null);
                return;
            case 1:
                MemberCardFragment fragment2 = (MemberCardFragment) target;
                app.ui3.AppUtils.checkNetworkConnected(fragment2.hostActivity, null);
                return;
            case 2:
                MemberHomeActivity activity = (MemberHomeActivity) target;
                app.ui3.AppUtils.checkNetworkConnected(((BaseActivity) activity).activity, null);
                return;
            case 3:
                MemberLoginActivity activity2 = (MemberLoginActivity) target;
                // On the login screen a failure shows nothing; the screen leaves through
                // finishWithRedirect, the same exit onSuccess takes when the profile value is
                // empty.
                activity2.finishWithRedirect();
                return;
            case 4:
                MemberProfileActivity activity3 = (MemberProfileActivity) target;
                app.ui3.AppUtils.checkNetworkConnected(((BaseActivity) activity3).activity, null);
                // 8 is View.GONE, so after a failed profile load the form area is hidden, next to
                // the connectivity check.
                activity3.binding.contentLayout.setVisibility(8);
                return;
            case 5:
                SettingPasswordAfterForgetActivity activity4 = (SettingPasswordAfterForgetActivity) target;
                app.ui3.AppUtils.checkNetworkConnected(((BaseActivity) activity4).activity, null);
                return;
            case 6:
                MyCouponListFragment fragment3 = (MyCouponListFragment) target;
                app.ui3.AppUtils.checkNetworkConnected(fragment3.hostActivity, null);
                return;
            case 8:
                VoucherDepositActivity activity5 = (VoucherDepositActivity) target;
                // str is compared as an error code. Exactly "1051" selects a fixed message
                // resource; any other code is formatted into a general message resource. The z
                // flag and str are passed through unchanged to the dialog helper, together with an
                // ActionClickListener of kind 27 built around this dispatcher.
                String errorMessage = TextUtils.equals("1051", str) ? activity5.getString(2131822687) : activity5.getString(2131822682, str);
                app.ui3.AppUtils.showErrorDialogWithFallback(((BaseActivity) activity5).activity, str, z, errorMessage, new app.click.ActionClickListener(27, this));
                return;
            case 12:
                // The page-state event is sent with false here, the counterpart of the true sent
                // from onSuccess for the same kind, and before the connectivity check.
                InsiderEventTracker.getInstance().trackPageStateChange(((BaseActivity) ((RegisterActivity) target)).activity, false);
                RegisterActivity activity6 = (RegisterActivity) target;
                app.ui3.AppUtils.checkNetworkConnected(((BaseActivity) activity6).activity, null);
                return;
            case 13:
                RegisterVerifyActivity activity7 = (RegisterVerifyActivity) target;
                app.ui3.AppUtils.checkNetworkConnected(((BaseActivity) activity7).activity, null);
                return;
            default:
                // Every kind without its own case, including 7, 9, 10 and 11, lands here, so
                // target must be a WalletLockActivity.
                WalletLockActivity activity8 = (WalletLockActivity) target;
                app.ui3.AppUtils.checkNetworkConnected(((BaseActivity) activity8).activity, null);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Handles success by kind. obj is cast to the response type the matching request returns,
        // so a dispatcher only works for the request its kind expects.
        switch (this.kind) {
            case 0:
                WalletCardFragment fragment = (WalletCardFragment) target;
                // Both card screens show the total coupon count, formatted through
                // AppUtils.numberFormat before display.
                BalanceTotalSearchResponse walletTotalResponse = (BalanceTotalSearchResponse) obj;
                fragment.binding.couponQtyText.setText(AppUtils.numberFormat.format(walletTotalResponse.getAll_coupon_qty()));
                break;
            case 1:
                MemberCardFragment fragment2 = (MemberCardFragment) target;
                BalanceTotalSearchResponse balanceTotalSearchResponse = (BalanceTotalSearchResponse) obj;
                ((TextView) fragment2.cardViews.couponQtyText).setText(AppUtils.numberFormat.format(balanceTotalSearchResponse.getAll_coupon_qty()));
                break;
            case 2:
                UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) obj;
                MemberHomeActivity activity = (MemberHomeActivity) target;
                // The response body is not read. Length 0 is Toast.LENGTH_SHORT, so a short toast
                // confirms the update.
                Toast.makeText(activity.activity, activity.getString(2131821175), 0).show();
                break;
            case 3:
                // The profile's like_merchant_id is stored in phoneNumber and decides the path.
                // Empty or null ends the screen; anything else starts a bind request.
                String like_merchant_id = ((ProfileResponse) obj).getLike_merchant_id();
                MemberLoginActivity activity2 = (MemberLoginActivity) target;
                activity2.phoneNumber = like_merchant_id;
                if (TextUtils.isEmpty(activity2.phoneNumber)) {
                    activity2.finishWithRedirect();
                } else {
                    // The progress indicator and the pending tag are set before the request is
                    // sent. This way finishIfNoPending in onFinish sees a non-empty set while the
                    // request is in flight.
                    activity2.showProgress();
                    // The tag is the callback's class name. onFinish for kind 3 removes whatever
                    // name it receives and finishes the screen only once the set is empty.
                    activity2.pendingRequestTags.add(activity2.firebaseTokenCallback.getClass().getName());
                    FavoriteRepository favoriteRepository = FavoriteRepository.getInstance();
                    String pushToken = PreferenceHelper.getPushToken(activity2.activity);
                    String memberId = PreferenceHelper.getMemberId(activity2.activity);
                    // The bind body joins the stored push token, the stored member id and the
                    // value read from the profile, in that order.
                    BindFavoriteCodeBody bindFavoriteCodeBody = new BindFavoriteCodeBody(pushToken, memberId, activity2.phoneNumber);
                    com.facebook.B_2 favoriteCallback = new com.facebook.B_2(activity2.activity, activity2.firebaseTokenCallback);
                    // The request is executed with a wrapper around firebaseTokenCallback, so its
                    // outcome goes to that callback, not to this dispatcher.
                    favoriteRepository.execute(favoriteRepository.api.bindFavoriteCode(bindFavoriteCodeBody), favoriteCallback);
                }
                break;
            case 4: {
                // The response is kept on the activity, and each form field below is filled from
                // that stored copy.
                ProfileResponse profileResponse = (ProfileResponse) obj;
                MemberProfileActivity activity3 = (MemberProfileActivity) target;
                activity3.profileResponse = profileResponse;
                activity3.binding.nameItem.setValue(activity3.profileResponse.getName());
                InputFormItem birthdayItem = activity3.binding.birthdayItem;
                String birthday = activity3.profileResponse.getBirthday();
                birthdayItem.setValue(birthday);
                // An id_type of "0" shows the id number field and hides the foreign id field. Any
                // other value, null included, does the reverse. The same id value goes into
                // whichever field is shown.
                if (TextUtils.equals(activity3.profileResponse.getId_type(), "0")) {
                    activity3.binding.idNumberItem.setVisibility(0);
                    activity3.binding.idNumberItem.setValue(activity3.profileResponse.getId());
                    activity3.binding.foreignIdItem.setVisibility(8);
                } else {
                    activity3.binding.idNumberItem.setVisibility(8);
                    activity3.binding.foreignIdItem.setVisibility(0);
                    activity3.binding.foreignIdItem.setValue(activity3.profileResponse.getId());
                }
                TextFormItem mobileItem = activity3.binding.mobileItem;
                String mobile = activity3.profileResponse.getMobile();
                ((EditText) mobileItem.binding.valueInput).setText(mobile);
                activity3.binding.emailItem.setValue(activity3.profileResponse.getEmail());
                // Falls back to the third option when the gender is not in the list.
                int genderIndex = 2;
                // The gender code is turned into a label and compared with each option text; the
                // first equal entry wins. With three options and a label equal to option 1,
                // genderIndex becomes 1.
                for (int i2 = 0; i2 < activity3.genderOptions.size(); i2++) {
                    if (TextUtils.equals(app.ui3.AppUtils.getGenderLabel(activity3.activity, activity3.profileResponse.getGender()), (CharSequence) activity3.genderOptions.get(i2))) {
                        genderIndex = i2;
                        break;
                    }
                }
                activity3.binding.genderItem.setSelection(genderIndex, 0);
                BaseActivity baseActivity = activity3.activity;
                String county = activity3.profileResponse.getCounty();
                // County is matched against city_code in the cached city list. cityIndex stays -1
                // when the list lacks that code or is empty, and the region item is then left as
                // it was.
                List cityList = PreferenceHelper.getCityList(baseActivity);
                int cityIndex = -1;
                for (int i3 = 0; i3 < cityList.size(); i3++) {
                    if (TextUtils.equals(((City) cityList.get(i3)).getCity_code(), county)) {
                        cityIndex = i3;
                        break;
                    }
                }
                if (cityIndex >= 0) {
                    BaseActivity baseActivity2 = activity3.activity;
                    String township = activity3.profileResponse.getTownship();
                    // The list is read again from preferences. cityIndex is checked against its
                    // size before use, so a shorter list cannot cause an
                    // IndexOutOfBoundsException.
                    List cities = PreferenceHelper.getCityList(baseActivity2);
                    int townIndex = -1;
                    if (cityIndex < cities.size()) {
                        City city = (City) cities.get(cityIndex);
                        // The township is matched against each town's city_code within the chosen
                        // city only.
                        for (int i6 = 0; i6 < city.getTown_info().size(); i6++) {
                            if (TextUtils.equals(township, ((TownInfo) city.getTown_info().get(i6)).getCity_code())) {
                                townIndex = i6;
                                break;
                            }
                        }
                    }
                    // The region is set only when both levels matched. For example, county at city
                    // 2 and township at town 5 gives setSelection(2, 5). A known county with an
                    // unknown township changes nothing.
                    if (townIndex >= 0) {
                        activity3.binding.regionItem.setSelection(cityIndex, townIndex);
                    }
                }
                activity3.binding.addressItem.setValue(activity3.profileResponse.getAddress());
                activity3.binding.motoNumberItem.setValue(activity3.profileResponse.getMoto_no());
                activity3.binding.carNumberItem.setValue(activity3.profileResponse.getCar_no());
                activity3.binding.phoneBarcodeItem.setValue(activity3.profileResponse.getPhone_barcode());
                CheckFormItem dmItem = activity3.binding.dmItem;
                // The three receive flags map one to one onto the dm, edm and sms checkboxes, each
                // written straight into the item's CheckBox.
                boolean dmStatusReceive = activity3.profileResponse.isDmStatusReceive();
                ((CheckBox) dmItem.binding.checkBox).setChecked(dmStatusReceive);
                CheckFormItem edmItem = activity3.binding.edmItem;
                boolean edmStatusReceive = activity3.profileResponse.isEdmStatusReceive();
                ((CheckBox) edmItem.binding.checkBox).setChecked(edmStatusReceive);
                CheckFormItem smsItem = activity3.binding.smsItem;
                boolean smsStatusReceive = activity3.profileResponse.isSmsStatusReceive();
                ((CheckBox) smsItem.binding.checkBox).setChecked(smsStatusReceive);
                break;
            }
            case 5:
                // The response itself is not read. The token saved comes from the loginResponse
                // the activity already holds.
                UpdatePwdResponse updatePwdResponse = (UpdatePwdResponse) obj;
                SettingPasswordAfterForgetActivity activity4 = (SettingPasswordAfterForgetActivity) target;
                PreferenceHelper.saveUserToken(activity4.activity, activity4.loginResponse.getUser_token());
                // Called after the token is stored, the same order kind 13 uses below.
                MyApplication.onLoginStateChanged();
                // The alert's button runs an ActionClickListener of kind 17 built around this
                // dispatcher.
                app.ui3.AppUtils.showAlertDialog(activity4.activity, activity4.getString(2131822453), new app.click.ActionClickListener(17, this), null);
                break;
            case 6: {
                // Builds the coupon filter bottom sheet from the available schedule and coupon
                // types, stores it on the fragment, and fills the fragment's two type lists with
                // every listed type.
                CouponTypeResponse couponTypeResponse = (CouponTypeResponse) obj;
                MyCouponListFragment fragment3 = (MyCouponListFragment) target;
                // The status filter goes back to "0" on each successful load. onFinish for this
                // kind passes this value to requestMyCoupons.
                fragment3.statusFilter = "0";
                FragmentActivity hostActivity = fragment3.hostActivity;
                List<ScheduleList> scheduleList = couponTypeResponse.getSchedule_list();
                List<CouponList> couponList = couponTypeResponse.getCoupon_list();
                // The confirm button's handler receives this listener, built around this
                // dispatcher with kind 7.
                ExchangeTabListener filterListener = new ExchangeTabListener(7, this);
                CouponFilterDialog filterDialog = new CouponFilterDialog();
                // The dialog's state is set by hand before use: empty checkbox lists, no selected
                // shop button and shop code "0".
                filterDialog.scheduleCheckBoxes = new ArrayList<>();
                filterDialog.couponCheckBoxes = new ArrayList<>();
                filterDialog.selectedShopButton = null;
                filterDialog.selectedShopCode = "0";
                // The second argument is a theme resource for the sheet.
                filterDialog.dialog = new BottomSheetDialog(hostActivity, 2131886368);
                View view = LayoutInflater.from(hostActivity).inflate(2131493233, null, false);
                // Each required child is looked up in turn, with viewId set to its id before the
                // lookup. The first null stops the chain, and execution falls through past the
                // nested blocks to the exception, which names that id.
                int viewId = 2131296502;
                TextView resetText = (TextView) ViewBindings.findChildViewById(view, 2131296502);
                if (resetText != null) {
                    viewId = 2131296507;
                    Button confirmButton = (Button) ViewBindings.findChildViewById(view, 2131296507);
                    if (confirmButton != null) {
                        viewId = 2131297001;
                        LinearLayout couponOptionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297001);
                        if (couponOptionsLayout != null) {
                            viewId = 2131297002;
                            LinearLayout couponAllLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297002);
                            if (couponAllLayout != null) {
                                viewId = 2131297022;
                                LinearLayout scheduleOptionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297022);
                                if (scheduleOptionsLayout != null) {
                                    viewId = 2131297023;
                                    LinearLayout scheduleAllLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297023);
                                    if (scheduleAllLayout != null) {
                                        viewId = 2131297519;
                                        View headerView = ViewBindings.findChildViewById(view, 2131297519);
                                        if (headerView != null) {
                                            DialogHeaderBinding headerBinding = DialogHeaderBinding.bind(headerView);
                                            viewId = 2131297613;
                                            // These lookups only confirm that the views exist;
                                            // their results are not kept.
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297613) != null) {
                                                viewId = 2131297614;
                                                if (ViewBindings.findChildViewById(view, 2131297614) != null) {
                                                    viewId = 2131297688;
                                                    if (ViewBindings.findChildViewById(view, 2131297688) != null) {
                                                        // The radio group is looked up before viewId is
                                                        // updated, so its id is set in the matching else
                                                        // branch further down instead.
                                                        RadioGroup shopRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131297705);
                                                        if (shopRadioGroup != null) {
                                                            viewId = 2131297707;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297707) != null) {
                                                                viewId = 2131297708;
                                                                if (ViewBindings.findChildViewById(view, 2131297708) != null) {
                                                                    viewId = 2131297716;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297716) != null) {
                                                                        viewId = 2131297719;
                                                                        if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131297719) != null) {
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                            // The constructor receives the root and the views
                                                                            // found above, in lookup order.
                                                                            com.google.crypto.tink.internal.q_2 sheetBinding = new com.google.crypto.tink.internal.q_2(rootLayout,
                                                                                    resetText, confirmButton, couponOptionsLayout, couponAllLayout, scheduleOptionsLayout,
                                                                                    scheduleAllLayout, headerBinding, shopRadioGroup);
                                                                            // The header's close button gets a
                                                                            // ClickActionListener of kind 14 built around the
                                                                            // filter dialog. The title comes from a string
                                                                            // resource.
                                                                            ClickActionListener closeListener = new ClickActionListener(14, filterDialog);
                                                                            ((ImageView) headerBinding.closeButton).setOnClickListener(closeListener);
                                                                            String title = hostActivity.getString(2131821181);
                                                                            ((TextView) headerBinding.titleText).setText(title);
                                                                            // The summary is three formatted labels joined by
                                                                            // U+3001, the ideographic comma. It is written to
                                                                            // the fragment's filter bar, not to the sheet.
                                                                            String filterSummary = hostActivity.getString(2131821502,
                                                                                    hostActivity.getString(2131821587)) + "\u3001"
                                                                                    + hostActivity.getString(2131821502,
                                                                                    hostActivity.getString(2131821585)) + "\u3001"
                                                                                    + hostActivity.getString(2131821502,
                                                                                    hostActivity.getString(2131821519));
                                                                            ((TextView) ((I1_2) fragment3.binding.filterBar).p).setText(filterSummary);
                                                                            // The reset text's handler receives the dialog, the
                                                                            // sheet binding and the activity.
                                                                            resetText.setOnClickListener(new MultiActionClickListener(filterDialog, sheetBinding, hostActivity, 0));
                                                                            List shops = PreferenceHelper.getShopList(hostActivity);
                                                                            ShopList allShops = new ShopList();
                                                                            allShops.setCode("0");
                                                                            allShops.setShop_name(hostActivity.getString(2131821503));
                                                                            // An entry with code "0", the same code the dialog
                                                                            // starts with, is inserted at position 0 of the shop
                                                                            // list before the buttons are made.
                                                                            shops.add(0, allShops);
                                                                            // limit(4) caps the buttons at four, including the
                                                                            // inserted entry. With five cached shops, the sheet
                                                                            // shows the inserted entry and the first three
                                                                            // shops.
                                                                            Stream shopStream = Stream.of(shops).limit(4L);
                                                                            while (true) {
                                                                                Iterator shopIterator = shopStream.iterator();
                                                                                if (!shopIterator.hasNext()) {
                                                                                    break;
                                                                                }
                                                                                RadioButton shopButton = filterDialog.createShopRadioButton(hostActivity,
                                                                                        (ShopList) shopIterator.next());
                                                                                ((RadioGroup) sheetBinding.g).addView(shopButton);
                                                                            }
                                                                            // A button is checked only if createShopRadioButton
                                                                            // recorded one on the dialog. With none recorded,
                                                                            // the group starts unchecked.
                                                                            View selectedShop = (RadioButton) filterDialog.selectedShopButton;
                                                                            if (selectedShop != null) {
                                                                                shopRadioGroup.check(selectedShop.getId());
                                                                            }
                                                                            // Each group gets a select-all checkbox. The last
                                                                            // listener argument is 0 for schedules and 1 for
                                                                            // coupons, matching the index given to the per-item
                                                                            // listeners below.
                                                                            CheckBox allSchedulesBox = CouponFilterDialog.createCheckBox(hostActivity);
                                                                            allSchedulesBox.setText(hostActivity.getString(2131821505));
                                                                            allSchedulesBox.setOnClickListener(new SelectAllClickListener(filterDialog, allSchedulesBox, 0));
                                                                            scheduleAllLayout.addView(allSchedulesBox);
                                                                            CheckBox allCouponsBox = CouponFilterDialog.createCheckBox(hostActivity);
                                                                            allCouponsBox.setText(hostActivity.getString(2131821505));
                                                                            allCouponsBox.setOnClickListener(new SelectAllClickListener(filterDialog, allCouponsBox, 1));
                                                                            couponAllLayout.addView(allCouponsBox);
                                                                            // Each schedule type gets a checkbox tagged with its
                                                                            // type code and linked to the schedule select-all
                                                                            // box. It is added both to the sheet layout and to
                                                                            // scheduleCheckBoxes.
                                                                            for (ScheduleList schedule : scheduleList) {
                                                                                CheckBox scheduleBox = CouponFilterDialog.createCheckBox(hostActivity);
                                                                                scheduleBox.setOnCheckedChangeListener(new CheckAllChangeListener(filterDialog,
                                                                                        allSchedulesBox, scheduleList, 0));
                                                                                scheduleBox.setTag(schedule.getSchedule_type());
                                                                                scheduleBox.setText(schedule.getSchedule_name());
                                                                                ((LinearLayout) sheetBinding.f).addView(scheduleBox);
                                                                                ((ArrayList) filterDialog.scheduleCheckBoxes).add(scheduleBox);
                                                                            }
                                                                            // Coupon types follow the same pattern, using the
                                                                            // coupon select-all box, the coupon layout and
                                                                            // couponCheckBoxes.
                                                                            for (CouponList coupon : couponList) {
                                                                                CheckBox couponBox = CouponFilterDialog.createCheckBox(hostActivity);
                                                                                couponBox.setOnCheckedChangeListener(new CheckAllChangeListener(filterDialog,
                                                                                        allCouponsBox, couponList, 1));
                                                                                couponBox.setTag(coupon.getCoupon_type());
                                                                                couponBox.setText(coupon.getCoupon_name());
                                                                                ((LinearLayout) sheetBinding.e).addView(couponBox);
                                                                                ((ArrayList) filterDialog.couponCheckBoxes).add(couponBox);
                                                                            }
                                                                            // The confirm handler gets both source lists
                                                                            // together with the dialog and the kind 7 listener.
                                                                            SummaryConfirmClickListener confirmListener = new SummaryConfirmClickListener(filterDialog, filterListener, hostActivity,
                                                                                    scheduleList, couponList);
                                                                            ((Button) sheetBinding.d).setOnClickListener(confirmListener);
                                                                            ((BottomSheetDialog) filterDialog.dialog)
                                                                                    .setContentView((ConstraintLayout) sheetBinding.b);
                                                                            // The sheet container is fetched from the dialog
                                                                            // after setContentView and stretched to the full
                                                                            // screen height. State 3 is
                                                                            // BottomSheetBehavior.STATE_EXPANDED, so the sheet
                                                                            // opens fully.
                                                                            View sheetView = (FrameLayout) ((BottomSheetDialog) filterDialog.dialog)
                                                                                    .findViewById(2131296664);
                                                                            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                                                                            ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                                                                            layoutParams.height = AppUtils.getScreenHeight();
                                                                            sheetView.setLayoutParams(layoutParams);
                                                                            behavior.setState(3);
                                                                            // The dialog is built but not shown here; the
                                                                            // fragment keeps it.
                                                                            fragment3.filterDialog = filterDialog;
                                                                            // Every schedule type is appended to pendingCoupons
                                                                            // and every coupon type to finishedCoupons. onFinish
                                                                            // passes both lists, with statusFilter, to
                                                                            // requestMyCoupons.
                                                                            Stream scheduleStream = Stream.of(couponTypeResponse.getSchedule_list());
                                                                            while (true) {
                                                                                Iterator scheduleIterator = scheduleStream.iterator();
                                                                                if (!scheduleIterator.hasNext()) {
                                                                                    break;
                                                                                }
                                                                                ScheduleList schedule = (ScheduleList) scheduleIterator.next();
                                                                                fragment3.pendingCoupons.add(schedule.getSchedule_type());
                                                                            }
                                                                            Stream couponStream = Stream.of(couponTypeResponse.getCoupon_list());
                                                                            while (true) {
                                                                                Iterator couponIterator = couponStream.iterator();
                                                                                if (!couponIterator.hasNext()) {
                                                                                    // The normal path ends here with a return, so only a
                                                                                    // missing view reaches the exception below.
                                                                                    return;
                                                                                }
                                                                                CouponList coupon = (CouponList) couponIterator.next();
                                                                                fragment3.finishedCoupons.add(coupon.getCoupon_type());
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            viewId = 2131297705;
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
                }
                // getResourceName turns the recorded id into its resource name for the message.
                String missingMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
                throw new NullPointerException(missingMessage);
            }
            case 8:
                // Only the first entry of the cash coupon list is read.
                VoucherCardBalanceResponse voucherCardBalanceResponse = (VoucherCardBalanceResponse) obj;
                // An empty list and a first entry with walletQty of 0 or less both show the same
                // alert, with a VoucherDepositClickListener of kind 2.
                if (CollectionUtils.isEmpty(voucherCardBalanceResponse.getCashCouponList())) {
                    VoucherDepositActivity activity5 = (VoucherDepositActivity) target;
                    app.ui3.AppUtils.showAlertDialog(((BaseActivity) activity5).activity, activity5.getString(2131822688), new app.voucher.VoucherDepositClickListener(activity5, 2), null);
                } else {
                    VoucherCardBalanceCashInfo voucherCardBalanceCashInfo = (VoucherCardBalanceCashInfo) voucherCardBalanceResponse.getCashCouponList().get(0);
                    if (voucherCardBalanceCashInfo.getWalletQty() <= 0) {
                        VoucherDepositActivity activity6 = (VoucherDepositActivity) target;
                        app.ui3.AppUtils.showAlertDialog(((BaseActivity) activity6).activity, activity6.getString(2131822688), new app.voucher.VoucherDepositClickListener(activity6, 2), null);
                    } else {
                        // With a positive quantity, e.g. 3, the message is formatted with "3". The
                        // two buttons get listener kinds 6 and 0.
                        int walletQty = voucherCardBalanceCashInfo.getWalletQty();
                        VoucherDepositActivity activity7 = (VoucherDepositActivity) target;
                        app.ui3.AppUtils.showTwoButtonDialog(((BaseActivity) activity7).activity, activity7.getString(2131822681, String.valueOf(walletQty)), activity7.getString(2131821171), activity7.getString(2131821193), new app.voucher.VoucherDepositClickListener(activity7, 6), new app.voucher.VoucherDepositClickListener(activity7, 0));
                    }
                }
                break;
            case 12:
                MemberRegisterResponse memberRegisterResponse = (MemberRegisterResponse) obj;
                // The page-state event is recorded as successful before the code step opens.
                InsiderEventTracker.getInstance().trackPageStateChange(((BaseActivity) ((RegisterActivity) target)).activity, true);
                // The screen's registerBody is passed on under the extra key "register_body", so
                // the started screen receives the same data the registration used.
                RegisterActivity registerActivity = (RegisterActivity) target;
                // The code step is RegisterVerifyActivity, which asks for the code itself.
                registerActivity.startActivity(new android.content.Intent(registerActivity, RegisterVerifyActivity.class).putExtra("register_body", registerActivity.registerBody));
                break;
            case 13:
                MemberLoginResponse memberLoginResponse = (MemberLoginResponse) obj;
                RegisterVerifyActivity registerVerifyActivity = (RegisterVerifyActivity) target;
                // Token and member id are stored before onLoginStateChanged. The token is then
                // read back from preferences to build the gift search body.
                PreferenceHelper.saveUserToken(((BaseActivity) registerVerifyActivity).activity, memberLoginResponse.getUser_token());
                PreferenceHelper.saveMemberId(((BaseActivity) registerVerifyActivity).activity, memberLoginResponse.getMember_id());
                MyApplication.onLoginStateChanged();
                // The tag is added before the request is sent, so the loading state covers it from
                // the start. onFinish for this kind removes a different fixed tag.
                registerVerifyActivity.addLoadingTag("performInviteGiftSearchRequest");
                InviteGiftSearchBody inviteGiftSearchBody = new InviteGiftSearchBody(PreferenceHelper.getUserToken(((BaseActivity) registerVerifyActivity).activity));
                MemberRepository memberRepositoryGetInstance = MemberRepository.getInstance();
                BaseActivity baseActivity3 = ((BaseActivity) registerVerifyActivity).activity;
                // The gift search result goes to a DelegatingClickListener of kind 13 around the
                // verify screen, not back to this dispatcher.
                DelegatingClickListener delegatingClickListener = new DelegatingClickListener(13, registerVerifyActivity);
                memberRepositoryGetInstance.execute(memberRepositoryGetInstance.api.searchInviteGifts(inviteGiftSearchBody), new com.facebook.B_2(baseActivity3, delegatingClickListener));
                break;
            default:
                // The response is not read; a successful response only dismisses the activity's
                // dialog.
                VerifyPwdResponse verifyPwdResponse = (VerifyPwdResponse) obj;
                ((WalletLockActivity) target).dialog.dismiss();
                break;
        }
    }

    @Override
    public long skip(long j) throws IOException {
        // A negative count skips nothing and returns 0. A count of 0 skips the loop and also
        // returns 0.
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            InputStream inputStream = (InputStream) target;
            // InputStream.skip may skip fewer bytes than asked, or none, without being at the end.
            // A non-positive result is therefore followed by a one-byte read, which tells the end
            // of the stream apart from a stall.
            long j3 = inputStream.skip(j2);
            if (j3 > 0) {
                j2 -= j3;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                j2--;
            }
        }
        // Returns the number of bytes actually passed. Asking for 10 where skip gives 4, then 0,
        // and the read returns a byte, leaves j2 at 5 and the loop goes on. If the stream then
        // ends, the result is 10 - 5 = 5.
        return j - j2;
    }

    @Override
    public String toString() {
        // Kind 18 appends the FragmentInfo target to the default object description. Every other
        // kind uses Object.toString alone.
        switch (this.kind) {
            case 18:
                return super.toString() + "{fragment=" + ((FragmentInfo) target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onFinish(String str) {
        // Runs after a request by kind, mostly to clear the loading tag set when the request
        // started. Some branches remove the name passed in; others remove a fixed name.
        switch (this.kind) {
            case 0:
                WalletCardFragment fragment = (WalletCardFragment) target;
                // The card screens remove the tag named by str, so the name reported must equal
                // the one that was added.
                fragment.removeLoadingTag(str);
                break;
            case 1:
                MemberCardFragment fragment2 = (MemberCardFragment) target;
                fragment2.removeLoadingTag(str);
                break;
            case 2:
                MemberHomeActivity activity = (MemberHomeActivity) target;
                // A fixed tag name is removed regardless of str, so it has to equal the name used
                // when the request began.
                activity.removeLoadingTag("performUpdateCarNumRequest");
                break;
            case 3:
                MemberLoginActivity activity2 = (MemberLoginActivity) target;
                // Removes this name from the pending set filled in onSuccess, then lets
                // finishIfNoPending end the screen once no tags remain.
                activity2.pendingRequestTags.remove(str);
                MemberLoginActivity.finishIfNoPending(activity2);
                break;
            case 4:
                MemberProfileActivity activity3 = (MemberProfileActivity) target;
                activity3.removeLoadingTag("performGetProfileRequest");
                break;
            case 5:
                SettingPasswordAfterForgetActivity activity4 = (SettingPasswordAfterForgetActivity) target;
                activity4.removeLoadingTag("performUpdatePasswordRequest");
                break;
            case 6:
                MyCouponListFragment fragment3 = (MyCouponListFragment) target;
                // Coupons are requested with the filter values onSuccess sets. Then the loading
                // tag named after couponTypeCallback's class is removed.
                MyCouponListFragment.requestMyCoupons(fragment3, fragment3.statusFilter, fragment3.pendingCoupons, fragment3.finishedCoupons);
                fragment3.removeLoadingTag(fragment3.couponTypeCallback.getClass().getName());
                break;
            case 8:
                VoucherDepositActivity activity5 = (VoucherDepositActivity) target;
                activity5.removeLoadingTag("performGetVoucherCardBalance");
                break;
            case 12:
                RegisterActivity activity6 = (RegisterActivity) target;
                activity6.removeLoadingTag("requestMemberRegister");
                break;
            case 13:
                RegisterVerifyActivity activity7 = (RegisterVerifyActivity) target;
                activity7.removeLoadingTag("performLoginRequest");
                break;
            default:
                WalletLockActivity activity8 = (WalletLockActivity) target;
                // The wallet lock screen hides a progress indicator here instead of removing a
                // loading tag.
                activity8.hideProgress();
                break;
        }
    }

    public CallbackDispatcher() {
        // Kind 20 with a fresh Object as target, so syncOnTarget on this instance locks a monitor
        // created only for it.
        this.kind = 20;
        this.target = new Object();
        // The Handler runs on the main looper, with a HandlerCallback of kind 2 built around this
        // dispatcher.
        new Handler(Looper.getMainLooper(), new HandlerCallback(2, this));
    }

    /**
     * A request of the screen in target (a BaseActivity, e.g. the wallet terms screen with kind
     * 14) has started: its name becomes a loading tag, dropped again when the request finishes.
     */
    public void addList(String requestName) {
        ((BaseActivity) target).addLoadingTag(requestName);
    }
}
