/*
 * One class serving many callback roles: the kind given at construction and the type of target
 * decide what an instance does, and each method casts target to the type it expects. The network
 * callbacks onSuccess, onError(String, String, boolean) and onFinish dispatch on kind to member
 * screens: kinds 0 to 6, 8 and 13 have their own branches and every other kind falls to
 * RegisterVerifyActivity. Other methods act as a Glide loader factory over a ContentResolver, a
 * fragment activity-result handler, a Crashlytics settings parser, a binder request sender and a
 * big-endian short reader. Calling a method whose cast does not fit the target throws
 * ClassCastException.
 */
package app.member.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.widget.TextView;

import app.binder.BaseProxy;
import app.binder.ParcelHelper;
import app.session.IncludeBinding;
import app.click.ActionClickListener;
import app.config.DefaultSettingsTransform;
import app.ui3.BaseFragment;
import app.fragment.FragmentHost;
import app.fragment.PermissionRequest;
import app.gms.BaseClient;
import app.gms.ParcelableRequest;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import app.member.MemberRepository;
import app.dispatch2.ResponseCallback;
import app.presenter.Presenter;
import app.remote.RemoteRequest;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.service.ServiceClient;
import app.service.ServiceProxy;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui3.SettingsV3Transform;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import app.voucher.VoucherListFragment;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.gson.Gson;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.BonusTransferActivity;
import com.ixvovo.globalmall.member.DeviceAuthActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.member.BonusTransferResponse;
import com.ixvovo.globalmall.model.member.GetMemberGradeInfoResponse;
import com.ixvovo.globalmall.model.member.MemberLoginBody;
import com.ixvovo.globalmall.model.member.MemberLoginResponse;
import com.ixvovo.globalmall.model.member.MemberVerifyResponse;
import com.ixvovo.globalmall.model.member.MessageDeleteResponse;
import com.ixvovo.globalmall.model.member.UpdatePwdResponse;
import com.ixvovo.globalmall.model.phonebarcode.PhoneBarcodeResponse;
import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.model.voucher.VoucherListResponse;
import com.ixvovo.globalmall.utils.ActionCallback;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

// Shared callback whose behaviour is selected by kind.
public class MultiCallback implements ResponseCallback, ActivityResultCallback, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, ActionCallback, Presenter, RemoteRequest {
	/**
	 * Chooses the branch in onError(String, String, boolean), onSuccess and onFinish. The
	 * no-argument constructor fixes it at 11 and the byte-array one at 16; neither value has a
	 * case, so both would reach the default branches.
	 */
	public final int kind;
	/**
	 * What the current role acts on: a screen, ContentResolver, FragmentHost, CurrentTimeProvider,
	 * ParcelableRequest, HashMap or ByteBuffer, depending on which method is called.
	 */
	public final Object target;

	public MultiCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public MultiCallback() {
		this.kind = 11;
		this.target = new HashMap<>();
	}

