package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * The fragments of a host, by their who string.
 */
public final class FragmentStore {
    private final HashMap<String, Fragment> fragments = new HashMap<>();

    public void put(String who, Fragment fragment) {
        fragments.put(who, fragment);
    }

    public void remove(String who) {
        fragments.remove(who);
    }

    /** The fragment with the given who string, or null. */
    public Fragment findFragmentByWho(String who) {
        return fragments.get(who);
    }
}
