/*
 * Adapts one object to several callback interfaces, with kind, fixed at construction, choosing the
 * branch and the cast applied to target. Network responses arrive through onSuccess and onError,
 * and onFinish clears the matching loading tag or progress. Kinds 2 to 6 and 11 name specific
 * member screens, and any other kind falls to the register-verify branch. build serves Glide model
 * loaders, the list methods update a wallet history screen, and the beacon reset and crash handler
 * use target as a coordinator or controller, locking shared state while they work.
 */
package app.ui5;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.ForgetPasswordActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.UpdateMobileVerifyActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.member.wallet.WalletTxnHistoryActivity;
import com.ixvovo.globalmall.model.firebase.BindFavouriteShopCodeResponse;
import com.ixvovo.globalmall.model.local.CardHistoryListCallback;
import com.ixvovo.globalmall.model.member.ForgetPwdResponse;
import com.ixvovo.globalmall.model.member.InviteGiftSearchBody;
import com.ixvovo.globalmall.model.member.MemberLoginResponse;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.model.member.ResendVerifyResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.altbeacon.beacon.Region;
import app.beacon.BeaconSettings;
import app.click.ActionClickListener;
import app.click.MultiTypeListAdapter;
import app.core.BeaconCoordinator;
import app.core.CrashSettingsProvider;
import app.crash.CrashController;
import app.crash.TaskAwaiter;
import app.crash.UncaughtExceptionTask;
import app.dispatch2.ResponseCallback;
import androidx.fragment.app.DialogFragment;
import app.holder.ValueHolder;
import app.loader.AssetFetcherProvider;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.*;
import app.member.MemberRepository;
import app.member.ui.ActivityCallback;
import app.monitoring.MonitorBroadcaster;
import app.monitoring.RegionMonitorStore;
import app.monitoring.RegionState;
import app.navigation.NavigationCallback;
import app.stream.UrlStreamProvider;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.google.android.gms.tasks.Task;
import app.ui3.AppUtils;
import collection.CollectionUtils;

import java.io.InputStream;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeoutException;

// One class serving several callers; 'kind' selects which behaviour runs.
public final class ModeCallback implements ResponseCallback, NavigationCallback, androidx.lifecycle.Observer, ModelLoaderFactory, AssetFetcherProvider, AssetUriLoader.AssetFetcherFactory, CardHistoryListCallback {

    /**
     * Selects the branch in each switch. Response kinds are 2 to 6 and 11, loader kinds are 8 and
     * 9, and the no-argument constructor sets 10.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what the kind expects, or a
     * ClassCastException is thrown.
     */
    public final Object target;

    public ModeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onActionConfirmedNoOp(String errorCode, String errorMessage, boolean showError) {
    }

    @Override
    public DataFetcher createFetcher(AssetManager assets, String path) {
        // Opens the asset at path as an InputStream for Glide.
        return new StreamAssetPathFetcher(assets, path);
    }

    @Override
    public void addList(String item) {
        // The new item is added before refreshList, so the refresh sees it.
        WalletTxnHistoryActivity _t = ((WalletTxnHistoryActivity) target);
        _t.items.add(item);
        _t.refreshList();
    }

    /**
     * Clears the coordinator's region set. Under the store's lock, it marks as exited each region
     * that is inside, has been seen and has gone unseen longer than regionExitPeriod, broadcasting
     * "monitoringData" with inside false. For example, if lastSeenTime is 1000 ms, now is 12000 ms
     * and the period is 10000 ms, then 11000 > 10000 and the region exits.
     */
    public void resetBeaconMonitoring() {
        ((HashSet) ((ValueHolder) ((BeaconCoordinator) target).regionSetHolder).value).clear();
        RegionMonitorStore store = (RegionMonitorStore) ((BeaconCoordinator) target).monitorStore;
        synchronized (store) {
            boolean waitingForReset = false;
            for (Region region : (Set<Region>) store.regions()) {
                RegionState rangeState = store.stateFor(region);
                // A lastSeenTime of 0 means the region was never seen or was already reset, so it
                // is skipped.
                if (rangeState.inside && rangeState.lastSeenTime > 0L && SystemClock.elapsedRealtime() - rangeState.lastSeenTime > BeaconSettings.regionExitPeriod) {
                    SystemClock.elapsedRealtime();
                    rangeState.inside = false;
                    rangeState.lastSeenTime = 0L;
                    Context context = store.context;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("region", region);
                    bundle.putBoolean("inside", false);
                    MonitorBroadcaster.send(context, "monitoringData", bundle);
                    waitingForReset = true;
                }
            }
            // State is saved only when a region changed; otherwise only the status file's
            // modification time is updated to now.
            if (waitingForReset) {
                store.save();
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                store.context.getFileStreamPath("org.altbeacon.beacon.service.monitoring_status_state")
                        .setLastModified(currentTimeMillis);
            }
        }
        // The coordinator is notified after the store lock is released.
        BeaconCoordinator.notifyReset((BeaconCoordinator) target);
    }

