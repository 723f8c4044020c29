package binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixvovo.globalmall.formitem.InputFormItem;

/**
 * The views of the sign-up invitation screen: the buttons, the invitation code field and the gift text.
 */
public final class RegisterInviteBinding {

    public final LinearLayout layout;
    public final Button confirmButton;
    public final Button cancelButton;
    public final InputFormItem inviteCodeItem;
    public final TextView giftInfoView;

    public RegisterInviteBinding (LinearLayout layout, Button confirmButton, Button cancelButton, InputFormItem inviteCodeItem, TextView giftInfoView) {
        this.layout = layout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inviteCodeItem = inviteCodeItem;
        this.giftInfoView = giftInfoView;
    }
}
