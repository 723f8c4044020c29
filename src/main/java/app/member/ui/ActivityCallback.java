/*
 * Implements several unrelated callback interfaces in one class. The int kind, fixed at
 * construction, chooses the branch each method takes, and target holds the object that branch
 * casts and acts on. The network callbacks onError, onSuccess and onFinish update member, voucher
 * and registration screens, then clear that screen's pending-request bookkeeping. Other kinds read
 * a cached settings JSON file, build model loaders, post a delayed action on menu hover through a
 * shared Handler, count down a latch when a task completes, or remove routes from a set. Callers
 * must pair each kind with a target of the matching type, because every method casts target
 * without checking.
 */
package app.member.ui;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.DimensionUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FormAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;
import app.cascade.SelectionModel;
import app.cascade.SelectionNode;
import app.click.ActionClickListener;
import app.colors.ColorHelper;
import app.delay.DelayedAction;
import app.dispatch2.ResponseCallback;
import app.form.ButtonRow;
import app.form.InputRow;
import app.form.RowBuilder;
import app.holder.EmptyHolder;
import androidx.appcompat.widget.MenuItemHoverListener;
import app.io.StreamUtils;
import app.layout.FormHelper;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import app.loader.ProviderHolder;
import app.loader.ProviderWrapper;
import app.routes.Route;
import app.settings.DirectoryHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import app.ui3.AppUtils;
import app.voucher.VoucherListFragment;
import app.voucher.VoucherTabFragment;

import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInviteActivity;
import com.ixvovo.globalmall.member.MemberPhoneBarcodeActivity;
import com.ixvovo.globalmall.member.MemberTxRecordActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.model.local.DataWithListShownInfo;
import com.ixvovo.globalmall.model.member.InviteGiftSearchResponse;
import com.ixvovo.globalmall.model.member.MemberResponse;
import com.ixvovo.globalmall.model.member.MyCouponInfo;
import com.ixvovo.globalmall.model.member.MyCouponResponse;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.ReferralCodeResponse;
import com.ixvovo.globalmall.model.member.Transaction;
import com.ixvovo.globalmall.model.member.TransactionRecordResponse;
import com.ixvovo.globalmall.model.voucher.VoucherListResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCancelResponse;
import com.ixvovo.wmaformview.FormView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

// Shared callback whose behaviour is chosen by kind; target holds the object it acts on.
public final class ActivityCallback implements ResponseCallback, ModelLoaderFactory, MenuItemHoverListener, OnCompleteListener {

    /**
     * Log tag for loadCachedSettings; its debug and verbose messages are written only when
     * Log.isLoggable allows that level for this tag.
     */
    private static final String TAG = "FirebaseCrashlytics";

    /**
     * Fixed for the object's lifetime, so one instance always takes the same branch in every
     * switch below.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: a File for 14, a ProviderHolder for 8, EmptyHolder for 13,
     * null for 17, and a LinkedHashSet for other one-argument kinds. The two-argument constructor
     * supplies activities, fragments, a SelectionModel, a CountDownLatch or Resources.
     */
    public Object target;

    /**
     * Kind 14 is fixed here, and target becomes the settings JSON path inside holder.directory,
     * which loadCachedSettings reads later. The file does not have to exist yet.
     */
    public ActivityCallback(DirectoryHolder holder) {
        this.kind = 14;
        this.target = new File((File) holder.directory, "com.crashlytics.settings.json") ;
    }

    public ActivityCallback(int kind) {
        this.kind = kind;
        // Chooses a default target for kinds that are built without one.
        switch (kind) {
            case 8:
                this.target = new ProviderHolder(7) ;
                return;
            case 13:
                this.target = EmptyHolder.INSTANCE ;
                return;
            // Kind 17 leaves target null, so no method that casts and dereferences target should
            // be reached with this kind.
            case 17:
                return;
            // Every other kind gets an empty insertion-ordered set, which removeRoute later casts
            // and edits.
            default:
                this.target = new LinkedHashSet() ;
                return;
        }
    }

    /**
     * Used for kinds whose target the caller supplies, such as the screen a response callback
     * updates.
     */
    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Locks this callback during removal; removing a route that is not in the set leaves the set
     * unchanged.
     */
    synchronized public void removeRoute(Route route) {
        ((LinkedHashSet)target).remove(route);
    }

