/*
 * Shows the member's bonus points. start opens the screen only when BaseActivity.ensureLoggedInFor
 * allows it. provideContentView checks fifteen child views and keeps ten of them, with the root,
 * in a WaitingDialogBinding. onCreate lays the content edge to edge under a transparent status bar
 * and attaches a MultiTypeAdapter to the record list. On every resume the screen shows progress
 * twice and sends two requests with the stored user token. One asks for point records over a range
 * ending now and is given recordCallback; the other runs a member search and is given
 * searchCallback. Both callbacks are built at field initialization with this activity.
 */
package com.ixvovo.globalmall.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActionDispatcher;
import app.ui4.MultiTypeAdapter;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import binding.WaitingDialogBinding;
import app.ui5.ModeCallback;
import app.click.ActionClickListener;
import androidx.core.content.ContextCompat;
import app.session.IncludeBinding;
import app.member.MemberRepository;
import androidx.viewbinding.ViewBindings;

import com.facebook.B_2;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.MemberSearchBody;
import com.ixvovo.globalmall.model.member.PointRecordBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MemberBonusActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    public WaitingDialogBinding binding;
    public MultiTypeAdapter adapter;
    public final ModeCallback searchCallback = new ModeCallback(3, this);
    public final ActionDispatcher recordCallback = new ActionDispatcher(29, this);

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Nothing starts when ensureLoggedInFor returns false. With these flags, an instance already
     * in the task has the activities above it cleared and receives the intent, instead of a second
     * copy being stacked.
     */
    public static void start(Activity activity) {
        if (BaseActivity.ensureLoggedInFor(activity, MemberBonusActivity.class)) {
            Intent intent = new Intent(activity, MemberBonusActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(603979776);
            activity.startActivity(intent);
        }
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View root = getLayoutInflater().inflate(2131492912, null, false);
        // Fifteen lookups run in a fixed order, with id updated before each, so the exception
        // names the first view absent. The ImageView, two TextViews, the LinearLayout and the
        // NestedScrollView are checked but not kept.
        int id = 2131296432;
        if ((ImageView) ViewBindings.findChildViewById(root, 2131296432) != null) {
            id = 2131296535;
            Button button = (Button) ViewBindings.findChildViewById(root, 2131296535);
            if (button != null) {
                id = 2131297210;
                if ((TextView) ViewBindings.findChildViewById(root, 2131297210) != null) {
                    id = 2131297560;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131297560) != null) {
                        id = 2131297619;
                        View view = ViewBindings.findChildViewById(root, 2131297619);
                        if (view != null) {
                            // This child is not stored directly. IncludeBinding.bind wraps it, and
                            // onCreate later sets text and an image on that included row.
                            IncludeBinding includeBinding = IncludeBinding.bind(view);
                            id = 2131297620;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131297620);
                            if (textView2 != null) {
                                id = 2131297621;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(root, 2131297621);
                                if (textView3 != null) {
                                    id = 2131297660;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131297660);
                                    if (recyclerView != null) {
                                        id = 2131297678;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(root, 2131297678);
                                        if (textView4 != null) {
                                            id = 2131297682;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(root, 2131297682);
                                            if (textView5 != null) {
                                                id = 2131297683;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(root, 2131297683);
                                                if (textView6 != null) {
                                                    id = 2131297697;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131297697) != null) {
                                                        id = 2131297709;
                                                        if ((NestedScrollView) ViewBindings.findChildViewById(root, 2131297709) != null) {
                                                            id = 2131297725;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(root, 2131297725);
                                                            if (textView7 != null) {
                                                                id = 2131297727;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                                                        2131297727);
                                                                if (constraintLayout != null) {
                                                                    // The root is cast to RelativeLayout, so the
                                                                    // layout's top element must be one.
                                                                    RelativeLayout relativeLayout1 = (RelativeLayout) root;
                                                                    binding = new WaitingDialogBinding(relativeLayout1, button, includeBinding, textView2,
                                                                            textView3, recyclerView, textView4, textView5, textView6, textView7,
                                                                            constraintLayout);
                                                                    return relativeLayout1;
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
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity baseActivity = activity;

        ((ConstraintLayout) binding.contentLayout).setFitsSystemWindows(true);
        Window window = baseActivity.getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs before
        // the status bar color set on the next line takes effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(baseActivity, android.R.color.transparent));
        // 1280 combines SYSTEM_UI_FLAG_LAYOUT_STABLE and SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so
        // content is laid out under the transparent status bar. The fitsSystemWindows call above
        // keeps the content layout padded clear of the bar.
        window.getDecorView().setSystemUiVisibility(1280);

        BaseActivity adapterContext = activity;
        // The adapter's items list, lastDate and context are assigned right after construction,
        // before the RecyclerView below receives the adapter.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2);
        multiTypeAdapter.items = new ArrayList<>();
        multiTypeAdapter.lastDate = "";
        multiTypeAdapter.context = adapterContext;
        adapter = multiTypeAdapter;

        ((RecyclerView) binding.recordList).setNestedScrollingEnabled(false);
        ((RecyclerView) binding.recordList).setLayoutManager(new LinearLayoutManager(activity, 1, false));
        ((RecyclerView) binding.recordList).setAdapter(adapter);

        ((TextView) ((IncludeBinding) binding.includeRow).id).setText(getString(2131820697));
        ((ImageView) ((IncludeBinding) binding.includeRow).image).setImageResource(2131624252);
        ((Button) binding.actionButton).setOnClickListener(new ActionClickListener(12, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(2131822368);
        InsiderEventTracker.getInstance()
                .trackPageView(activity, getString(2131822261));
        // Progress is shown once per request, so twice per resume. Because both requests run on
        // every resume, returning to the screen reloads the records and the member data.
        showProgress();

        // Point records cover the last 180 days
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = AppUtils.compactDateFormat;
        // endDate must be formatted before calendar.add, because add changes the same Calendar. In
        // the other order, both ends of the range would land 180 days back.
        String endDate = dateFormat.format(calendar.getTime());
        // Field 5 is Calendar.DATE, so subtracting 180 days rolls months and years back as needed.
        calendar.add(5, -180);
        String startDate = dateFormat.format(calendar.getTime());
        MemberRepository repository = MemberRepository.getInstance();
        // The user token is read from PreferenceHelper again on each resume and paired with the
        // two formatted dates.
        PointRecordBody pointRecordBody = new PointRecordBody(
                PreferenceHelper.getUserToken(activity), startDate, endDate);
        B_2 callback = new B_2(activity, recordCallback);
        repository.execute(repository.api.getPointRecords(pointRecordBody), callback);

        showProgress();
        // The member search goes through searchMembers directly, while the record request is built
        // from api.getPointRecords and passed to execute.
        MemberRepository.getInstance().searchMembers(
                new MemberSearchBody(PreferenceHelper.getUserToken(activity)),
                new B_2(activity, searchCallback));
    }

    /** Same value as {@link #DEFAULT_MODE}, under the name other classes read. */
    public static final int REQUEST_CODE = DEFAULT_MODE;

    /** Same value as {@link #DEFAULT_MODE}, under the name other classes read. */
    public static final int defaultValue = DEFAULT_MODE;
}
