package bindings;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixvovo.globalmall.formitem.InputFormItem;

/**
 * The views of the device check screen: the two buttons, the code field and the message.
 */
public final class DeviceAuthBinding {

    public final ConstraintLayout root;
    public final Button firstButton;
    public final Button secondButton;
    public final InputFormItem inputItem;
    /** The same field as {@link #inputItem}. */
    public final InputFormItem verifyCodeInput;
    public final TextView messageText;
    /** The same view as {@link #messageText}. */
    public final TextView messageView;

    public DeviceAuthBinding (ConstraintLayout root, Button firstButton, Button secondButton, InputFormItem inputItem, TextView messageText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputItem = inputItem;
        this.verifyCodeInput = inputItem;
        this.messageText = messageText;
        this.messageView = messageText;
    }
}
