package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import com.ixvovo.globalmall.formitem.CheckFormItem;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.SelectorFromItem;
import com.ixvovo.globalmall.formitem.TextFormItem;

/**
 * The views of the member profile screen: the save button, the three notice check boxes and the profile fields.
 */
public final class ProfileBinding {

    public final LinearLayout root;
    public final Button saveButton;
    public final CheckFormItem dmCheck;
    public final CheckFormItem edmCheck;
    public final CheckFormItem smsCheck;
    public final InputFormItem addressItem;
    public final InputFormItem secondaryItem;
    public final InputFormItem passwordItem;
    public final InputFormItem carItem;
    public final InputFormItem phoneBarcodeItem;
    public final InputFormItem emailItem;
    public final InputFormItem passwordConfirmItem;
    public final InputFormItem motoItem;
    public final InputFormItem nameItem;
    public final SelectorFromItem cityItem;
    public final SelectorFromItem genderItem;
    public final TextFormItem mobileTextItem;
    public final TextFormItem firstTextItem;

    public ProfileBinding (LinearLayout root, Button saveButton, CheckFormItem dmCheck, CheckFormItem edmCheck, CheckFormItem smsCheck, InputFormItem addressItem, InputFormItem secondaryItem, InputFormItem passwordItem, InputFormItem carItem, InputFormItem phoneBarcodeItem, InputFormItem emailItem, InputFormItem passwordConfirmItem, InputFormItem motoItem, InputFormItem nameItem, SelectorFromItem cityItem, SelectorFromItem genderItem, TextFormItem mobileTextItem, TextFormItem firstTextItem) {
        this.root = root;
        this.saveButton = saveButton;
        this.dmCheck = dmCheck;
        this.edmCheck = edmCheck;
        this.smsCheck = smsCheck;
        this.addressItem = addressItem;
        this.secondaryItem = secondaryItem;
        this.passwordItem = passwordItem;
        this.carItem = carItem;
        this.phoneBarcodeItem = phoneBarcodeItem;
        this.emailItem = emailItem;
        this.passwordConfirmItem = passwordConfirmItem;
        this.motoItem = motoItem;
        this.nameItem = nameItem;
        this.cityItem = cityItem;
        this.genderItem = genderItem;
        this.mobileTextItem = mobileTextItem;
        this.firstTextItem = firstTextItem;
    }
}
