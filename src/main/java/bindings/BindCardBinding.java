package bindings;

import android.widget.LinearLayout;
import com.ixvovo.wmaformview.FormView;

/**
 * The views of the card binding screen: its root and the form.
 */
public final class BindCardBinding {

    public final LinearLayout root;
    public final FormView formView;

    public BindCardBinding (LinearLayout root, FormView formView) {
        this.root = root;
        this.formView = formView;
    }
}
