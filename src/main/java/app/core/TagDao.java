package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.dispatch2.ResponseCallback;

import com.alnovik.welravio.database.FMTDatabase_Impl;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.UpdateMobileVerifyActivity;
import com.ixvovo.globalmall.model.rifartek.PartialPickupData;

import java.util.List;

/**
 * Several small holders merged into one class; the constructor used decides the role and kind
 * records it:
 * <ul>
 * <li>0: the Room dao of the tag table (database, insertAdapter, deleteAdapter);</li>
 * <li>1: a dialog holder (dialog, binding, countDownTimer; the pickup-code dialog, popup ads,
 * the cache writer's data, options and encoder);</li>
 * <li>2: three values kept for a later callback (activity, handler, error), such as an SSL
 * error prompt or an update-mobile request waiting for its answer;</li>
 * <li>3: a four-view screen binding (root plus three views);</li>
 * <li>4: an empty-state binding (root, icon, message).</li>
 * </ul>
 */
public final class TagDao implements ResponseCallback {
    public final int kind;

    // kind 0
    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;

    // kind 1
    public Object dialog;
    public Object binding;
    public Object countDownTimer;
    public Object context;
    public Object popupAdInfo;
    public Object data;
    public Object options;
    public Object encoder;
    public FragmentActivity pickupHost;
    public PartialPickupData pickupData;
    public int pickupPosition;
    public String pickupCode;

    // kind 2
    public Object activity;
    public Object handler;
    public Object error;

    // kind 3 and 4
    public Object root;
    public Object refreshLayout;
    public Object emptyState;
    public Object recyclerView;
    public Object btnScrollTop;
    public Object rvFoodList;
    public Object reserveBar;
    public Object button2;
    public Object idItem;
    public Object emailItem;
    /**
     * The forgot-password inputs as its submit step reads them: emailInput is the ID number row
     * (the request's first value) and verifyCodeInput the mobile or email row.
     */
    public Object emailInput;
    public Object verifyCodeInput;
    public Object icon;
    public Object message;

    public TagDao() {
        this.kind = 1;
    }

    public TagDao(FMTDatabase_Impl database) {
        this.kind = 0;
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 2);
        this.deleteAdapter = new DeleteByIdAdapter(database, 1);
    }

    /**
     * The boolean only tells this constructor from the four-view one.
     */
    public TagDao(Object activity, Object handler, Object error, boolean unused) {
        this.kind = 2;
        this.activity = activity;
        this.handler = handler;
        this.error = error;
    }

    /**
     * A screen binding: the root, then three views in the order the screen's binding passes them.
     */
    public TagDao(Object root, Object second, Object third, Object fourth) {
        this.kind = 3;
        this.root = root;
        this.refreshLayout = second;
        this.btnScrollTop = second;
        this.button2 = second;
        this.emptyState = third;
        this.rvFoodList = third;
        this.idItem = third;
        this.emailInput = third;
        this.recyclerView = fourth;
        this.reserveBar = fourth;
        this.emailItem = fourth;
        this.verifyCodeInput = fourth;
    }

    public TagDao(Object root, Object icon, Object message) {
        this.kind = 4;
        this.root = root;
        this.icon = icon;
        this.message = message;
    }

    /**
     * Shows code number position (counted from 1) of a partial pickup: the code at that place of
     * the code list, or the pickup's single code when there is no list.
     */
    public final void updateContent(FragmentActivity host, PartialPickupData item, int position) {
        this.pickupHost = host;
        this.pickupData = item;
        this.pickupPosition = position;
        List<String> codes = item.getCodeList();
        if (codes != null && position >= 1 && position <= codes.size()) {
            this.pickupCode = codes.get(position - 1);
        } else {
            this.pickupCode = item.getCode();
        }
    }

    /**
     * Copies the shown pickup code to the clipboard so it can be handed to the counter.
     */
    public final void onPickupClick(FragmentActivity host, PartialPickupData item, int position) {
        updateContent(host, item, position);
        String code = this.pickupCode;
        if (code == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(item.getTitle(), code));
            Toast.makeText(host, code, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The update-mobile request failed: the message is shown and the profile screen stays.
     */
    @Override
    public final void onError(String code, String message, boolean connectionError) {
        if (this.activity instanceof Context && message != null) {
            Toast.makeText((Context) this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The server accepted the new mobile number and sent a code: the verify screen is opened
     * with the number and password, and answers to request 501 of the profile screen.
     */
    @Override
    public final void onSuccess(Object response) {
        if (this.activity instanceof MemberProfileActivity) {
            MemberProfileActivity profileActivity = (MemberProfileActivity) this.activity;
            Intent intent = new Intent(profileActivity, UpdateMobileVerifyActivity.class);
            intent.putExtra("update_mobile", (String) this.handler);
            intent.putExtra("password", (String) this.error);
            profileActivity.startActivityForResult(intent, 501);
        }
    }

    @Override
    public final void onFinish(String requestName) {
        if (this.activity instanceof MemberProfileActivity) {
            ((MemberProfileActivity) this.activity).removeLoadingTag(requestName);
        }
    }

    /**
     * Kind 2, the reply to an identifier request sent for an Insider session (activity: the SDK
     * core, handler: the identifiers sent, error: the callback that reads the reply). A non-empty
     * reply means the identifiers were accepted, so they are kept for the next session; the reply
     * is then passed on.
     */
    public void f(String response) {
        if (response != null && !response.isEmpty() && this.activity instanceof com.pelteno.insider.X_2) {
            ((com.pelteno.insider.X_2) this.activity).n.edit().putString("saved_identifiers", String.valueOf(this.handler)).apply();
        }
        ((com.pelteno.insider.F_2) this.error).f(response);
    }
}
