package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.DialogChoiceListener;
import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.debug.DebugMenuClickListener;
import app.detection.RectangleDetector;
import app.dispatch2.ResponseCallback;
import app.member.ui.MemberHomeActionListener;
import app.ui3.AppUtils;
import app.voucher.VoucherListFragment;

import barcode.decode.NotFoundException;
import barcode.decode.ResultPoint;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.common.BitMatrix;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.rifartek.AuthResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The app's multi-purpose holder; {@code n} says which role an instance plays and {@code o},
 * {@code p}, {@code q} hold what that role needs.
 * <ul>
 * <li>Data Matrix corner detector: {@code o} the image, {@code p} the white-rectangle detector;
 * {@link #F} counts transitions along a line, {@link #r} checks a point lies in the image,
 * {@link #E} and {@link #u} shift points.</li>
 * <li>View bindings (kinds 8, 9, 10 and the bar bound by {@link #i}): {@code q} the root view,
 * {@code o} and {@code p} the two child views.</li>
 * <li>Kind 6, the debug menu sheet: {@code o} the activity, {@code p} the bottom sheet built by
 * {@link #C}, {@code q} the extra entries listed in it.</li>
 * <li>Response callbacks: kind 2 stores a new API token for AuthManager and then tells the waiting
 * {@link ApiCallback}; kind 19 keeps the member profile and runs the member-home action that
 * needed it; kind 20 reloads the voucher list once a voucher is certified.</li>
 * </ul>
 */
public final class I1_2 implements ResponseCallback {
    public final int n;
    public Object o;
    public Object p;
    public Object q;

    /** The Data Matrix detector over {@code matrix}. */
    public I1_2(BitMatrix matrix) throws NotFoundException {
        this.n = 0;
        this.o = matrix;
        this.p = new RectangleDetector(matrix);
    }

    /** An empty holder of the given kind; kind 6 is filled by BaseActivity and {@link #C}. */
    public I1_2(int kind, boolean unused) {
        this.n = kind;
    }

    /** A view binding: {@code root} with its two child views. */
    public I1_2(Object root, Object first, Object second, int kind) {
        this.n = kind;
        this.q = root;
        this.o = first;
        this.p = second;
    }

    /** A response callback for {@code owner}, with the extra object its kind needs. */
    public I1_2(Object owner, int kind, Object extra) {
        this.n = kind;
        this.o = owner;
        this.p = extra;
    }

    /**
     * Binds the tappable bar layout (store, filter or header bar): {@code o} is the bar itself and
     * {@code p} its title text.
     */
    public static I1_2 i(View view) {
        int id = R.id.tv_bar_title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            ConstraintLayout bar = (ConstraintLayout) view;
            return new I1_2(bar, bar, title, 11);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Moves {@code point} towards {@code to} by one part in {@code div + 1} of the distance.
     */
    public static ResultPoint E(ResultPoint point, ResultPoint to, int div) {
        float x = (to.x - point.x) / (div + 1);
        float y = (to.y - point.y) / (div + 1);
        return new ResultPoint(point.x + x, point.y + y);
    }

    /** Moves {@code point} one pixel further away from the centre {@code fromX, fromY}. */
    public static ResultPoint u(ResultPoint point, float fromX, float fromY) {
        float x = point.x;
        float y = point.y;
        x = x < fromX ? x - 1.0f : x + 1.0f;
        y = y < fromY ? y - 1.0f : y + 1.0f;
        return new ResultPoint(x, y);
    }

    /** True when the point lies inside the image (a y of 0 counts as outside). */
    public boolean r(ResultPoint point) {
        BitMatrix image = (BitMatrix) this.o;
        return point.x >= 0.0f && point.x < image.getWidth() && point.y > 0.0f && point.y < image.getHeight();
    }

    /**
     * Counts the black/white transitions met on the straight line between two points
     * (Bresenham's walk).
     */
    public int F(ResultPoint from, ResultPoint to) {
        BitMatrix image = (BitMatrix) this.o;
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = Math.min(image.getHeight() - 1, (int) to.y);
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int x = fromX;
        int y = fromY;
        while (x != toX) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
            x += xstep;
        }
        return transitions;
    }

    /**
     * Kind 6: (re)builds the debug menu sheet for the activity in {@code o}. The sheet holds one
     * button per DebugMenuClickListener action (0 closes it) followed by the given extra entries.
     */
    public void C(List items) {
        this.q = items == null ? new ArrayList() : items;
        Context context = (Context) this.o;
        if (context == null) {
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int[] labels = {
                R.string.debug_menu_close,
                R.string.debug_menu_local_notification,
                R.string.debug_menu_app_settings,
                R.string.debug_menu_error_report,
                R.string.debug_menu_notification_list,
                R.string.debug_menu_http_transactions
        };
        for (int action = 0; action < labels.length; action++) {
            Button button = new Button(context);
            button.setText(labels[action]);
            button.setOnClickListener(new DebugMenuClickListener(this, action));
            list.addView(button);
        }
        for (Object item : (List) this.q) {
            TextView entry = new TextView(context);
            entry.setText(String.valueOf(item));
            list.addView(entry);
        }
        sheet.setContentView(list);
        this.p = sheet;
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        Context context = null;
        switch (this.n) {
            case 2:
                context = MyApplication.appContext;
                break;
            case 19:
                context = ((MemberHomeActivity) this.o).activity;
                break;
            case 20:
                context = ((VoucherListFragment) this.o).hostActivity;
                break;
            default:
                return;
        }
        // The error dialog is shown only when the network check passes.
        if (context != null && AppUtils.checkNetworkConnected(context, null)) {
            AppUtils.showAlertDialog(context, message, null, null);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        switch (this.n) {
            case 2: {
                AuthResponse authResponse = (AuthResponse) response;
                AuthManager authManager = (AuthManager) this.o;
                AuthManager.token = authResponse.getAccess_token();
                // The token stays valid for expire_in seconds from now.
                Calendar expiry = Calendar.getInstance();
                expiry.add(Calendar.SECOND, authResponse.getExpire_in());
                authManager.tokenExpiry = expiry;
                ((ApiCallback) this.p).onSuccess();
                return;
            }
            case 19: {
                MemberHomeActivity activity = (MemberHomeActivity) this.o;
                activity.profile = (ProfileResponse) response;
                ((MemberHomeActionListener) this.p).onMenuAction();
                return;
            }
            case 20:
                // A certified voucher changes state, so the list is loaded again.
                ((VoucherListFragment) this.o).fetchVoucherList();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFinish(String requestName) {
        switch (this.n) {
            case 19:
                ((MemberHomeActivity) this.o).removeLoadingTag("performGetProfileRequest");
                return;
            case 20:
                ((VoucherListFragment) this.o).removeLoadingTag("performVoucherCertifyRequest");
                return;
            default:
                return;
        }
    }

    /**
     * The card role (CompositeCallbacks.applyCardPadding): {@code o} the card's rounded background,
     * {@code p} the CardView. Records the shadow insets in {@code q} (a Rect) and has the CardView
     * lay out its padding again with its own content padding, which adds the shadow insets of its
     * background.
     */
    public void D(int left, int top, int right, int bottom) {
        android.graphics.Rect shadow = this.q instanceof android.graphics.Rect ? (android.graphics.Rect) this.q : new android.graphics.Rect();
        shadow.set(left, top, right, bottom);
        this.q = shadow;
        androidx.cardview.widget.CardView card = (androidx.cardview.widget.CardView) this.p;
        card.setContentPadding(card.getContentPaddingLeft(), card.getContentPaddingTop(),
                card.getContentPaddingRight(), card.getContentPaddingBottom());
    }
}
