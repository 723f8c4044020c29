/*
 * Base screen that subclasses build on in onCreate: it sets the content view, builds a
 * non-cancelable progress dialog, looks up optional header and menu views and wires each to a
 * MenuClickListener by index, prepares the app info sheet, and creates the TouchTracker that
 * watches every touch. Loading state lives in pendingTags, which addLoadingTag and
 * removeLoadingTag change before they show or hide progressDialog, calling onLoadingHidden when
 * the list is empty. Fields such as activity, progressDialog, analytics and touchTracker stay null
 * until onCreate runs, so the methods that read them must not be called earlier.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

import app.debug.AppInfoDialogFragment;
import app.callback.ActionDispatcher;
import app.shared.CalendarItemStyle;
import app.touch.TouchTracker;
import app.touch.DelayedTouchTask;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate after setContentView; showProgress, hideProgress and the navigation
     * code read it, so it is null until then.
     */
    public BaseActivity activity;
    /**
     * Built in onCreate with version, build type and content arguments;
     * CompositeCallbacks.onCountChanged shows it after a series of quick taps.
     */
    public AppInfoDialogFragment menuSheet;
    public I1_2 listHolder;
    /**
     * The header and menu views below are found by id in onCreate and stay null when the layout
     * lacks that id, which is why every use checks for null.
     */
    public TextView memberHomeButton;
    public TextView titleView;
    public ImageView backButton;
    public TextView subtitleView;
    public TextView homeButton;
    public TextView restaurantButton;
    public TextView helpButton;
    public TextView memberCardButton;
    /**
     * Built in onCreate with cancel turned off; showProgress and hideProgress check isShowing, so
     * repeated calls do not show or dismiss it twice.
     */
    public AlertDialog progressDialog;
    public FirebaseAnalytics analytics;
    /**
     * One entry per request in flight; duplicates are allowed, and each removeLoadingTag drops
     * only the first equal entry.
     */
    public final ArrayList<String> pendingTags = new ArrayList<>();
    public TouchTracker touchTracker;
    /**
     * Fraction applied by applyScreenBrightness; it starts at 0.
     */
    public float screenBrightness = 0.0F;

    /**
     * Used by onCreate only when provideContentView returns null.
     */
    public abstract int getLayoutResId();

    /**
     * Hook called from onCreate after the dialog and analytics exist but before the header views
     * are looked up, so titleView and the buttons are still null here.
     */
    public void onPrepareLayout() {
        String s = getString(R.string.member_info);
    }

    /**
     * Does nothing while the screen is finishing or while the dialog is already up.
     */
    public final void showProgress() {
        if (activity.isFinishing() || progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    /**
     * Mirrors showProgress: it only dismisses a dialog that is showing on a screen that is not
     * finishing.
     */
    public final void hideProgress() {
        if (activity.isFinishing() || !progressDialog.isShowing()) {
            return;
        }
        progressDialog.dismiss();
    }

    /**
     * After the add the list holds at least one tag, so this path shows the dialog.
     */
    public final void addLoadingTag(String tag) {
        pendingTags.add(tag);
        if (pendingTags.isEmpty()) {
            hideProgress();
            onLoadingHidden();
        } else {
            showProgress();
        }
    }

    /**
     * ArrayList.remove drops the first equal tag, and an unknown tag leaves the list as it was.
     * Example: with tags [a, a], removing a leaves [a] and the dialog stays; removing a again
     * empties the list, hides the dialog and calls onLoadingHidden.
     */
    public final void removeLoadingTag(String tag) {
        pendingTags.remove(tag);
        if (pendingTags.isEmpty()) {
            hideProgress();
            onLoadingHidden();
        } else {
            showProgress();
        }
    }

    /**
     * Hook run each time the tag list is found empty after a change, and from
     * handleRequestAborted.
     */
    public void onLoadingHidden() {
    }

    /**
     * The fraction is cut to one of 256 steps and mapped back to the window's 0..1 scale. Example:
     * 0.5 gives (int) 127.5 = 127, and 127 / 255 is about 0.498.
     */
    public final void applyScreenBrightness() {
        int level = (int) (screenBrightness * 255.0F);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 0.003921569 == 1 / 255
        attributes.screenBrightness = level * 0.003921569F;
        getWindow().setAttributes(attributes);
    }

    /**
     * When the user is not logged in it starts the login screen and returns false, so callers
     * should stop the action on false.
     */
    public static boolean ensureLoggedIn(Activity activity) {
        if (!PreferenceHelper.isLoggedIn(activity)) {
            MemberLoginActivity.launch(activity);
            return false;
        }
        return true;
    }

    /**
     * Like ensureLoggedIn, but cls is passed to the login launch along with the activity.
     */
    public static boolean ensureLoggedInFor(Activity activity, Class cls) {
        if (!PreferenceHelper.isLoggedIn(activity)) {
            MemberLoginActivity.launchWithDestination(activity, cls);
            return false;
        }
        return true;
    }

    /**
     * Skips names that resolve to an empty string; analytics must already have been set by
     * onCreate.
     */
    public final void trackScreen(int screenNameResId) {
        if (!TextUtils.isEmpty(getString(screenNameResId))) {
            analytics.setCurrentScreen(this, getString(screenNameResId), null);
        }
    }

    public final void setTitleText(String title) {
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }

    public final void setTitleRes(int titleRes) {
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(titleRes);
        }
    }

    /**
     * onCreate calls this twice, once to test for null and once for setContentView, so an override
     * that builds a new view per call builds two and uses the second.
     */
    public View provideContentView() {
        return null;
    }

    /**
     * MenuClickListener calls this before each navigation it starts.
     */
    public final void refreshActivityState() {
        PreferenceHelper.getSelectedShop(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents with extras are handled; the "scheme" extra goes to
        // CalendarItemStyle.resolveUriAction with this screen and false, and the returned action
        // runs at once.
        if (intent.getExtras() != null) {
            String string = intent.getExtras().getString("scheme");
            CalendarItemStyle.getInstance();
            BaseActivity baseActivity = activity;
            CalendarItemStyle.resolveUriAction(baseActivity, string, false).execute();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view from provideContentView takes precedence over getLayoutResId.
        if (provideContentView() != null) {
            setContentView(provideContentView());
        } else {
            setContentView(getLayoutResId());
        }
        // Assigned right after the content view is set and before the dialog and the listeners
        // that read it are made.
        activity = this;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View viewInflate = getLayoutInflater().inflate(R.layout.layout_progress, (ViewGroup) null, false);
        ((TextView) viewInflate.findViewById(R.id.tv_message)).setText("載入中");
        dialogBuilder.setView(viewInflate);
        // With cancel off, back presses and outside touches cannot close the dialog; only
        // hideProgress does.
        dialogBuilder.setCancelable(false);
        progressDialog = dialogBuilder.create();
        analytics = FirebaseAnalytics.getInstance(this);
        // Runs before the findViewById calls that follow, so overrides cannot see those views yet.
        onPrepareLayout();
        titleView = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        subtitleView = (TextView) findViewById(R.id.tv_subtitle);
        homeButton = (TextView) findViewById(R.id.tv_home);
        memberCardButton = (TextView) findViewById(R.id.tv_member_card);
        helpButton = (TextView) findViewById(R.id.tv_help_us);
        restaurantButton = (TextView) findViewById(R.id.tv_restaurant);
        memberHomeButton = (TextView) findViewById(R.id.tv_member_info);
        findViewById(R.id.iv_menu);
        // The index given to each MenuClickListener selects its action: 0 back, 1 home, 2 member
        // card, 3 help, 4 restaurant, 5 member info.
        View view = backButton;
        if (view != null) {
            view.setOnClickListener(new MenuClickListener(this, 0));
        }
        View view2 = homeButton;
        if (view2 != null) {
            view2.setOnClickListener(new MenuClickListener(this, 1));
        }
        View view3 = memberCardButton;
        if (view3 != null) {
            view3.setOnClickListener(new MenuClickListener(this, 2));
        }
        View view4 = helpButton;
        if (view4 != null) {
            view4.setOnClickListener(new MenuClickListener(this, 3));
        }
        View view5 = restaurantButton;
        if (view5 != null) {
            view5.setOnClickListener(new MenuClickListener(this, 4));
        }
        View view6 = memberHomeButton;
        if (view6 != null) {
            view6.setOnClickListener(new MenuClickListener(this, 5));
        }
        I1_2 holder = new I1_2(6, false);
        holder.o = this;
        holder.C(null);
        this.listHolder = holder;
        holder.C(new ArrayList());
        // The sheet's content argument is Gson's JSON for this empty list, "[]".
        final ArrayList arrayList = new ArrayList();
        String string = "4.39.0";
        String string2 = "release";
        Object obj = arrayList;
        AppInfoDialogFragment appInfoDialogFragment = new AppInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("version_name", string);
        bundle.putString("build_type", string2);
        bundle.putString("content", new Gson().toJson(obj));
        appInfoDialogFragment.setArguments(bundle);
        this.menuSheet = appInfoDialogFragment;
        appInfoDialogFragment.hostRef = new ActionDispatcher(14, this);
        TouchTracker touchTracker = new TouchTracker();
        touchTracker.clickCount = 0;
        // new Handler() binds to the looper of the thread running onCreate, the UI thread, so the
        // tracker's delayed tasks run there.
        touchTracker.handler = new Handler();
        this.touchTracker = touchTracker;
        // CompositeCallbacks implements the tap count callback by opening menuSheet once five
        // quick taps are counted.
        touchTracker.listener = new CompositeCallbacks(0);
    }

    /**
     * Every touch updates the tracker before normal dispatch, and the result of
     * super.dispatchTouchEvent is returned, so views still see each event; touchTracker must
     * exist, which means onCreate has run.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        TouchTracker touchTracker = this.touchTracker;
        if (ev == null) {
            throw new IllegalArgumentException("motionEvent == null");
        }
        // Movement and elapsed time are measured against values stored by earlier events; the
        // position is overwritten at the end of this method.
        float deltaX = ev.getX() - touchTracker.lastX;
        float deltaY = ev.getY() - touchTracker.lastY;
        long elapsed = System.currentTimeMillis() - touchTracker.lastEventTime;
        Handler handler = touchTracker.handler;
        // Any event, even a small move, cancels the pending long press, so it fires only if
        // nothing arrives within 500 ms of the down.
        handler.removeCallbacks(touchTracker.longPressTask);
        touchTracker.longPressTask = null;
        // Values 0 to 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL; pointer events
        // carry index bits and match none of them.
        int action = ev.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // A cancel drops all three pending tasks and ends the tap series.
                    if (action == 3) {
                        handler.removeCallbacks(touchTracker.pressTask);
                        touchTracker.pressTask = null;
                        handler.removeCallbacks(touchTracker.clickTask);
                        touchTracker.clickTask = null;
                        handler.removeCallbacks(touchTracker.longPressTask);
                        touchTracker.longPressTask = null;
                        touchTracker.clickCount = 0;
                    }
                } else if (Math.abs(deltaX) > 4 || Math.abs(deltaY) > 4 || touchTracker.slidingLongPress || touchTracker.moved) {
                    // A first qualifying move with no press task pending is marked as a sliding
                    // long press.
                    if (touchTracker.pressTask == null && !touchTracker.moved) {
                        touchTracker.slidingLongPress = true;
                    }
                    // A drag ends any tap series: every pending task is dropped and clickCount
                    // returns to 0.
                    handler.removeCallbacks(touchTracker.clickTask);
                    touchTracker.clickTask = null;
                    handler.removeCallbacks(touchTracker.pressTask);
                    touchTracker.pressTask = null;
                    handler.removeCallbacks(touchTracker.longPressTask);
                    touchTracker.longPressTask = null;
                    touchTracker.moved = true;
                    if (touchTracker.slidingLongPress) {
                        touchTracker.clickCount = 0;
                    } else {
                        touchTracker.clickCount = 0;
                    }
                }
            } else {
                long clickDelay = 300;
                // A release within 300 ms of the down, with no drag, schedules a click that fires
                // 300 ms after the down. Example: a down at 1000 ms and an up at 1200 ms give
                // elapsed 200, so the click task is posted with delay 100 and lastEventTime
                // becomes 1200.
                if (elapsed <= clickDelay && !touchTracker.moved && !touchTracker.slidingLongPress) {
                    DelayedTouchTask clickTask = new DelayedTouchTask(touchTracker, ev, 2);
                    touchTracker.clickTask = clickTask;
                    handler.postDelayed(clickTask, clickDelay - elapsed);
                    touchTracker.lastEventTime += elapsed;
                } else {
                    // A slow or dragged release ends the series.
                    touchTracker.clickCount = 0;
                }
            }
        } else {
            // A down resets the drag flags for the new gesture.
            touchTracker.slidingLongPress = false;
            touchTracker.moved = false;
            DelayedTouchTask pendingClick = touchTracker.clickTask;
            // A click still pending from the previous tap means this down continues the series:
            // the count goes up and that click is dropped, so only the last tap's click can fire.
            if (pendingClick != null) {
                touchTracker.clickCount++;
                handler.removeCallbacks(pendingClick);
                touchTracker.clickTask = null;
            }
            // Any earlier press task is replaced; the press task is posted for 100 ms and the long
            // press for 500 ms after this down.
            handler.removeCallbacks(touchTracker.pressTask);
            DelayedTouchTask pressTask = new DelayedTouchTask(touchTracker, ev, 0);
            touchTracker.pressTask = pressTask;
            handler.postDelayed(pressTask, 100);
            DelayedTouchTask longPressTask = new DelayedTouchTask(touchTracker, ev, 1);
            touchTracker.longPressTask = longPressTask;
            handler.postDelayed(longPressTask, 500L);
            // Adding elapsed moves lastEventTime to the current time, which the next up measures
            // from.
            touchTracker.lastEventTime += elapsed;
        }
        touchTracker.lastX = ev.getX();
        touchTracker.lastY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    /** This screen, under the name that other versions of the callers read; set at construction. */
    public final BaseActivity context = this;

    /** This screen, as read by callers that pass it on as a BaseActivity. */
    public final BaseActivity baseActivity = this;

    /** The outstanding loading tags, under the name that other callers read. */
    public final ArrayList<String> pendingRequests = pendingTags;

    /** Same as ensureLoggedInFor: true when the user may open cls now. */
    public static boolean canOpen(Activity activity, Class cls) {
        return ensureLoggedInFor(activity, cls);
    }

    /** Marks the named request as finished; same as removeLoadingTag. */
    public final void finishRequest(String tag) {
        removeLoadingTag(tag);
    }

    /** Starts tracking the named request; same as addLoadingTag. */
    public final void showLoading(String tag) {
        addLoadingTag(tag);
    }

    /** Starts tracking the named request; same as addLoadingTag. */
    public final void addRequestTag(String tag) {
        addLoadingTag(tag);
    }

    /** Marks the named request as finished; same as removeLoadingTag. */
    public final void hideLoading(String tag) {
        removeLoadingTag(tag);
    }

    /** Shows the progress dialog without tracking a tag. */
    public final void showLoading() {
        showProgress();
    }

    /** Hides the progress dialog. */
    public final void hideLoading() {
        hideProgress();
    }

    /** Hides the progress dialog. */
    public final void dismissProgress() {
        hideProgress();
    }

    /** Hides the progress dialog. */
    public final void dismissLoading() {
        hideProgress();
    }

    /**
     * A request was dropped before it answered: every outstanding tag is cleared, so the dialog
     * hides and onLoadingHidden runs.
     */
    public void handleRequestAborted() {
        // Clearing drops the tags of every request, so later removals of those tags find nothing.
        pendingTags.clear();
        hideProgress();
        onLoadingHidden();
    }

    /** Closes the menu sheet when it is showing. */
    public final void dismissMenu() {
        // isAdded keeps dismiss from being called on a sheet that is not shown; menuSheet is null
        // only before onCreate.
        if (menuSheet != null && menuSheet.isAdded()) {
            menuSheet.dismiss();
        }
    }

    /** Closes the menu sheet when it is showing; same as dismissMenu. */
    public final void closeMenu() {
        dismissMenu();
    }

    /** Same as setTitleRes. */
    public final void setToolbarTitle(int titleRes) {
        setTitleRes(titleRes);
    }

    /** The named request has ended without a result: its loading tag is dropped. */
    public final void retryRequest(String tag) {
        removeLoadingTag(tag);
    }

    /** The named request has ended: its loading tag is dropped. */
    public final void dismissRequest(String tag) {
        removeLoadingTag(tag);
    }

    /** Starts tracking the named request; same as addLoadingTag. */
    public final void showProgress(String tag) {
        addLoadingTag(tag);
    }
}
