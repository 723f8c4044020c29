/*
 * Fragment base with the same tag-driven loading indicator as BaseActivity, except that the
 * indicator is a ProgressDialogFragment created on first use and shown through the parent fragment
 * manager. onAttach stores the host as hostActivity and in the alias fields, onViewCreated then
 * gets the analytics instance, and onCreateView takes its view from provideContentView when an
 * override supplies one. trackScreen needs onViewCreated to have run, and the progress methods
 * need onAttach.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.ui.listeners.ProgressDialogFragment;

public abstract class BaseFragment extends Fragment {
    public FirebaseAnalytics analytics;
    public final ArrayList<String> pendingTags = new ArrayList<>();
    public FragmentActivity hostActivity;
    public ProgressDialogFragment progressFragment;
    public float screenBrightness = 0.0F;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When provideContentView returns a view it is called twice, once for the test and once
        // for the result.
        return provideContentView() != null
            ? provideContentView()
            : inflater.inflate(0, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host from onAttach is available here because the framework attaches a fragment
        // before creating its view.
        this.analytics = FirebaseAnalytics.getInstance(hostActivity);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for a host that is not a FragmentActivity.
        this.hostActivity = (FragmentActivity) context;
        this.context = this.hostActivity;
        this.activity = this.hostActivity;
        this.baseActivity = this.hostActivity;
        this.hostContext = this.hostActivity;
    }

    public final void showProgress() {
        if (hostActivity.isFinishing()) {
            return;
        }
        // The dialog fragment is created once and reused for later shows.
        if (progressFragment == null) {
            progressFragment = new ProgressDialogFragment();
        }
        // An already added dialog is left as it is, so repeated calls show it once.
        if (progressFragment.isAdded()) {
            return;
        }
        DialogFragment dialogFragment = progressFragment;
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // show adds the fragment under the tag "progress" and commits this same transaction.
        transaction.remove(progressFragment);
        dialogFragment.show(transaction, "progress");
    }

    public final void hideProgress() {
        Fragment fragment = this.progressFragment;
        // Does nothing when the dialog was never created or is not currently added.
        if (fragment != null && fragment.isAdded()) {
            this.progressFragment.dismiss();
        }
    }

    /**
     * After the add at least one tag remains, so this path shows the dialog.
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

    public final void removeLoadingTag(String tag) {
        // As in BaseActivity, only the first equal tag is removed and an unknown tag changes
        // nothing.
        pendingTags.remove(tag);
        if (pendingTags.isEmpty()) {
            hideProgress();
            onLoadingHidden();
        } else {
            showProgress();
        }
    }

    public void onLoadingHidden() {
    }

    public final void trackScreen(int screenNameResId) {
        if (!TextUtils.isEmpty(getString(screenNameResId))) {
            analytics.setCurrentScreen(getActivity(), getString(screenNameResId), null);
        }
    }

    public final void setTabTitle(String title) {
        // Existing arguments are kept and only the tab title key is added; setArguments throws
        // IllegalStateException once the fragment's state has been saved.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("BUNDLE_KEY_TAB_TITLE", title);
        setArguments(bundle);
    }

    public View provideContentView() {
        return null;
    }

    /** The host activity, under the names that other callers read; all set in onAttach. */
    public FragmentActivity context;
    public FragmentActivity activity;
    public FragmentActivity baseActivity;
    public FragmentActivity hostContext;

    /** Marks the named request as finished; same as removeLoadingTag. */
    public final void finishRequest(String tag) {
        removeLoadingTag(tag);
    }

    /** Marks the named request as finished; same as removeLoadingTag. */
    public final void onRequestFinished(String tag) {
        removeLoadingTag(tag);
    }

    /** Shows the progress dialog without tracking a tag. */
    public final void showLoading() {
        showProgress();
    }

    /** The host activity set in onAttach, or null before it. */
    public final FragmentActivity getHostContext() {
        return hostActivity;
    }

    /** The host activity set in onAttach, or null before it. */
    public final FragmentActivity getHostActivity() {
        return hostActivity;
    }

    /** The host's resources; throws IllegalStateException when not attached. */
    public final android.content.res.Resources requireResources() {
        return requireContext().getResources();
    }

    /** Same as getString. */
    public final String getStringRes(int resId) {
        return getString(resId);
    }

    /** Marks the named request as finished; same as removeLoadingTag. */
    public final void hideProgress(String tag) {
        removeLoadingTag(tag);
    }
}