    @Override
    public void cardList(List list) {
        // A null or empty page shows the recycler's empty view; otherwise the records are appended
        // to the adapter and the empty stub is hidden.
        boolean empty = CollectionUtils.isEmpty(list);
        WalletTxnHistoryActivity _t = ((WalletTxnHistoryActivity) target);
        if (!empty) {
            MultiTypeListAdapter adapter = _t.adapter;
            adapter.items.addAll(list);
            adapter.refresh();
            // hide the empty view once records are shown
            UltimateRecyclerView recyclerView = _t.recyclerView;
            ViewStub stub = recyclerView.mEmpty;
            // The stub is hidden with GONE (8) only when both the stub and the empty view exist;
            // otherwise a debug line is logged.
            if (stub != null && recyclerView.mEmptyView != null) {
                stub.setVisibility(8);
            } else {
                Log.d("View", "there is no such empty view");
            }
        } else {
            _t.recyclerView.showEmptyView();
        }
    }

    @Override
    public void onChanged(Object owner) {
        // A null owner is ignored. When the fragment shows as a dialog, its view is moved into the
        // dialog, and a view that already has a parent throws, because it cannot be in both.
        if (owner != null) {
            DialogFragment fragment = (DialogFragment) target;
            if (fragment.getShowsDialog()) {
                View view = fragment.requireView();
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (fragment.getDialog() != null) {
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.getDialog());
                    }
                    fragment.getDialog().setContentView(view);
                }
            }
        }
    }

    /**
     * Locks on the controller so that crashes on several threads are handled one at a time. It
     * submits an UncaughtExceptionTask to the background worker and blocks until it finishes,
     * logging a timeout apart from other failures.
     */
    public void handleUncaughtException(CrashSettingsProvider settingsProvider, Thread thread, Throwable e) {
        CrashController controller = (CrashController) target;
        synchronized (controller) {
            String s = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Task result = controller.backgroundWorker.submit(new UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider));
            try {
                TaskAwaiter.awaitResult(result);
            } catch (TimeoutException e1) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e1) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1);
            }
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
    	// Kind 8 builds an asset loader that uses this object as its fetcher factory. Kind 9
    	// builds a resource loader that delegates Uri-to-InputStream loading to the registry. Any
    	// other kind wraps target as a ValueHolder.
    	switch (kind) {
	case 8: {
		AssetManager assets = ((AssetManager) target);
		return new AssetUriLoader(assets, this);
	}
	case 9: {
		ModelLoader streamProvider = registry.build(Uri.class, InputStream.class);
		Resources res = ((Resources) target);
		return new ResourceLoader(res, streamProvider);
	}
	default:
		return new UrlStreamProvider((ValueHolder) target);
	}
    }

    @Override
    public void onError(String errorCode, String errorMessage, boolean showError) {
    	// Every listed kind except 4 checks the network, but only kind 2 shows an alert, and only
    	// when connected and showError is true.
    	switch (kind) {
	case 2: {
		int _c = ForgetPasswordActivity.DEFAULT_MODE;
		ForgetPasswordActivity _t = ((ForgetPasswordActivity) target);
		if (AppUtils.checkNetworkConnected(_t.activity, null) && showError) {
			AppUtils.showAlertDialog(_t.activity, _t.getString(2131821102), null, null);
		}
		return;
	}
	case 3: {
		int _c = MemberBonusActivity.DEFAULT_MODE;
		MemberBonusActivity _t = ((MemberBonusActivity) target);
		AppUtils.checkNetworkConnected(_t.activity, null);
		return;
	}
	case 4:
		// Kind 4 reports nothing on error.
		break;
	case 5: {
		int _c = MemberProfileActivity.DEFAULT_CODE;
		MemberProfileActivity _t = ((MemberProfileActivity) target);
		AppUtils.checkNetworkConnected(_t.activity, null);
		break;
	}
	case 6: {
		int _c = UpdateMobileVerifyActivity.DEFAULT_FLAG;
		UpdateMobileVerifyActivity _t = ((UpdateMobileVerifyActivity) target);
		AppUtils.checkNetworkConnected(_t.activity, null);
		return;
	}
	case 11: {
		// Kind 11 reports a failed registration to the tracker before the network check.
		InsiderEventTracker tracker = InsiderEventTracker.getInstance();
		int _c = RegisterActivity.ZERO_CONSTANT;
		RegisterActivity _t = ((RegisterActivity) target);
		tracker.trackRegistration(_t.activity, false);
		AppUtils.checkNetworkConnected(_t.activity, null);
		return;
	}
	default: {
		// Any kind not listed above lands here, so its target must be a RegisterVerifyActivity.
		int _c = RegisterVerifyActivity.ZERO_CONSTANT;
		RegisterVerifyActivity _t = ((RegisterVerifyActivity) target);
		AppUtils.checkNetworkConnected(_t.activity, null);
		return;
	}
	}
    }

    @Override
    public void removeList(String item) {
        WalletTxnHistoryActivity _t = ((WalletTxnHistoryActivity) target);
        _t.items.remove(item);
        // When removing the item empties the list, the activity is told to switch to its empty
        // state.
        if (CollectionUtils.isEmpty(_t.items)) {
            _t.onListEmptied();
        }
    }

    @Override
    public void onSuccess(Object res) {
    	switch (kind) {
	case 2: {
		ForgetPwdResponse rsp = ((ForgetPwdResponse) res);
		int _c = ForgetPasswordActivity.DEFAULT_MODE;
		ForgetPasswordActivity _t = ((ForgetPasswordActivity) target);
		AppUtils.showAlertDialog(_t.activity, _t.getString(2131821103), new ActionClickListener(11, this), null);
		return;
	}
	case 3: {
		MemberSearchResponse mrsp = ((MemberSearchResponse) res);
		MemberBonusActivity _t = ((MemberBonusActivity) target);
		((TextView) _t.binding.walletAmountText).setText(AppUtils.numberFormat.format(mrsp.getWallet_amt()));
		((TextView) _t.binding.yearAmountText).setText(AppUtils.numberFormat.format(mrsp.getThis_wallet_amt()));
		Calendar cal = Calendar.getInstance();
		// Calendar field 2 is MONTH, with 11 meaning December because months start at 0, and field
		// 5 is DAY_OF_MONTH, so the date shown is 31 December of the current year.
		cal.set(2, 11);
		cal.set(5, 31);
		((TextView) _t.binding.expiryDateText).setText(_t.getString(2131820698, AppUtils.dateFormat.format(cal.getTime())));
		// The nearest expiry amount is shown only when the response has a non-empty expiry date;
		// otherwise it is hidden with GONE (8).
		if (!TextUtils.isEmpty(mrsp.getNearest_points_exp_date())) {
			((TextView) _t.binding.nearestExpiryDateText).setText(_t.getString(2131820698, mrsp.getNearest_points_exp_date()));
			((TextView) _t.binding.nearestExpiryAmountText).setVisibility(0);
			((TextView) _t.binding.nearestExpiryAmountText).setText(AppUtils.numberFormat.format(mrsp.getNearest_points_exp()));
		} else {
			((TextView) _t.binding.nearestExpiryAmountText).setVisibility(8);
		}
		// The response's vtoken is stored in preferences for later requests.
		PreferenceHelper.saveVToken(_t.activity, mrsp.getVtoken());
		return;
	}
	case 4: {
		// Kind 4 ignores the response body; its completion work runs in onFinish.
		BindFavouriteShopCodeResponse mrsp = ((BindFavouriteShopCodeResponse) res);
		return;
	}
	case 5: {
		UpdateProfileResponse mrsp = ((UpdateProfileResponse) res);
		int _c = MemberProfileActivity.DEFAULT_CODE;
		MemberProfileActivity _t = ((MemberProfileActivity) target);
		// The alert's button action is an ActionClickListener of kind 15 wrapping this callback.
		AppUtils.showAlertDialog(_t.activity, _t.getString(2131821694), new ActionClickListener(15, this), null);
		return;
	}
	case 6: {
		ResendVerifyResponse mrsp = ((ResendVerifyResponse) res);
		int _c = UpdateMobileVerifyActivity.DEFAULT_FLAG;
		UpdateMobileVerifyActivity _t = ((UpdateMobileVerifyActivity) target);
		AppUtils.showAlertDialog(_t.activity, _t.getString(2131822246), null, null);
		return;
	}
	case 11: {
		MemberLoginResponse mrsp = ((MemberLoginResponse) res);
		int _c = RegisterActivity.ZERO_CONSTANT;
		RegisterActivity _t = ((RegisterActivity) target);
		// Kind 11 stores the returned user token and member id, fetches the FCM token, reports a
		// successful registration and identifies the user before starting the invite gift search.
		PreferenceHelper.saveUserToken(_t.activity, mrsp.getUser_token());
		PreferenceHelper.saveMemberId(_t.activity, mrsp.getMember_id());
		MyApplication.fetchFcmToken();
		InsiderEventTracker.getInstance().trackRegistration(_t.activity, true);
		InsiderEventTracker.getInstance();
		InsiderEventTracker.identifyUser(_t.activity);
		// This tag belongs to the invite search. The login tag is cleared separately in onFinish.
		_t.addLoadingTag("performInviteGiftSearchRequest");
		// The request body is built from the user token read back from preferences.
		InviteGiftSearchBody ibody = new InviteGiftSearchBody(PreferenceHelper.getUserToken(_t.activity));
		MemberRepository repository = MemberRepository.getInstance();
		com.facebook.B_2 callback = new com.facebook.B_2(_t.activity, new ActivityCallback(10, _t));
		// The invite search result goes to an ActivityCallback of kind 10 on the same activity.
		repository.execute(repository.api.searchInviteGifts(ibody), callback);
		return;
	}
	default: {
		ResendVerifyResponse mrsp = ((ResendVerifyResponse) res);
		int _c = RegisterVerifyActivity.ZERO_CONSTANT;
		RegisterVerifyActivity _t = ((RegisterVerifyActivity) target);
		AppUtils.showAlertDialog(_t.activity, _t.getString(2131822246), null, null);
		return;
	}
	}
    }

    @Override
    public void onFinish(String tag) {
    	// Each kind clears the loading tag named after its own request, except kind 3, which hides
    	// progress, and kind 4, which uses the tag argument.
    	switch (kind) {
	case 2: {
		int _c = ForgetPasswordActivity.DEFAULT_MODE;
		ForgetPasswordActivity a = ((ForgetPasswordActivity) target);
		a.removeLoadingTag("performForgetPasswordRequest");
		return;
	}
	case 3: {
		MemberBonusActivity a = ((MemberBonusActivity) target);
		a.hideProgress();
		return;
	}
	case 4: {
		MemberLoginActivity a = ((MemberLoginActivity) target);
		// The finished tag is removed from the pending set before the pending check, so that check
		// sees the updated set. After it, finishWithRedirect runs.
		a.pendingRequestTags.remove(tag);
		MemberLoginActivity.finishIfNoPending(a);
		a.finishWithRedirect();
		return;
	}
	case 5: {
		int _c = MemberProfileActivity.DEFAULT_CODE;
		MemberProfileActivity a = ((MemberProfileActivity) target);
		a.removeLoadingTag("performUpdateProfileRequest");
		return;
	}
	case 6: {
		int _c = UpdateMobileVerifyActivity.DEFAULT_FLAG;
		UpdateMobileVerifyActivity a = ((UpdateMobileVerifyActivity) target);
		a.removeLoadingTag("performResendVerifyCodeRequest");
		return;
	}
	case 11: {
		int _c = RegisterActivity.ZERO_CONSTANT;
		RegisterActivity _t = ((RegisterActivity) target);
		_t.removeLoadingTag("performLoginRequest");
		return;
	}
	default: {
		int _c = RegisterVerifyActivity.ZERO_CONSTANT;
		RegisterVerifyActivity _t = ((RegisterVerifyActivity) target);
		_t.removeLoadingTag("performResendVerifyCodeRequest");
		return;
	}
	}
    }

    /**
     * Gives kind 10 and a ValueHolder built from 14, so build falls to its default branch and
     * returns a UrlStreamProvider.
     */
    public ModeCallback() {
        kind = 10;
        target = new ValueHolder(14);
    }

    /** The asset fetcher for Glide's asset loader; the same fetcher as createFetcher. */
    @Override
    public DataFetcher buildFetcher(AssetManager assets, String path) {
        return createFetcher(assets, path);
    }

    /**
     * Nothing to release: the loaders built here hold no resources.
     */
    @Override
    public void teardown() {
    }
}
