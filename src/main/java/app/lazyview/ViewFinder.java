package app.lazyview;

import android.view.View;

import com.ixvovo.globalmall.R;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one view of a tag list cell when it is first needed. The kind names the view: 0 and 3
 * the cell itself, 1 and 4 the tag's name or minor number, 2 the signal icon.
 */
public final class ViewFinder implements Function0<View> {
    public final View root;
    public final int kind;

    public ViewFinder(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public View invoke() {
        switch (kind) {
            case 1:
            case 4:
                return root.findViewById(R.id.tvMinor);
            case 2:
                return root.findViewById(R.id.ivSignal);
            default:
                return root.findViewById(R.id.clCell);
        }
    }
}
