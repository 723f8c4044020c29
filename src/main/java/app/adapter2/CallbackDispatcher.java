/*
 * One object adapts many unrelated callback interfaces onto the single object held in target.
 * These cover request results, loading indicators, permission results, Glide loaders and a
 * transcoder, a byte reader, menu callbacks, wallet card lists and a settings fetch. Each method
 * casts target to the type it needs, so an instance works only through the methods whose cast
 * matches what it was built with. The request callbacks onSuccess(Object), onError(String, String,
 * boolean) and onFinish(String) also switch on kind to choose both the target type and the
 * reaction. The byte methods readUnsignedByte, readInt and skip share the ByteBuffer's position,
 * so each call consumes input in the order the calls are made.
 */
package app.adapter2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.BaseActivity;
import app.base.DialogUtils;
import app.callback.DataCallback;
import app.click.ActionClickListener;
import app.member.ui.MenuHostView;
import app.adapter.TaskDispatcher;
import androidx.fragment.app.FragmentActivity;
import app.fragment.FragmentHost;
import app.fragment.MenuEntry;
import app.fragment.PermissionRequest;
import app.image.ProgressListener;
import app.image.ReadException;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import app.member.ui.ActivityClickListener;
import app.member.ui.CardSelectionCallback;
import app.member.ui.DialogShowListener;
import app.member.ui.MemberCardFragment;
import app.member.ui.MenuCallback;
import app.member.ui.MultiCallback;
import app.member.ui.ToolbarItemListener;
import app.member.ui.WalletActionListener;
import app.member.ui.WalletCardFragment;
import app.dispatch2.ResponseCallback;
import com.bumptech.glide.load.Options;
import app.picker.OptionSelectListener;
import com.bigkoo.pickerview.configure.PickerOptions;
import layout.SizeMode;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.load.engine.Resource;
import androidx.activity.result.ActivityResultCallback;
import app.session.IncludeBinding;
import app.settings.AppSettings;
import app.settings.FormItemButtonBinding;
import app.settings.HttpRequestFactory;
import app.settings.SettingsParams;
import app.stream.ItemFilter;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.tasks.Task;
import app.task.TaskListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import collection.CollectionUtils;
import app.util.CommonUtils;
import com.google.android.gms.tasks.Tasks;
import app.voucher.PartialListCallback;
import app.voucher.VoucherListFragment;
import app.voucher.VoucherTabFragment;
import wallet.WalletCardAdapter;

import com.ixvovo.globalmall.exchange.ItemMapper;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.BonusTransferActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInvoiceActivity;
import com.ixvovo.globalmall.member.MemberPhoneBarcodeActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.register.RegisterInviteActivity;
import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.ec.AbandonedCartInfo;
import com.ixvovo.globalmall.model.ec.AbandonedCartResponse;
import com.ixvovo.globalmall.model.local.CardListCallback;
import com.ixvovo.globalmall.model.member.AccountVoucherTransferResponse;
import com.ixvovo.globalmall.model.member.AdditionalCard;
import com.ixvovo.globalmall.model.member.BonusTransferResponse;
import com.ixvovo.globalmall.model.member.InvoiceAddResponse;
import com.ixvovo.globalmall.model.member.MemberCard;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.model.member.MessageReadResponse;
import com.ixvovo.globalmall.model.member.ReferralCodeResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileResponse;
import com.ixvovo.globalmall.model.rifartek.PartialDListResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferReceiveResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.member.ui.MenuHostToolbar;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Apart from its two final fields the class keeps no state, so all behaviour comes from kind and
 * target. Because it implements so many interfaces, any of their methods can be called on an
 * instance whose target has a different type; the cast inside that method then throws
 * ClassCastException.
 */
