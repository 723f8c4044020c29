package app.fragment;

import java.util.ArrayDeque;

import app.session.IncludeBinding;

/**
 * The fragment host of a screen: the requests launched for its fragments, newest last, and the
 * store in which its fragments are found by who string.
 */
public class FragmentHost {
    public final ArrayDeque<PermissionRequest> launchedFragments = new ArrayDeque<>();
    public final IncludeBinding fragmentStore;

    public FragmentHost(IncludeBinding fragmentStore) {
        this.fragmentStore = fragmentStore;
    }

    /** Records a request launched for the fragment with the given who string. */
    public void onLaunched(String fragmentWho, int requestCode) {
        launchedFragments.addLast(new PermissionRequest(fragmentWho, requestCode));
    }
}
