/*
 * Runs the wallet lock check and also serves as a view holder for several screens. As a lazily
 * created singleton, verify records the Activity and PayAuthCallback. It then opens
 * WalletLockActivity when no entry code is stored, shows a gesture-pattern dialog when a gesture
 * is saved, or shows a text input dialog otherwise. The entry code, gesture answer and two try
 * limits live in WALLET_PREF, read and written by the static helpers. As a view holder, bind and
 * the eight-view constructor fill the same Object fields with views, so what a field holds depends
 * on how the object was made.
 */
package com.ixvovo.globalmall.utils;

import app.ui.webdialog.ClickListener;

import app.ui3.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.dispatch3.CallbackDispatcher;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.gesturelock.GestureLockLayout;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;

public final class WalletLockController {

    /**
     * Created lazily with double-checked locking; volatile makes a fully built instance visible to
     * other threads.
     */
    public static volatile WalletLockController instance;
    /**
     * These eight fields are typed Object because their contents depend on use. verify and
     * showGestureLock store a Dialog, the Activity, the PayAuthCallback, a GestureLockLayout and
     * so on here, while bind and the eight-view constructor store views.
     */
    public Object lockDialog;
    public Object alertDialog;
    public Object callback;
    public Object activity;
    public Object title;
    public Object handler;
    public Object layout;
    public Object button;
    /*
     * The exchange screen's views when this object is that screen's binding (see
     * ExchangeActivity.provideContentView): four menu buttons besides button, the tab bar, the
     * content area and the pager.
     */
    public Object BigBox;
    public Object Dismiss;
    public Object Dread;
    public Object Empty;
    public Object diamond;
    public Object container;
    public Object Easy;
    /** The voucher screen's cool-down text and the parking screen's two plate inputs, set by their bindings. */
    public TextView countdownText;
    public Object motoInput;
    public Object carInput;

