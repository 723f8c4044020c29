package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;

/**
 * Routes results of launches made for fragments: the launches in order (oldest first) and the
 * store in which the fragments are found again.
 */
public class FragmentHostManager {
    public final ArrayDeque<LaunchedFragmentRecord> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    /** Records a launch for the fragment, which is kept under its who string. */
    public void onLaunched(String who, Fragment fragment, int requestCode) {
        fragmentStore.put(who, fragment);
        launchedFragments.addLast(new LaunchedFragmentRecord(who, requestCode));
    }
}
