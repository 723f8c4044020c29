package app.callback;

import android.view.View;

/**
 * Views of a small screen layout, chosen by kind: {@link #firstView} is the view the screen acts
 * on (kind 18, the account-deletion terms: the title that accepts the terms) and {@link #root}
 * the layout's root.
 */
public final class BindingHolder {

    public final int kind;
    public final View firstView;
    public final View root;

    public BindingHolder (int kind, View firstView, View root) {
        this.kind = kind;
        this.firstView = firstView;
        this.root = root;
    }
}