    /**
     * Also copies the same eight views into the aliases root through headerText and into
     * cardImage, so either set of names reaches the same view objects. Unlike getInstance, handler
     * here holds a TextView rather than a Handler.
     */
    public WalletLockController(ConstraintLayout layout, TextView title, View button, View callback, View activity,
            TextView handler, View alertDialog, TextView lockDialog) {
        this.layout = layout;
        this.title = title;
        this.button = button;
        this.callback = callback;
        this.activity = activity;
        this.handler = handler;
        this.alertDialog = alertDialog;
        this.lockDialog = lockDialog;
        // The same views under the names that the transaction row's callers read.
        this.root = layout;
        this.invoiceText = title;
        this.amountText = button;
        this.shopNameText = callback;
        this.counterText = activity;
        this.dateText = handler;
        this.typeText = alertDialog;
        this.headerText = lockDialog;
        // The voucher dialog's callers read the fifth view as its card image.
        this.cardImage = activity;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the first call must come from a
     * thread that has one, such as the main thread.
     */
    public static WalletLockController getInstance() {
        if (instance == null) {
            synchronized (WalletLockController.class) {
                if (instance == null) {
                    WalletLockController controller = new WalletLockController();
                    controller.handler = new Handler();
                    instance = controller;
                }
            }
        }
        return instance;
    }

    /**
     * Falls back to the default string resource both when the key is missing and when it holds an
     * empty string. For example, a stored "" yields the default. showGestureLock parses the result
     * with Integer.valueOf, so it must be a plain integer.
     */
    public static String getGestureLimit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE);
        return preferences.getString("BANK_GESTURE_LIMIT", context.getString(2131822080)).equals("") ? context.getString(2131822080) : preferences.getString("BANK_GESTURE_LIMIT", context.getString(2131822080));
    }

    public static void saveGestureLimit(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("BANK_GESTURE_LIMIT", str);
        edit.apply();
    }

    public static String getPwdLimit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE);
        // Same fallback rule as getGestureLimit, applied to BANK_PWD_LIMIT.
        return preferences.getString("BANK_PWD_LIMIT", context.getString(2131822080)).equals("") ? context.getString(2131822080) : preferences.getString("BANK_PWD_LIMIT", context.getString(2131822080));
    }

    public static void savePwdLimit(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("BANK_PWD_LIMIT", str);
        edit.apply();
    }

    /**
     * An empty result means no entry code has been set, which makes verify open
     * WalletLockActivity.
     */
    public static String getEnterCode(Context context) {
        return context.getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE).getString("ENTER_CODE", "");
    }

    public static void saveEnterCode(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("ENTER_CODE", str);
        edit.apply();
    }

    /**
     * GESTURE holds the answer that showGestureLock passes to setAnswer; a non-empty value makes
     * verify choose the gesture dialog.
     */
    public static void saveGesture(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("GESTURE", str);
        edit.apply();
    }

    /**
     * Needs activity to hold an Activity, as verify sets it. Builds a dialog from the layout
     * resource and reassigns layout, button and title to its gesture view, draw area and title
     * text. Clicks on the other text view go to ClickListener kind 5, and verify results go to
     * CallbackDispatcher kind 17, both holding this controller.
     */
    public void showGestureLock() {
        lockDialog = new Dialog((Activity) activity, 2131886379);
        View inflate = View.inflate((Activity) activity, 2131493222, null);
        layout = (GestureLockLayout) inflate.findViewById(R.id.gestureLockView);
        button = (LinearLayout) inflate.findViewById(R.id.drawLinearLayout);
        title = (TextView) inflate.findViewById(2131297562);
        ((TextView) inflate.findViewById(2131296425)).setOnClickListener(new ClickListener(5, this));
        ((Dialog) lockDialog).setContentView(inflate);
        ((LinearLayout) button).setVisibility(View.VISIBLE);
        ((TextView) title).setText(2131822078);
        ((GestureLockLayout) layout).setMode(1);
        ((GestureLockLayout) layout).setDotCount(3);
        ((GestureLockLayout) layout).setTryTimes(Integer.valueOf(getGestureLimit((Activity) activity)));
        ((GestureLockLayout) layout).setAnswer(((Activity) activity).getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE).getString("GESTURE", ""));
        ((GestureLockLayout) layout).setOnLockVerifyListener(new CallbackDispatcher(17, this));
        ((Dialog) lockDialog).show();
    }

    /**
     * callback and activity are stored on this object first, because showGestureLock reads
     * activity from the field. With no entry code it opens WalletLockActivity. With an entry code
     * and a saved gesture it shows the gesture dialog; with an entry code but no gesture it shows
     * the input dialog.
     */
    public void verify(Activity activity, PayAuthCallback payAuthCallback) {
        callback = payAuthCallback;
        this.activity = activity;
        if (!TextUtils.isEmpty(getEnterCode((Activity) activity))) {
            if (!TextUtils.isEmpty(((Activity) activity).getSharedPreferences("WALLET_PREF", Context.MODE_PRIVATE).getString("GESTURE", ""))) {
                showGestureLock();
            } else {
                alertDialog = AppUtils.showInputDialog((Activity) activity, ((Activity) activity).getString(2131822839), ((Activity) activity).getString(2131822838), 18, false, new FirebaseTokenListener(1, this));
            }
        } else {
            WalletLockActivity.start((Activity) activity);
        }
    }

    /**
     * Inflates a layout and looks up its seven child views in a fixed order. missingId is set
     * before each lookup, so the exception names the first view that is absent. Only the eight
     * Object fields are filled; root, the other aliases and cardImage stay null.
     */
    public static WalletLockController bind(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131493226, null, false);
        int missingId = R.id.btn_confirm;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_confirm);
        if (button != null) {
            missingId = 2131296850;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296850);
            if (imageView != null) {
                missingId = R.id.confirm_pwd;
                InputFormItem confirmPwdItem = (InputFormItem) ViewBindings.findChildViewById(inflate, R.id.confirm_pwd);
                if (confirmPwdItem != null) {
                    missingId = R.id.new_pwd;
                    InputFormItem newPwdItem = (InputFormItem) ViewBindings.findChildViewById(inflate, R.id.new_pwd);
                    if (newPwdItem != null) {
                        missingId = R.id.old_pwd;
                        InputFormItem oldPwdItem = (InputFormItem) ViewBindings.findChildViewById(inflate, R.id.old_pwd);
                        if (oldPwdItem != null) {
                            missingId = 2131297463;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, 2131297463);
                            if (titleView != null) {
                                missingId = R.id.tv_title_description;
                                TextView descriptionView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_description);
                                if (descriptionView != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    // Mapping: root to layout, button to button, image to
                                    // callback, confirm_pwd to activity, new_pwd to handler,
                                    // old_pwd to alertDialog, and the two texts to title and
                                    // lockDialog.
                                    WalletLockController controller = new WalletLockController();
                                    controller.layout = constraintLayout;
                                    controller.button = button;
                                    controller.callback = imageView;
                                    controller.activity = confirmPwdItem;
                                    controller.handler = newPwdItem;
                                    controller.alertDialog = oldPwdItem;
                                    controller.title = titleView;
                                    controller.lockDialog = descriptionView;
                                    return controller;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves every field null; getInstance and bind fill in what they need.
     */
    public WalletLockController() {}

    /*
     * A transaction row's views when this object is built through the eight-view constructor
     * (root is layout, invoiceText title, amountText button, shopNameText callback, counterText
     * activity, dateText handler, typeText alertDialog, headerText lockDialog).
     */
    public Object root;
    public Object invoiceText;
    public Object amountText;
    public Object shopNameText;
    public Object counterText;
    public Object dateText;
    public Object typeText;
    public Object headerText;

    /*
     * The message screen's views (see MessageActivity.provideContentView): the select-all label,
     * the message list and the group list shown when the message list is hidden.
     */
    public Object selectAllText;
    public Object messageList;
    public Object emptyList;

    /** The voucher dialog's card image when built through the eight-view constructor (the fifth view). */
    public Object cardImage;
}
