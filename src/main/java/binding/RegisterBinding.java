package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.formitem.CheckFormItem;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.SelectorFromItem;

/**
 * The views of the sign-up screen: its buttons, the sign-up fields and selectors.
 */
public final class RegisterBinding {

    public final LinearLayout root;
    public final Button backButton;
    public final Button resetButton;
    public final Button confirmButton;
    public final Button helpButton;
    public final CheckFormItem checkItem;
    public final Group group;
    public final InputFormItem postalAddressItem;
    public final InputFormItem idNumberItem;
    public final InputFormItem birthdayItem;
    public final InputFormItem carNoItem;
    public final InputFormItem phoneBarcodeItem;
    public final InputFormItem confirmPasswordItem;
    public final InputFormItem emailItem;
    public final InputFormItem passportItem;
    public final InputFormItem mobileItem;
    public final InputFormItem motoNoItem;
    public final InputFormItem nameItem;
    public final InputFormItem passwordItem;
    public final InputFormItem inviteCodeItem;
    public final ScrollView scrollView;
    public final SelectorFromItem countySelector;
    public final SelectorFromItem genderSelector;
    public final SelectorFromItem idTypeSelector;
    public final TextView textView;
    /** The phone barcode field, the same view as {@link #phoneBarcodeItem}. */
    public final InputFormItem phoneBarcodeInput;
    // The ID fields of the picker's two choices, and the form and code steps of the screen.
    public final View firstStepLayout;
    public final View secondStepLayout;
    public final View registerLayout;
    public final View verifyLayout;
    public final TextView verifyHintText;

    public RegisterBinding (LinearLayout root, Button backButton, Button resetButton, Button confirmButton, Button helpButton, CheckFormItem checkItem, Group group, InputFormItem postalAddressItem, InputFormItem idNumberItem, InputFormItem birthdayItem, InputFormItem carNoItem, InputFormItem phoneBarcodeItem, InputFormItem confirmPasswordItem, InputFormItem emailItem, InputFormItem passportItem, InputFormItem mobileItem, InputFormItem motoNoItem, InputFormItem nameItem, InputFormItem passwordItem, InputFormItem inviteCodeItem, ScrollView scrollView, SelectorFromItem countySelector, SelectorFromItem genderSelector, SelectorFromItem idTypeSelector, TextView textView) {
        this.root = root;
        this.backButton = backButton;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
        this.helpButton = helpButton;
        this.checkItem = checkItem;
        this.group = group;
        this.postalAddressItem = postalAddressItem;
        this.idNumberItem = idNumberItem;
        this.birthdayItem = birthdayItem;
        this.carNoItem = carNoItem;
        this.phoneBarcodeItem = phoneBarcodeItem;
        this.confirmPasswordItem = confirmPasswordItem;
        this.emailItem = emailItem;
        this.passportItem = passportItem;
        this.mobileItem = mobileItem;
        this.motoNoItem = motoNoItem;
        this.nameItem = nameItem;
        this.passwordItem = passwordItem;
        this.inviteCodeItem = inviteCodeItem;
        this.scrollView = scrollView;
        this.countySelector = countySelector;
        this.genderSelector = genderSelector;
        this.idTypeSelector = idTypeSelector;
        this.textView = textView;
        this.phoneBarcodeInput = phoneBarcodeItem;
        // The ID type picker shows the passport field for its first choice and the ID number
        // field for its second.
        this.firstStepLayout = passportItem;
        this.secondStepLayout = idNumberItem;
        // The form scrolls; once the code is sent, the group of the code's views shows instead.
        this.registerLayout = scrollView;
        this.verifyLayout = group;
        this.verifyHintText = textView;
    }
}