	public MultiCallback(byte[] array, int limit) {
		this.kind = 16;
		// ByteBuffer.wrap shares the array rather than copying it, and position starts at 0, so
		// remaining() equals limit. For example, a 10-byte array with limit 6 exposes only bytes 0
		// to 5 to readShortAt.
		this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(array).order(ByteOrder.BIG_ENDIAN)).limit(limit);
	}

	private final void ignoreServerError(String str, String str2, boolean flag) {
	}

	@Override
	public void onPositionChanged(int position) {
	}

	/**
	 * Hides the target activity's progress, the counterpart of onStart, which shows it.
	 */
	@Override
	public void onError() {
		((BaseActivity) (Activity) target).hideProgress();
	}

	@Override
	public void onComplete() {
		Activity activity = (Activity) target;
		// With the flags set below, an existing WalletActivity in the task is brought back and the
		// activities above it are closed, instead of a new copy being stacked.
		Intent intent = new Intent(activity, WalletActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
		intent.setFlags(603979776);
		activity.startActivity(intent);
	}

	@Override
	public void onStateChanged(int state) {
	}

	@Override
	public void onProgressChanged(int position, float offset) {
	}

	@Override
	public void onActivityResult(Object obj) {
		ActivityResult activityResult = (ActivityResult) obj;
		FragmentHost fragmentHost = (FragmentHost) target;
		// pollLast takes the most recently launched request, so results are matched last in, first
		// out. The entry is removed even when its fragment can no longer be found.
		PermissionRequest pollLast = (PermissionRequest) fragmentHost.launchedFragments.pollLast();
		if (pollLast == null) {
			Log.w("FragmentManager", "No Activities were started for result for " + this);
			return;
		}
		IncludeBinding includeBinding = fragmentHost.fragmentStore;
		String str = pollLast.fragmentWho;
		// The request stores the fragment's who-string, not the fragment itself; if no fragment
		// matches it, the result is logged and dropped.
		BaseFragment fragment = includeBinding.findFragmentByWho(str);
		if (fragment == null) {
			Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
			return;
		}
		int resultCode = activityResult.getResultCode();
		// The request code comes from the stored request, and the result code and data come from
		// the ActivityResult.
		fragment.onActivityResult(pollLast.requestCode, resultCode, activityResult.getData());
	}

	@Override
	public ModelLoader build(MultiModelLoaderFactory registry) {
		// The UriLoader gets this instance as its LocalUriFetcherFactory, so each Uri it loads is
		// opened through build(Uri) below; the registry is not consulted.
		return new UriLoader(this);
	}

	/**
	 * Nothing to release: the loaders built here hold no resources.
	 */
	@Override
	public void teardown() {
	}

	@Override
	public DataFetcher build(Uri uri) {
		// Streams the Uri's content through the ContentResolver held as target.
		return new StreamLocalUriFetcher((ContentResolver) target, uri);
	}

	/**
	 * Reads a big-endian short at absolute index i2 without moving the position, and returns -1
	 * when fewer than two bytes lie between i2 and the limit. With limit 6, i2 = 4 reads bytes 4
	 * and 5, while i2 = 5 gives -1. A negative i2 passes the check, and getShort then throws
	 * IndexOutOfBoundsException.
	 */
	public short readShortAt(int i2) {
		ByteBuffer byteBuffer = (ByteBuffer) target;
		if (byteBuffer.remaining() - i2 >= 2) {
			return byteBuffer.getShort(i2);
		}
		return (short) -1;
	}

	@Override
	public void onError(String str, String str2, boolean flag) {
		// Most branches just run the network check on the screen's host activity. Only kind 13
		// uses its boolean result, and only kind 4 reports the failure elsewhere.
		switch (kind) {
			case 0: {
				int screenId = BonusTransferActivity.screenId;
				AppUtils.checkNetworkConnected(((BonusTransferActivity) target).activity, null);
				return;
			}
			case 1:
				AppUtils.checkNetworkConnected(((WalletCardFragment) target).hostActivity, null);
				return;
			case 2:
				AppUtils.checkNetworkConnected(((MemberCardFragment) target).hostActivity, null);
				return;
			case 3: {
				int tabBack = MemberHomeActivity.tabBack;
				AppUtils.checkNetworkConnected(((MemberHomeActivity) target).activity, null);
				return;
			}
			case 4: {
				InsiderEventTracker tracker = InsiderEventTracker.getInstance();
				Class destinationActivity = MemberLoginActivity.destinationActivity;
				BaseActivity memberLoginActivity = (MemberLoginActivity) target;
				// The failed login is reported to the tracker before the network check runs.
				tracker.trackLoginResult(memberLoginActivity.activity, false);
				AppUtils.checkNetworkConnected(memberLoginActivity.activity, null);
				return;
			}
			case 5: {
				int gpsAccuracy = MemberProfileActivity.gpsAccuracy;
				AppUtils.checkNetworkConnected(((MemberProfileActivity) target).activity, null);
				return;
			}
			case 6:
				// Kind 6 does nothing on error; its loading tag is still cleared in onFinish.
				break;
			case 8:
				AppUtils.checkNetworkConnected(((VoucherListFragment) target).hostActivity, null);
				break;
			case 13: {
				int screenId = RegisterActivity.screenId;
				RegisterActivity registerActivity = (RegisterActivity) target;
				// The server message str2 is shown, and the barcode field is marked with an error,
				// only when the network check returns true.
				if (AppUtils.checkNetworkConnected(registerActivity.activity, null)) {
					AppUtils.showAlertDialog(registerActivity.activity, str2, null, null);
					registerActivity.viewBinding.phoneBarcodeInput.setErrorStatus(registerActivity.getString(2131821172));
				}
				return;
			}
			default: {
				int screenId = RegisterVerifyActivity.screenId;
				AppUtils.checkNetworkConnected(((RegisterVerifyActivity) target).activity, null);
				return;
			}
		}
	}

	/**
	 * The settings JSON as the app's AppSettings, read by the settings parser of
	 * app.ui3.CompositeCallbacks (which needs no clock).
	 */
	public app.settings.AppSettings parseSettings(JSONObject object) {
		try {
			// Anything the parser throws, checked exceptions such as JSONException included, is
			// rethrown unchanged through sneakyThrow, even though this method declares none.
			return new app.ui3.CompositeCallbacks(0).parseSettings(null, object);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Settings parseSettingsJson(JSONObject object) {
		try {
			// A missing or non-integer settings_version makes getInt throw JSONException, which is
			// rethrown through sneakyThrow.
			int version = object.getInt("settings_version");
			SettingsJsonTransform transform;
			// Only version 3 gets SettingsV3Transform; any other value, for example 2 or 4, is
			// logged and parsed with DefaultSettingsTransform. Both transforms get 20 and use
			// target as their clock.
			if (version != 3) {
				Log.e("FirebaseCrashlytics",
						"Could not determine SettingsJsonTransform for settings version " + version
						+ ". Using default settings values.", null);
				transform = new DefaultSettingsTransform(20);
			} else {
				transform = new SettingsV3Transform(20);
			}
			return transform.buildFromJson((CurrentTimeProvider) target, object);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onStart() {
		((BaseActivity) (Activity) target).showProgress();
	}

	@Override
	public void sendRequest(Object client, Object taskSource) {
		try {
			BaseClient baseClient = (ServiceClient) client;
			TaskCompletionSource source = (TaskCompletionSource) taskSource;
			BaseProxy proxy = (ServiceProxy) baseClient.getService();
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(proxy.descriptor);
			int initMarker = ParcelHelper.initMarker;
			ParcelableRequest request = (ParcelableRequest) target;
			if (request == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				request.writeToParcel(parcel, 0);
			}
			try {
				// Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and no
				// reply parcel is passed. The task is therefore completed with null as soon as
				// transact returns.
				proxy.remote.transact(1, parcel, null, 1);
			} finally {
				// The parcel is recycled even when transact throws; in that case setResult is
				// skipped, so the task stays incomplete while the exception propagates.
				parcel.recycle();
			}
			source.setResult(null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onSuccess(Object obj) {
		// Each kind casts obj to the response type of its own request. A mismatched kind and
		// response throws ClassCastException.
		switch (kind) {
			case 0: {
				BonusTransferResponse bonusTransferResponse = (BonusTransferResponse) obj;
				int screenId = BonusTransferActivity.screenId;
				BonusTransferActivity bonusTransferActivity = (BonusTransferActivity) target;
				// The confirmation dialog's listener is given this same instance as
				// ActionClickListener kind 9.
				AppUtils.showAlertDialog(bonusTransferActivity.activity, bonusTransferActivity.getString(2131822508), new ActionClickListener(9, this), null);
				return;
			}
			case 1: {
				VoucherListResponse voucherListResponse = (VoucherListResponse) obj;
				// The money text is updated only when the coupon list is non-null and non-empty;
				// otherwise the screen keeps its current value. Kinds 2 and 8 follow the same
				// rule.
				if (voucherListResponse.getCouponList() != null && voucherListResponse.getCouponList().size() > 0) {
					((WalletCardFragment) target).binding.moneyText.setText(voucherListResponse.getMoney());
				}
				return;
			}
			case 2: {
				VoucherListResponse voucherListResponse = (VoucherListResponse) obj;
				if (voucherListResponse.getCouponList() != null && voucherListResponse.getCouponList().size() > 0) {
					((TextView) ((MemberCardFragment) target).cardViews.moneyView).setText(voucherListResponse.getMoney());
				}
				return;
			}
			case 3: {
				GetMemberGradeInfoResponse getMemberGradeInfoResponse = (GetMemberGradeInfoResponse) obj;
				int tabBack = MemberHomeActivity.tabBack;
				MemberHomeActivity memberHomeActivity = (MemberHomeActivity) target;
				SharedPreferences.Editor edit = memberHomeActivity.activity.getSharedPreferences("member_pref", 0).edit();
				// The grade info is saved as JSON under member_pref / member_grade_info before it
				// is displayed; apply() writes asynchronously, so showMemberGrade does not wait
				// for the save.
				edit.putString("member_grade_info", new Gson().toJson(getMemberGradeInfoResponse, GetMemberGradeInfoResponse.class));
				edit.apply();
				memberHomeActivity.showMemberGrade(getMemberGradeInfoResponse);
				return;
			}
			case 4: {
				MemberLoginResponse memberLoginResponse = (MemberLoginResponse) obj;
				InsiderEventTracker tracker = InsiderEventTracker.getInstance();
				Class destinationActivity = MemberLoginActivity.destinationActivity;
				MemberLoginActivity memberLoginActivity = (MemberLoginActivity) target;
				tracker.trackLoginResult(memberLoginActivity.activity, true);
				// The response is stored on the activity first, so handlePasswordStatus and the ID
				// number read below work from this login.
				memberLoginActivity.loginResponse = memberLoginResponse;
				String lock_status = memberLoginResponse.getLock_status();
				// Decision order: lock_status "1" shows the locked alert and stops there.
				// Otherwise verify_status "0" goes to handlePasswordStatus, "1" opens
				// DeviceAuthActivity with request code 10, and any other value does nothing
				// further.
				if (!lock_status.equals("1")) {
					String verify_status = memberLoginResponse.getVerify_status();
					if (!verify_status.equals("0")) {
						if (verify_status.equals("1")) {
							Activity activity = memberLoginActivity.activity;
							String id_nbr = memberLoginActivity.loginResponse.getId_nbr();
							int screenId = DeviceAuthActivity.screenId;
							Intent intent = new Intent(activity, DeviceAuthActivity.class);
							intent.putExtra("id_nbr", id_nbr);
							activity.startActivityForResult(intent, 10);
						}
					} else {
						memberLoginActivity.handlePasswordStatus();
					}
				} else {
					AppUtils.showAlertDialog(memberLoginActivity.activity, memberLoginActivity.getString(2131821676), null, null);
				}
				return;
			}
			case 5: {
				UpdatePwdResponse updatePwdResponse = (UpdatePwdResponse) obj;
				int gpsAccuracy = MemberProfileActivity.gpsAccuracy;
				MemberProfileActivity memberProfileActivity = (MemberProfileActivity) target;
				AppUtils.showAlertDialog(memberProfileActivity.activity, memberProfileActivity.getString(2131822575), null, null);
				return;
			}
			case 6: {
				MessageDeleteResponse messageDeleteResponse = (MessageDeleteResponse) obj;
				int screenId = MessageActivity.screenId;
				((MessageActivity) target).fetchMessages();
				return;
			}
			case 8: {
				VoucherListResponse voucherListResponse = (VoucherListResponse) obj;
				if (voucherListResponse.getCouponList() != null && voucherListResponse.getCouponList().size() > 0) {
					List<VoucherListInfo> couponList = voucherListResponse.getCouponList();
					VoucherListFragment voucherListFragment = (VoucherListFragment) target;
					voucherListFragment.items = couponList;
					voucherListFragment.adapter.clearItems();
					voucherListFragment.adapter.addItems(voucherListFragment.items);
				}
				return;
			}
			case 13: {
				PhoneBarcodeResponse phoneBarcodeResponse = (PhoneBarcodeResponse) obj;
				int screenId = RegisterActivity.screenId;
				((RegisterActivity) target).proceedRegistration();
				return;
			}
			default: {
				MemberVerifyResponse memberVerifyResponse = (MemberVerifyResponse) obj;
				int screenId = RegisterVerifyActivity.screenId;
				RegisterVerifyActivity registerVerifyActivity = (RegisterVerifyActivity) target;
				// After verification succeeds, the user is logged in with the registration ID and
				// password plus pendingCode. The loading tag is added before the request, and the
				// result goes to RequestCallback kind 13.
				registerVerifyActivity.addLoadingTag("performLoginRequest");
				MemberRepository repository = MemberRepository.getInstance();
				MemberLoginBody memberLoginBody = new MemberLoginBody(registerVerifyActivity.activity, registerVerifyActivity.registerBody.getId(), registerVerifyActivity.registerBody.getPassword(), registerVerifyActivity.pendingCode);
				com.facebook.B_2 apiCallback = new com.facebook.B_2(registerVerifyActivity.activity, new RequestCallback(13, registerVerifyActivity));
				repository.execute(repository.api.login(memberLoginBody), apiCallback);
				return;
			}
		}
	}

	@Override
	public void onFinish(String str) {
		// Clears the loading state for the finished request. Kinds 3, 5, 13 and the default remove
		// a fixed tag name and ignore str, while kinds 1, 2, 4, 6 and 8 remove str itself; kind 0
		// simply hides progress.
		switch (kind) {
			case 0:
				((BonusTransferActivity) target).hideProgress();
				return;
			case 1:
				((WalletCardFragment) target).removeLoadingTag(str);
				return;
			case 2:
				((MemberCardFragment) target).removeLoadingTag(str);
				return;
			case 3: {
				int tabBack = MemberHomeActivity.tabBack;
				((MemberHomeActivity) target).removeLoadingTag("performGetMemberGradeInfo");
				return;
			}
			case 4: {
				MemberLoginActivity memberLoginActivity = (MemberLoginActivity) target;
				// Login tracks its pending tags itself: the finished tag is removed, and
				// finishIfNoPending is then asked to act on the activity.
				memberLoginActivity.pendingRequestTags.remove(str);
				MemberLoginActivity.finishIfNoPending(memberLoginActivity);
				return;
			}
			case 5: {
				int gpsAccuracy = MemberProfileActivity.gpsAccuracy;
				((MemberProfileActivity) target).removeLoadingTag("performUpdatePasswordRequest");
				return;
			}
			case 6: {
				int screenId = MessageActivity.screenId;
				((MessageActivity) target).removeLoadingTag(str);
				return;
			}
			case 8:
				((VoucherListFragment) target).removeLoadingTag(str);
				return;
			case 13: {
				int screenId = RegisterActivity.screenId;
				((RegisterActivity) target).removeLoadingTag("performCheckPhoneBarcodeRequest");
				return;
			}
			default: {
				int screenId = RegisterVerifyActivity.screenId;
				((RegisterVerifyActivity) target).removeLoadingTag("performVerifyRequest");
				return;
			}
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, leave a method without a throws
	 * clause. No value is ever returned; callers write throw sneakyThrow(...) only so flow
	 * analysis treats the call as terminating.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
