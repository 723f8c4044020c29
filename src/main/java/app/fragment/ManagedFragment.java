package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Names a fragment held by a callback, in log and debug output.
 */
public final class ManagedFragment {
    public final Fragment fragment;

    public ManagedFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return String.valueOf(fragment);
    }
}
