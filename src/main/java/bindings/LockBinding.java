package bindings;

import android.widget.LinearLayout;
import com.ixvovo.wmaformview.FormView;

/**
 * The views of the wallet lock screen: its root and the form.
 */
public final class LockBinding {

    public final LinearLayout root;
    public final FormView formView;

    public LockBinding (LinearLayout root, FormView formView) {
        this.root = root;
        this.formView = formView;
    }
}
