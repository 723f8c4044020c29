package app.lifecycle;

import androidx.fragment.app.Fragment;

/**
 * Names a fragment in log and debug output.
 */
public final class FragmentInfo {
    public final Fragment fragment;

    public FragmentInfo(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return String.valueOf(fragment);
    }
}