    /**
     * Loads cached application settings data.
     *
     * @return the cached JSONObject of application settings, if it exists; otherwise, null.
     */
    public JSONObject loadCachedSettings() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Checking for cached settings...", null);
        }

        // Declared outside the try so the finally block can close it; it stays null when the file
        // is missing or fails to open.
        FileInputStream fis = null;

        try {
            File settingsCacheFile = (File) target;
            // Missing file is an expected case and returns null without logging an error.
            boolean fileFound = settingsCacheFile.exists();
            if (fileFound) {
                fis = new FileInputStream(settingsCacheFile);
                final String settingsStr = StreamUtils.readToString(fis);
                // Reads the whole file as text before parsing; malformed JSON throws here and is
                // caught below.
                return new JSONObject(settingsStr);
            } else {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Settings file does not exist.", null);
                }
                return null;
            }
        } catch (Exception e) {
            // Read and parse failures also return null, so callers cannot tell a corrupt cache
            // from a missing one.
            Log.e(TAG, "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the return inside the try, so the stream is closed
            // after parsing.
            StreamUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory componentRegistry) {
        // Kind 8 wraps its ProviderHolder in ProviderWrapper mode 1. Any other kind expects target
        // to be Resources and builds a ResourceLoader that delegates to the unit loader.
        switch ( kind ) {
            case 8:
                ProviderHolder holder = (ProviderHolder)target ;
                return new ProviderWrapper(1, holder);
            default:
                ModelLoader holder2 = UnitModelLoader.getInstance();
                Resources hostResources = (Resources)target ;
                return new ResourceLoader(hostResources, holder2);
        }
    }

    /**
     * Nothing to release: the loaders built here hold no resources.
     */
    @Override
    public void teardown() {
    }

    @Override
    public void onItemHoverEnter(MenuBuilder newSelection, MenuItem selectionEvent) {
        // Clears every pending callback on the shared handler (the null token matches all), so at
        // most the newest hover's action stays queued.
        Handler selectionHandler = ((SelectionModel)target).handler ;
        selectionHandler.removeCallbacksAndMessages(null);
        // Linear search by identity for the node whose item is the hovered menu; -1 means it was
        // not found.
        int position = -1;
        ArrayList nodes = ((SelectionModel)target).nodes;
        SelectionNode nextNode = null;
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            if (newSelection == ((SelectionNode) nodes.get(i)).item) {
                position = i;
                break;
            }
        }
        // An unknown menu stops here, after the queue has already been cleared.
        if (position == -1) {
            return;
        }
        // The action gets the node after the hovered one, or null when the hovered one is last.
        // Example: with 3 nodes and a match at index 2, nextIndex 3 is not less than 3, so
        // nextNode stays null.
        int nextIndex = position + 1;
        if (nextIndex < nodes.size()) {
            nextNode = (SelectionNode) nodes.get(nextIndex);
        }
        // DelayedAction mode 7 receives this callback, the next node, the hovered item and the
        // menu.
        Runnable action = new DelayedAction(
                this, nextNode, selectionEvent, newSelection, 7);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The action runs 200 ms after the hover unless it is cancelled first.
        long delayMillis = 200;
        // The menu is the token, so onSelectionCleared can cancel this post.
        ((SelectionModel)target).handler.postAtTime(action, newSelection, uptimeMillis + delayMillis);
    }

    /**
     * Cancels only actions posted with this menu as token, leaving any other menu's pending action
     * in place.
     */
    @Override
    public void onItemHoverExit(MenuBuilder newSelection, MenuItem selectionEvent) {
        ((SelectionModel)target).handler.removeCallbacksAndMessages(newSelection);
    }

    /**
     * code, message and isConnectionError are not used; each screen kind shows the generic error
     * dialog on its own context.
     */
    @Override
    public void onError(String code, String message, boolean isConnectionError) {
        switch (kind) {
            case 0:
                AppUtils.showErrorDialog(((MemberHomeActivity)target).context, null);
                return;
            case 1:
                AppUtils.showErrorDialog(((MemberInviteActivity)target).context, null);
                return;
            case 2:
                AppUtils.showErrorDialog(((MemberPhoneBarcodeActivity)target).context, null);
                return;
            case 3:
                AppUtils.showErrorDialog(((MemberTxRecordActivity)target).context, null);
                return;
            case 5:
                AppUtils.showErrorDialog(((VoucherListFragment)target).context, null);
                return;
            case 6:
                AppUtils.showErrorDialog(((VoucherTabFragment)target).context, null);
                return;
            case 10: {
                RegisterActivity activity = (RegisterActivity)target;
                // Kind 10 shows the same message dialog as its success path, but ActivityAction
                // mode 11 gets null instead of a response.
                AppUtils.showMessageDialog(activity.context, activity.getString(2131822245), new ActivityAction(activity, 11, null), null);
                return;
            }
            default:
                // Any kind not listed above treats target as RegisterVerifyActivity.
                AppUtils.showErrorDialog(((RegisterVerifyActivity)target).context, null);
        }
    }

    /**
     * Counts down whether the task succeeded or failed, so a thread waiting on the latch resumes
     * once the count reaches zero.
     */
    @Override
    public void onComplete(Task request) {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            case 0: {
                VoucherListResponse voucherResponse = (VoucherListResponse)response;
                // The voucher amount is written only when the coupon list is non-null and
                // non-empty; otherwise the text keeps its previous value.
                if (voucherResponse.getCouponList() != null && voucherResponse.getCouponList().size() > 0) {
                    ((TextView) ((MemberHomeActivity)target).binding.voucherMoneyText).setText(voucherResponse.getMoney());
                }
                return;
            }
            case 1: {
                // The code is only stored on the activity here; nothing is displayed.
                String referrerCode = ((ReferralCodeResponse)response).getReferrer_code();
                ((MemberInviteActivity)target).referralCode = referrerCode;
                return;
            }
            case 2: {
                // Builds the barcode input row, prefilled with the returned barcode, and a submit
                // button row. It adds them to the form adapter with a spacer between, then sets
                // the adapter on the form view after all rows are in place.
                String phoneBarcode = ((ProfileResponse)response).getPhone_barcode();
                MemberPhoneBarcodeActivity activity = (MemberPhoneBarcodeActivity)target;
                InputRow barcodeRow = new InputRow(activity.context, 0);
                TextView titleText = barcodeRow.titleText;
                TextView inputText = barcodeRow.inputText;
                titleText.setText(2131820763);
                titleText.setTextColor(ColorHelper.getColor(activity.context, 2131100560));
                ((EditText) inputText).setHint(2131820764);
                ((EditText) inputText).setText(phoneBarcode);
                int inputColor = ColorHelper.getColor(activity.context, 2131100561);
                ((EditText) inputText).setTextColor(inputColor);
                int hintColor = ColorHelper.getColor(activity.context, 2131100564);
                ((EditText) inputText).setHintTextColor(hintColor);
                barcodeRow.setIconResource(2131230877);
                ((EditText) inputText).setInputType(4097);
                // The same row is stored in both fields, so either field reaches the same view.
                activity.barcodeView = activity.barcodeRow = barcodeRow;
                ButtonRow submitRow = new ButtonRow(activity.context, 0);
                View layout = submitRow.layout;
                TextView labelText = submitRow.labelText;
                labelText.setText(2131820762);
                labelText.setTextColor(ColorHelper.getColor(activity.context, 2131099767));
                int backgroundColor = ColorHelper.getColor(activity.context, 2131100282);
                ((GradientDrawable) submitRow.background).setColor(backgroundColor);
                // Each side gets 12 dp of padding, converted to pixels for the current density.
                int paddingLeft = DimensionUtils.dpToPx(activity.context, 12);
                int paddingTop = DimensionUtils.dpToPx(activity.context, 12);
                int paddingRight = DimensionUtils.dpToPx(activity.context, 12);
                int paddingBottom = DimensionUtils.dpToPx(activity.context, 12);
                ((RelativeLayout) layout).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ActionClickListener clickListener = new ActionClickListener(14, activity);
                ((RelativeLayout) layout).setOnClickListener(clickListener);
                activity.submitRow = submitRow;
                // Row order in the adapter is barcode row, 8-unit spacer, submit row.
                InputRow addedRow = activity.barcodeRow;
                FormAdapter formAdapter = activity.formAdapter;
                formAdapter.addRow(addedRow);
                RowBuilder rowBuilder = new RowBuilder(activity, 1);
                FormHelper.addSpace(activity.context, 8, rowBuilder, formAdapter, rowBuilder);
                formAdapter.addRow(activity.submitRow);
                ((FormView) activity.binding.formView).setAdapter(formAdapter);
                return;
            }
            case 3: {
                TransactionRecordResponse recordResponse = (TransactionRecordResponse)response;
                ArrayList<Transaction> trans = recordResponse.getTrans();
                MemberTxRecordActivity activity = (MemberTxRecordActivity)target;
                // A null or empty transaction list shows the empty group and hides the list (0 is
                // View.VISIBLE and 8 is View.GONE).
                if (trans != null && !recordResponse.getTrans().isEmpty()) {
                    ((Group) activity.binding.emptyGroup).setVisibility(8);
                    ((RecyclerView) activity.binding.recordList).setVisibility(0);
                    ArrayList<Transaction> transactions = recordResponse.getTrans();
                    ArrayList<DataWithListShownInfo<Transaction>> list = new ArrayList<>();
                    String previousDate = "";
                    // A header is shown only where the date changes from the previous row.
                    for (Transaction transaction : transactions) {
                        // Rows sharing a converted date get one header on the first of them.
                        // Example: dates A, A, B give headers on rows 1 and 3 only.
                        DataWithListShownInfo<Transaction> info = new DataWithListShownInfo<>(transaction);
                        String date = AppUtils.convertDate(AppUtils.serverDateFormat, AppUtils.headerDateFormat, transaction.getTrans_date());
                        if (!TextUtils.equals(previousDate, date)) {
                            info.setHeaderText(date);
                        }
                        list.add(info);
                        previousDate = date;
                    }
                    // Clearing first makes the new list replace the old rows instead of adding to
                    // them.
                    activity.recordAdapter.clearItems();
                    activity.recordAdapter.addItems(list);
                } else {
                    ((Group) activity.binding.emptyGroup).setVisibility(0);
                    ((RecyclerView) activity.binding.recordList).setVisibility(8);
                }
                return;
            }
            case 5: {
                // Read through the MemberResponse type to get res_msg. The bottom sheet is
                // dismissed before the result dialog opens.
                MemberResponse cancelResponse = (VoucherTransferCancelResponse)response;
                VoucherListFragment fragment = (VoucherListFragment)target;
                fragment.bottomSheetDialog.dismiss();
                // The dialog's click listener uses mode 25 with this callback as its target.
                AppUtils.showMessageDialog(fragment.context, cancelResponse.getRes_msg(), new ActionClickListener(25, this), null);
                return;
            }
            case 6: {
                MyCouponResponse couponResponse = (MyCouponResponse)response;
                List<MyCouponInfo> couponList = couponResponse.getCoupon_list();
                VoucherTabFragment fragment = (VoucherTabFragment)target;
                // Both fields are set before refreshCoupons so the refresh reads the new data.
                fragment.couponList = couponList;
                fragment.couponRecord = couponResponse.getCoupon_record();
                VoucherTabFragment.refreshCoupons(fragment);
                return;
            }
            case 10: {
                InviteGiftSearchResponse inviteResponse = (InviteGiftSearchResponse)response;
                RegisterActivity activity = (RegisterActivity)target;
                // Shows the same dialog as the error path, with the search response passed on to
                // ActivityAction mode 11.
                AppUtils.showMessageDialog(activity.context, activity.getString(2131822245), new ActivityAction(activity, 11, inviteResponse), null);
                return;
            }
            default:
                ((RegisterVerifyActivity)target).onRegisterChecked();
        }
    }

    /**
     * Releases the request on the target screen. Kinds 0, 1, 2 and 6 pass returnCode through;
     * kinds 3, 5, 10 and the default pass a fixed request name and ignore returnCode.
     */
    @Override
    public void onFinish(String returnCode) {
        switch (kind) {
            case 0:
                ((MemberHomeActivity)target).finishRequest(returnCode);
                return;
            case 1: {
                MemberInviteActivity activity = (MemberInviteActivity)target;
                // The tag is removed before the check, so the check sees the remaining count.
                activity.pendingRequestTags.remove(returnCode);
                MemberInviteActivity.checkPendingRequests(activity);
                return;
            }
            case 2: {
                MemberPhoneBarcodeActivity activity = (MemberPhoneBarcodeActivity)target;
                activity.pendingRequests.remove(returnCode);
                // Loading is hidden only when the last pending request has finished.
                if (activity.pendingRequests.isEmpty()) {
                    activity.hideLoading();
                }
                return;
            }
            case 3:
                ((MemberTxRecordActivity)target).finishRequest("performTransactionRecordRequest");
                return;
            case 5:
                ((VoucherListFragment)target).onRequestFinished("performVoucherTransferCancelRequest");
                return;
            case 6:
                ((VoucherTabFragment)target).onRequestFinished(returnCode);
                return;
            case 10:
                ((RegisterActivity)target).finishRequest("performInviteGiftSearchRequest");
                return;
            default:
                ((RegisterVerifyActivity)target).finishRequest("performRegisterCheckRequest");
        }
    }
}