public final class CallbackDispatcher
        implements
        ResponseCallback,
        com.ixvovo.globalmall.utils.ProgressCallback,
        ActivityResultCallback,
        ModelLoaderFactory,
        UriLoader.LocalUriFetcherFactory,
        CardListCallback,
        ProgressListener,
        MenuBuilder.Callback,
        TaskListener,
        DataCallback, ResourceTranscoder {
    // Selects which kind of target this dispatcher serves and how callbacks are handled.
    public final int kind;
    /**
     * The object each callback acts on; its runtime type must match whichever method uses it. For
     * example, it is a ByteBuffer for the read methods, a Resources for transcode, a
     * ContentResolver for build(Uri) and a WalletActivity for the card list callbacks.
     */
    public final Object target;

    /**
     * Builds an instance that owns its target: kind 23 gets a new empty HashSet, and every other
     * kind gets a ModelCache created with 500L. Example: new CallbackDispatcher(23) holds a
     * HashSet, new CallbackDispatcher(4) holds a ModelCache.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 23:
                this.target = new HashSet<>();
            break;
            default:
                this.target = new ModelCache(500L);
        }
    }

    /**
     * Wraps an existing object without checking that kind and target agree. Callers must pair them
     * the way the switch cases in onSuccess, onError and onFinish cast them, for example kind 7
     * with a MemberInvoiceActivity.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Byte reader form: kind is fixed to 19 and the buffer itself becomes target, read from its
     * current position. Setting the order here changes the caller's buffer as well, since it is
     * the same object.
     */
    public CallbackDispatcher(ByteBuffer buffer) {
        this.kind = 19;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    private void logSettingsInfo(String message, String tag, boolean j){
    }

    private void logSettingsWarning(String message, String tag, boolean j){
    }


    
    /** Loader factories of this kind keep no resources. */
    @Override
    public void teardown() {
    }

    /*
     * The member-info check before the wallet (PreferenceHelper.open, kind 4 with the wallet
     * card page as target): progress while the member search runs, the wallet once the member
     * may go on.
     */

    /** Shows the target page's loading. */
    @Override
    public void showProgress() {
        // A fragment is checked before an activity; if target is neither, nothing is shown and no
        // error is raised.
        if (this.target instanceof app.ui3.BaseFragment) {
            ((app.ui3.BaseFragment) this.target).showProgress();
        } else if (this.target instanceof BaseActivity) {
            ((BaseActivity) this.target).showProgress();
        }
    }

    /** Hides the target page's loading. */
    @Override
    public void hideProgress() {
        // Mirrors showProgress with the same type order; a target of any other type is ignored.
        if (this.target instanceof app.ui3.BaseFragment) {
            ((app.ui3.BaseFragment) this.target).hideProgress();
        } else if (this.target instanceof BaseActivity) {
            ((BaseActivity) this.target).hideProgress();
        }
    }

    /** The member search failed: the progress shown when it started comes down. */
    @Override
    public void onError() {
        hideProgress();
    }

    /**
     * The member may go on: opens the wallet, reusing a WalletActivity already in the task
     * (FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP).
     */
    @Override
    public void onSuccess() {
        // A fragment target supplies its host activity; any other target must itself be an
        // Activity, or the cast fails before the intent is built.
        Activity activity = this.target instanceof app.ui3.BaseFragment
                ? ((app.ui3.BaseFragment) this.target).hostActivity
                : (Activity) this.target;
        Intent intent = new Intent(activity, WalletActivity.class);
        intent.setFlags(603979776);
        activity.startActivity(intent);
    }

    @Override
    public int readInt() throws ReadException {
        // Combines two unsigned bytes big-endian: Java evaluates the left operand first, so the
        // first byte read becomes the high byte. Example: bytes 0x01 then 0x02 give (1 << 8) | 2 =
        // 258, and results range from 0 to 65535. With only one byte left, the first read succeeds
        // and the second throws ReadException, leaving the buffer one byte further on.
        return (this.readUnsignedByte() << 8) | this.readUnsignedByte();
    }
    
    @Override
    public void addList(String cardMac) {
        // Keeps cardList free of duplicates: adding a mac that is already present changes nothing
        // in the list but still refreshes the selection.
        WalletActivity activity = (WalletActivity)this.target;
        if (!activity.cardList.contains(cardMac)) activity.cardList.add(cardMac);
        activity.refreshSelection();
    }
    
    @Override
    public void onRetry() {
        // Retry, like onRefresh further down, only delegates to the wallet card page held as
        // target.
        WalletCardFragment fragment = (WalletCardFragment)this.target;
        fragment.retry();
    }
    
    /**
     * Shows a wheel picker over a string-array resource. PickerOptions fields are assigned twice:
     * the resource-based values set later replace the earlier literals (sizes and line spacing),
     * so keep the overrides after the defaults.
     */
    @Override
    public void showOptionsDialog() {
        // The picker rows come from a string-array resource. The same list object goes both to the
        // selection listener (code 25) and to setPicker, so both work on identical rows in the
        // same order.
        WalletCardFragment fragment = (WalletCardFragment)this.target;
        
        String[] weeksArray = fragment.requireResources().getStringArray(2130903044);
        List weeksList = Arrays.asList(weeksArray);
        
        FragmentActivity host = fragment.activity;
        OptionSelectListener pickerDataSource = new OptionSelectListener(this, 25, weeksList);
        int wheelLayout = 2131493198;
    
        PickerOptions config = new PickerOptions();
        // Literal defaults are written first; the sizes and the line spacing are overwritten
        // further down. The confirm and cancel colours, the cancelable flag, the monospace font
        // and the divider type keep the values set here.
        config.textColorConfirm = -16417281;
        config.textColorCancel = -16417281;
        config.textSizeSubmitCancel = 17;
        config.textSizeTitle = 18;
        config.textSizeContent = 18;
        config.lineSpacingMultiplier = 1.6f;
        config.cancelable = true;
        config.font = Typeface.MONOSPACE;
        config.dividerType = SizeMode.FILL;
    
        // Layout, context and listener are placed on the config before the OptionsPickerView is
        // constructed from it below.
        config.layoutRes = wheelLayout;
        config.context = host;
        config.optionsSelectListener = pickerDataSource;
    
        config.textSizeSubmitCancel = fragment.requireResources().getDimensionPixelSize(2131166148);
        config.textContentTitle = fragment.getStringRes(2131822857);
        config.textSizeTitle = fragment.requireResources().getDimensionPixelSize(2131166095);
        config.textSizeContent = fragment.requireResources().getDimensionPixelSize(2131166095);
        config.textContentConfirm = fragment.getStringRes(2131821193);
        // 取消按鈕
        config.textContentCancel = fragment.getStringRes(2131821171);
        config.lineSpacingMultiplier = 1.7f;
    
        // Only the first option list is given to setPicker; the second level is passed as null.
        OptionsPickerView picker = new OptionsPickerView(config);
        picker.setPicker(weeksList, null);
        picker.show();
    }

    @Override
    public void cardList(List cards) {
        // Replaces the adapter's cards in two passes, clear then add, each followed by
        // notifyDataSetChanged. When CollectionUtils.isEmpty reports no cards, the recycler is
        // hidden instead (8 is View.GONE) and the empty layout is shown (0 is View.VISIBLE).
        WalletActivity activity = (WalletActivity)this.target;
        if (!CollectionUtils.isEmpty(cards) && cards.size() > 0) {
            WalletCardAdapter cardAdapter = activity.cardAdapter;
            cardAdapter.cards.clear();
            cardAdapter.notifyDataSetChanged();
            WalletCardAdapter refreshedAdapter = activity.cardAdapter;
            refreshedAdapter.cards.addAll(cards);
            refreshedAdapter.notifyDataSetChanged();
            ((RelativeLayout) ((IncludeBinding)activity.binding.emptyLayout).root).setVisibility(8);
            ((RecyclerView) activity.binding.cardRecycler).setVisibility(0);
        } else {
            ((RecyclerView) activity.binding.cardRecycler).setVisibility(8);
            ((RelativeLayout) ((IncludeBinding)activity.binding.emptyLayout).root).setVisibility(0);
        }
        // Set on every call, whether or not cards arrived, so an empty result also raises the
        // flag.
        activity.shouldRefresh = true;
        
    }
    
    @Override
    public Resource transcode(Resource resource, Options options) {
        // A null resource passes through as null. Otherwise it is wrapped lazily using target as
        // the Resources, so this use needs an instance built around a Resources object.
        return resource == null
                ? null
                : LazyBitmapDrawableResource.obtain((Resources) target, resource);
    }
    
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Entries come from a copy-on-write list, whose iterator walks a snapshot, so entries
        // added or removed during the loop do not break it. The first entry whose owner handles
        // the item ends the loop with true. With no click listener, or no owner that handles the
        // item, the result is false.
        ActionMenuView.OnMenuItemClickListener clickListener = ((MenuHostView) target).M;
        if (clickListener != null) {
            Iterator iterator =
                    ((CopyOnWriteArrayList)
                            ((MenuHostToolbar)
                                    ((ToolbarItemListener) clickListener).toolbar)
                                    .T
                                    .p).iterator();
            while (iterator.hasNext()) {
                if (((MenuEntry) iterator.next()).owner.handleMenuItem()) {
                    return true;
                }
            }
        }
        return false;
    }
    

    
    @Override
    public void onActivityResult(Object permissionsResult) {
        // Turns the permission-to-granted map into the two parallel arrays the fragment callback
        // takes. This relies on keySet and values of one map iterating in the same order, as
        // standard maps do. Example: {CAMERA=true, RECORD_AUDIO=false} gives grantResults [0, -1],
        // the PackageManager granted and denied codes.
        Map<String, Boolean> result = (Map<String, Boolean>) permissionsResult;
        String[] permissions = result.keySet().toArray(new String[0]);
        ArrayList<Boolean> grants = new ArrayList<>(result.values());
        int[] grantResults = new int[grants.size()];
    
        for(int index = 0; index < grants.size(); ++index) {
            grantResults[index] = (Boolean)grants.get(index) ? 0 : -1;
        }
    
        FragmentHost fragmentHost = (FragmentHost) target;
        // Requests are matched first in, first out: the oldest launched request is removed from
        // the deque even when its fragment is no longer active, so a stale entry is dropped rather
        // than matched to a later result.
        PermissionRequest request = (PermissionRequest) fragmentHost.launchedFragments.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            IncludeBinding fragmentStore = fragmentHost.fragmentStore;
            String fragmentId = request.fragmentWho;
            // The fragment is looked up by its stored id at delivery time; an id that is no longer
            // active only logs a warning, and the result is discarded.
            if (fragmentStore.findActiveFragment(fragmentId) == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentId);
            } else {
                fragmentStore.findActiveFragment(fragmentId).onRequestPermissionsResult(request.requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // The loader uses this object as its local-URI fetcher factory, so build(Uri) below
        // creates its fetchers, and target must then be a ContentResolver.
        return new UriLoader(this);
    }
    
    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new FileDescriptorLocalUriFetcher((ContentResolver) this.target, uri);
    }
    
    @Override
    public short readUnsignedByte() throws ReadException {
        // Reads one byte at the buffer's position and advances it; masking with 0xFF undoes sign
        // extension, so the byte 0xFF yields 255 rather than -1. An exhausted buffer throws
        // ReadException and its position does not move.
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() < 1) {
            throw new ReadException();
        }
        return (short) (byteBuffer.get() & 0xFF);
    }
    
    @Override
    public Task fetchSettings(Object object) {
        JSONObject settingsJson;
        // Fetches settings over HTTP and, when JSON comes back, caches it to a file, stores the
        // instance id, publishes the parsed settings to settingsRef and completes the pending task
        // source with them.
        FormItemButtonBinding itemButtonBinding = (FormItemButtonBinding) target;
    
        SettingsParams settingsParams = (SettingsParams) itemButtonBinding.settingsParams;
        HttpRequestFactory requestFactory = (HttpRequestFactory) itemButtonBinding.requestFactory;
        String url = requestFactory.url;
    
        try {
            // An IOException while building, sending or parsing leaves settingsJson null. That
            // skips caching and publishing below, and the pending task source is then left
            // uncompleted.
            HashMap params = HttpRequestFactory.createQueryParams(settingsParams);
            com.facebook.B_2 request = new com.facebook.B_2(url, params);
    
            HashMap headers = (HashMap) request.q;
            headers.put("User-Agent", "Crashlytics Android SDK/19.0.0");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            HttpRequestFactory.addAuthHeaders(request, settingsParams);
    
            String requestMessage = "Requesting settings from " + url;
            // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE. The message strings are built
            // either way; only the Log calls depend on the tag's level.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + params;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }
            // A null from parseResponse is handled the same as a failed request: nothing is cached
            // or published.
            settingsJson = requestFactory.parseResponse(request.t());
        } catch (IOException requestError) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", requestError);
            settingsJson = null;
        }
    
        if (settingsJson != null) {
            AppSettings settings = ((MultiCallback) itemButtonBinding.settingsParser).parseSettings(settingsJson);
            // The parsed expiry is put back into the JSON as expires_at before writing, so the
            // cache file carries the same expiry as the in-memory settings.
            long currentTimestampMillis = settings.expiresAt;
            DialogShowListener settingsCache = (DialogShowListener) itemButtonBinding.settingsCache;
    
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            // A failed write is only logged and does not stop publishing: the instance id is still
            // saved, settingsRef set and the task completed. closeQuietly runs in every case, and
            // receives null when the FileWriter could not be created.
            try {
                settingsJson.put("expires_at", currentTimestampMillis);
                fileWriter = new FileWriter((File) settingsCache.cacheFile);
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                CommonUtils.closeQuietly(fileWriter, "Failed to close settings writer.");
            }
            FormItemButtonBinding.logSettings("Loaded settings: ", settingsJson);
            String instanceId = settingsParams.instanceId;
            // The instance id goes into the crashlytics preferences file with apply(), which
            // writes in the background and reports no failure to this code.
            SharedPreferences.Editor editor = ((Context) itemButtonBinding.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
    
            ((AtomicReference) itemButtonBinding.settingsRef).set(settings);
            ((TaskCompletionSource) ((AtomicReference) itemButtonBinding.taskSourceRef).get()).setResult(settings);
        }
        // The returned task is already completed with a null result whether the fetch succeeded or
        // not, so the outcome is visible only through settingsRef and the task source.
        return Tasks.forResult(null);
    }
    

    /**
     * Failure handler keyed by kind: every case that acts dismisses that kind's loading dialog.
     * Only kinds 7 and 11 go further, and only when dismissLoading returns true. Kinds 9 and 12 do
     * nothing, and kind 8 runs on into case 9's break after dismissing.
     */
    @Override
    public void onError(String errorType, String errorMessage, boolean flag){
        Object object = this.target;
        switch (this.kind) {
            case 0:
                ExchangeTabListener exchangeTabListener = (ExchangeTabListener) object;
                DialogUtils.dismissLoading((Context) exchangeTabListener.context, null);
                break;
            case 3:
                int defaultValue = BonusTransferActivity.defaultValue;
                BonusTransferActivity bonusTransferActivity = (BonusTransferActivity) object;
                DialogUtils.dismissLoading(bonusTransferActivity.activity, null);
                break;
            case 5:
                MemberCardFragment memberCardFragment = (MemberCardFragment) object;
                DialogUtils.dismissLoading(memberCardFragment.activity, null);
                break;
            case 6:
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                MemberHomeActivity memberHomeActivity = (MemberHomeActivity) object;
                DialogUtils.dismissLoading(memberHomeActivity.activity, null);
                break;
            case 7:
                int MODE_INVOICE_DEFAULT = MemberInvoiceActivity.defaultMode;
                MemberInvoiceActivity invoiceActivity = (MemberInvoiceActivity) object;
                if (DialogUtils.dismissLoading(invoiceActivity.activity, null)) {
                    String message;
                    // Error type "2005" picks its own message resource, while every other type
                    // shares one. The two ActivityClickListener codes 0 and 1 give the dialog's
                    // two buttons distinct actions.
                    if (!errorType.equals("2005")) {
                        message = invoiceActivity.getString(2131821359);
                    } else {
                        message = invoiceActivity.getString(2131821360);
                    }
    
                    DialogUtils.showConfirm(invoiceActivity.activity, message,
                            invoiceActivity.getString(2131821358),
                            invoiceActivity.getString(2131821357),
                            new ActivityClickListener(this, 0),
                            new ActivityClickListener(this, 1)
                    );
                }
                break;
            case 8:
                int defaultMemberP = MemberPhoneBarcodeActivity.defaultMode;
                MemberPhoneBarcodeActivity memberPhoneBarcodeActivity = (MemberPhoneBarcodeActivity) object;
                DialogUtils.dismissLoading(memberPhoneBarcodeActivity.activity, null);
            case 9:
                break;
            case 10:
                int defaultCoupon = MemberCouponActivity.DEFAULT_FLAG;
                MemberCouponActivity memberCouponActivity = (MemberCouponActivity) object;
                DialogUtils.dismissLoading(memberCouponActivity.activity, null);
                break;
            case 11:
                VoucherListFragment shopVoucherFragment = (VoucherListFragment) object;
                // The server's errorMessage is shown only when dismissLoading returns true;
                // otherwise the failure passes silently.
                if (DialogUtils.dismissLoading(shopVoucherFragment.activity, null)) {
                    DialogUtils.showMessage(shopVoucherFragment.activity, errorMessage, null, null);
                }
                break;
            case 12:
                break;
            default:
                int DEFAULT_FORM = RegisterInviteActivity.ZERO_CONSTANT;
                RegisterInviteActivity registerInviteActivity = (RegisterInviteActivity) object;
                DialogUtils.dismissLoading(registerInviteActivity.activity, null);
                break;
        }
    }
    
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Forwards menu mode changes to the view's own callback when one is set; with none set,
        // the change is ignored.
        MenuBuilder.Callback menuCallback = ((MenuHostView) this.target).H;
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menu);
        }
        
    }
    
    @Override
    public void onRefresh() {
        WalletCardFragment fragment = (WalletCardFragment)this.target;
        fragment.refresh();
    }

    public void setLoadingState(int newState) {
        RegisterActivity registerActivity = (RegisterActivity) target;
        // State 0 shows the first registration step and hides the second (0 is View.VISIBLE, 8 is
        // View.GONE), and state 1 does the reverse. Any other value leaves both layouts as they
        // are.
        if (newState == 0) {
            registerActivity.viewBinding.firstStepLayout.setVisibility(0);
            registerActivity.viewBinding.secondStepLayout.setVisibility(8);
        } else if (newState == 1) {
            registerActivity.viewBinding.firstStepLayout.setVisibility(8);
            registerActivity.viewBinding.secondStepLayout.setVisibility(0);
        }
    }
    
    @Override
    public void removeList(String cardMac) {
        // Removes one occurrence of the mac, and loading is hidden only once the list is empty.
        // With two pending macs, the first removal keeps loading visible and the second hides it.
        WalletActivity activity = (WalletActivity)this.target;
        activity.cardList.remove(cardMac);
        if(CollectionUtils.isEmpty(activity.cardList)){
            activity.hideLoading();
        }
    }
    
    /**
     * Success handler keyed by kind. The response and target casts must match the kind, so a new
     * kind needs a case in onError, onSuccess and onFinish alike. Unlisted kinds fall
     * to default and need a ReferralCodeResponse with a RegisterInviteActivity.
     */
    @Override
    public void onSuccess(Object response){
        Object object = this.target;

        switch (this.kind) {
            case 0:
                // The transfer response is cast only to check its type; the exchange tab reacts
                // without reading it.
                AccountVoucherTransferResponse voucherTransfer = (AccountVoucherTransferResponse) response;
                ExchangeTabListener exchangeTabListener = (ExchangeTabListener) object;
                exchangeTabListener.onTransferSuccess();
                break;
            case 3:
                BonusTransferResponse bonusTransferResponse = (BonusTransferResponse) response;
                // An empty user list shows nothing. Otherwise ItemMapper(18) builds one picker row
                // per user, and ItemFilter(25) maps each user into a parallel list passed with
                // userList to TaskDispatcher code 13. Because map keeps order, row i refers to
                // user i in all three lists.
                if (bonusTransferResponse.getUser_list().size() > 0) {
                    List<BonusTransferResponse.UserListBean> userList = bonusTransferResponse.getUser_list();
                    int defaultValue = BonusTransferActivity.defaultValue;
                    BonusTransferActivity bonusTransferActivity = (BonusTransferActivity)object;
        
                    List creators =
                            (List)
                                    Stream.of(userList)
                                    .map(new ItemMapper(18, bonusTransferActivity))
                                    .collect(Collectors.toList());
        
                    List maybeGenders =
                            (List)
                                    Stream.of(userList)
                                    .map(new ItemFilter(25))
                                    .collect(Collectors.toList());
        
                    TaskDispatcher wheelPicker = new TaskDispatcher(bonusTransferActivity, userList, maybeGenders, 13);

                    BaseActivity baseActivity = bonusTransferActivity.activity;
                    int wheelLayout ;
        
                    wheelLayout = 2131493198;
        
                    // As in showOptionsDialog, literal defaults come first and resource values
                    // later replace them. Here that covers the sizes and the spacing, and also
                    // both button colours.
                    PickerOptions config = new PickerOptions();
                    config.textColorConfirm = -16417281;
                    config.textColorCancel = -16417281;
                    config.textSizeSubmitCancel = 17;
                    config.textSizeTitle = 18;
                    config.textSizeContent = 18;
                    config.lineSpacingMultiplier = 1.6f;
                    config.cancelable = true;
                    config.font = Typeface.MONOSPACE;
                    config.dividerType = SizeMode.FILL;
        
                    config.layoutRes = wheelLayout;
                    config.context = baseActivity;
                    config.optionsSelectListener = wheelPicker;
        
                    config.textSizeSubmitCancel = bonusTransferActivity.getResources().getDimensionPixelSize(2131166148);
                    config.textSizeContent = bonusTransferActivity.getResources().getDimensionPixelSize(2131166095);
                    config.lineSpacingMultiplier = 1.7f;
        
                    config.textContentTitle = bonusTransferActivity.getString(2131822511);
                    config.textSizeTitle = bonusTransferActivity.getResources().getDimensionPixelSize(2131166095);
        
                    config.textContentConfirm = bonusTransferActivity.getString(2131821193);
                    // 取消按鈕
                    config.textContentCancel = bonusTransferActivity.getString(2131821171);
        
                    config.textColorConfirm = bonusTransferActivity.getResources().getColor(2131100282);
                    config.textColorCancel = bonusTransferActivity.getResources().getColor(2131099751);
        
                    OptionsPickerView picker = new OptionsPickerView(config);
                    picker.setPicker(creators, null);
                    picker.show();
                    
                }
                break;
            case 5:
                // Kind 5: if the card dialog is open, only its list is rebuilt; otherwise the card
                // area on the page is updated and the more button gets its listener.
                MemberSearchResponse memberSearchResponse = (MemberSearchResponse) response;
    
                MemberCardFragment memberCardFragment = (MemberCardFragment) object;
                memberCardFragment.memberSearchResponse = memberSearchResponse;
                if (memberCardFragment.cardDialog != null && memberCardFragment.cardDialog.isShowing()) {
                    MemberCardFragment.setupCardList(memberCardFragment);
                } else {
                    List memberCardList = memberSearchResponse.getMember_card();
                    if (memberSearchResponse.showMemberCardBtn()) {
                        ((View) memberCardFragment.cardViews.cardDivider).setVisibility(0);
                        ((TextView) memberCardFragment.cardViews.cardTitle).setVisibility(0);
                        ((TextView) memberCardFragment.cardViews.cardSwitchButton).setVisibility(0);
                        ((TextView) memberCardFragment.cardViews.cardSwitchButton).setOnClickListener(new WalletActionListener(memberCardFragment, 4));
                        // Card choice order: the member card already held, then the additional
                        // card, then the first card passing ItemFilter(28), then the first card in
                        // the list.
                        if (memberCardFragment.memberCard != null) {
                            memberCardFragment.showMemberCard(memberCardFragment.memberCard);
                        } else if (memberCardFragment.additionalCard != null) {
                            memberCardFragment.showAdditionalCard(memberCardFragment.additionalCard);
                        } else {
                            Object firstCard;
                            firstCard =
                                Stream.of(memberCardList)
                                .filter(new ItemFilter(28))
                                .findFirst().orElse(null);
                            if (firstCard != null) {
                            memberCardFragment.showMemberCard((MemberCard) firstCard);
                        } else {
                                memberCardFragment.showMemberCard((MemberCard) memberCardList.get(0));
                            }
                        }
                    } else {
                        // Without the card button, the first card passing ItemFilter(29), if any,
                        // goes to CardSelectionCallback code 3; when none passes, nothing is
                        // selected.
                        Optional c_ = Stream.of(memberCardList).filter(new ItemFilter(29)).findFirst();
                        CardSelectionCallback p_ = new CardSelectionCallback(memberCardFragment, 3);
                        Object a2 = c_.orElse(null);
                        if (a2 != null) {
                            
                            p_.accept(a2);
                    }
                }
                ((TextView) memberCardFragment.cardViews.cardMoreButton).setOnClickListener(new WalletActionListener(memberCardFragment, 5));
                }
                // The vtoken is saved whichever branch ran, including the open-dialog path.
                PreferenceHelper.saveVtoken(memberCardFragment.activity, memberSearchResponse.getVtoken());
                break;
            case 6:
                // Kind 6 only records how many abandoned-cart items the response lists; nothing is
                // redrawn here.
                int cartCount = ((AbandonedCartInfo) ((AbandonedCartResponse) response).getResp_data()).getItems().size();
                MemberHomeActivity memberHomeActivity = (MemberHomeActivity) object;
                memberHomeActivity.cartCount = cartCount;
                break;
            case 7:
                InvoiceAddResponse invoiceAddResponse = (InvoiceAddResponse) response;
                MemberInvoiceActivity invoiceActivity = (MemberInvoiceActivity) object;
                ((InputFormItem) invoiceActivity.binding.carrierNumberInput).setValue("");
                ((InputFormItem) invoiceActivity.binding.carrierCodeInput).setValue("");
                // On success both carrier inputs are cleared before the confirm dialog appears. It
                // uses listener codes 2 and 3, so its buttons act apart from the error dialog's
                // codes 0 and 1.
                DialogUtils.showConfirm(invoiceActivity.activity, invoiceActivity.getString(2131821361),
                        invoiceActivity.getString(2131821358),
                        invoiceActivity.getString(2131821357),
                        new ActivityClickListener(this, 2),
                        new ActivityClickListener(this, 3)
                );
                break;
            case 8:
                UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) response;
                MemberPhoneBarcodeActivity memberPhoneBarcodeActivity = (MemberPhoneBarcodeActivity) object;
                memberPhoneBarcodeActivity.finish();
                break;
            case 9:
                MessageReadResponse messageReadResponse = (MessageReadResponse) response;
                int defaultTab2 = MessageActivity.DEFAULT_TAB_POSITION;
                MessageActivity messageActivity = (MessageActivity) object;
                messageActivity.onMessageRead();
                break;
            case 10:
                VoucherTransferReceiveResponse voucherTransferReceiveResponse = (VoucherTransferReceiveResponse) response;
                int num = MemberCouponActivity.DEFAULT_FLAG;
                MemberCouponActivity memberCouponActivity = (MemberCouponActivity) object;
                DialogUtils.showMessage(memberCouponActivity.activity, voucherTransferReceiveResponse.getRes_msg(), new ActionClickListener(21, this), null);
                break;
            case 11:
                VoucherTransferResponse voucherTransferResponse = (VoucherTransferResponse) response;
                VoucherListFragment shopVoucherFragment = (VoucherListFragment) object;
                // An open transfer dialog is closed and the list reloaded before the share chooser
                // opens.
                Dialog transferDialog = shopVoucherFragment.dialog;
                if (transferDialog != null && transferDialog.isShowing()) {
                    transferDialog.dismiss();
                }
                shopVoucherFragment.reloadVouchers();
                // The share text is the three response pieces joined in order: text1, then the
                // url, then text2. For example, "Claim ", "X" and " now" give "Claim X now". It is
                // sent as plain text through a chooser with no title.
                String getShareUrl = voucherTransferResponse.getGet_url_text1() + voucherTransferResponse.getGet_url() + voucherTransferResponse.getGet_url_text2();
                Activity hostActivity = shopVoucherFragment.activity;
                SimpleDateFormat dateFormat = DialogUtils.DATE_FORMAT;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", getShareUrl);
                intent.setType("text/plain");
                hostActivity.startActivity(Intent.createChooser(intent, null));
                break;
            case 12:
                PartialDListResponse partialDListResponse = (PartialDListResponse) response;
                // Which list is replaced depends on whether the valid tab is selected when the
                // response arrives. An empty response leaves both lists as they were, but the
                // partials are still refreshed.
                boolean noData = CollectionUtils.isEmpty(partialDListResponse.getData());
                VoucherTabFragment shopVoucherFragment2 = (VoucherTabFragment) object;
                if (!noData) {
                    if (shopVoucherFragment2.validTab.isSelected()) {
                        shopVoucherFragment2.validPartials = new ArrayList<>();
                        List dataBeanList = partialDListResponse.getData();
                        Stream.of(dataBeanList).forEach(new PartialListCallback(this, 0));
                    } else {
                        shopVoucherFragment2.invalidPartials = new ArrayList<>();
                        List dataBeanList = partialDListResponse.getData();
                        Stream.of(dataBeanList).forEach(new PartialListCallback(this, 1));
                    }
                }
                VoucherTabFragment.refreshPartials(shopVoucherFragment2);
                break;
            default:
                // Every kind not listed above lands here and must pair a ReferralCodeResponse with
                // a RegisterInviteActivity. The message shown is the page's own invite text, not
                // anything read from the response.
                ReferralCodeResponse referralCodeResponse = (ReferralCodeResponse) response;
                int ii = RegisterInviteActivity.ZERO_CONSTANT;
                RegisterInviteActivity registerInviteActivity = (RegisterInviteActivity) object;
                DialogUtils.showMessage(registerInviteActivity.activity, registerInviteActivity.inviteGiftInfo2, new ActionClickListener(28, this), null);
                break;
        }
    }
    
    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // Skips at most what remains and returns the real count: with 10 bytes left, a count of 25
        // skips 10 and returns 10. The cast to int cannot overflow because remaining() is an int.
        int skipped = (int)Math.min(byteBuffer.remaining(), count);
        byteBuffer.position(byteBuffer.position() + skipped);
        return skipped;
        
    }
    

    
    @Override
    public void onFinish(String errorMessage) {
        // Completion handler keyed by kind, releasing the loading state of a request. Kinds 7, 10,
        // 11 and the default pass a fixed request name to finishRequest, so for them errorMessage
        // is ignored.
        String message = errorMessage;
        Object object = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 removes the tag from the tab's request list and leaves it to
                // dismissIfIdle to decide whether loading ends.
                ExchangeTabListener exchangeTabListener = (ExchangeTabListener) object;
                ((ArrayList) exchangeTabListener.requestTags).remove(message);
                ExchangeTabListener.dismissIfIdle(exchangeTabListener);
                break;
            case 3:
                // Kind 3 hides loading on the first finish, without tracking request tags.
                BonusTransferActivity bonusTransferActivity = (BonusTransferActivity) object;
                bonusTransferActivity.hideLoading();
                break;
            case 5:
                MemberCardFragment memberCardFragment = (MemberCardFragment) object;
                memberCardFragment.finishRequest(message);
                break;
            case 6:
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                MemberHomeActivity memberHomeActivity = (MemberHomeActivity) object;
                memberHomeActivity.finishRequest(message);
                break;
            case 7:
                int MODE_INVOICE_DEFAULT = MemberInvoiceActivity.defaultMode;
                MemberInvoiceActivity invoiceActivity = (MemberInvoiceActivity) object;
                invoiceActivity.finishRequest("performInvoiceRequest");
                break;
            case 8:
                MemberPhoneBarcodeActivity memberPhoneBarcodeActivity = (MemberPhoneBarcodeActivity) object;
                // Kind 8 hides loading only after its last pending tag is removed, so overlapping
                // requests keep the indicator visible.
                memberPhoneBarcodeActivity.pendingRequestTags.remove(message);
                if (memberPhoneBarcodeActivity.pendingRequestTags.isEmpty()) {
                    memberPhoneBarcodeActivity.hideLoading();
                }
                break;
            case 9:
                int defaultTab2 = MessageActivity.DEFAULT_TAB_POSITION;
                MessageActivity messageActivity = (MessageActivity) object;
                messageActivity.finishRequest(message);
                break;
            case 10:
                int num = MemberCouponActivity.DEFAULT_FLAG;
                MemberCouponActivity memberCouponActivity = (MemberCouponActivity) object;
                memberCouponActivity.finishRequest("performVoucherTransferReceiveRequest");
                break;
            case 11:
                VoucherListFragment shopVoucherFragment = (VoucherListFragment) object;
                shopVoucherFragment.finishRequest("performVoucherTransferRequest");
                break;
            case 12:
                VoucherTabFragment shopVoucherFragment2 = (VoucherTabFragment) object;
                shopVoucherFragment2.finishRequest(message);
                break;
            default:
                int ii = RegisterInviteActivity.ZERO_CONSTANT;
                RegisterInviteActivity registerInviteActivity = (RegisterInviteActivity) object;
                registerInviteActivity.finishRequest("performReferralCodeRequest");
                break;
        }
    }
}
