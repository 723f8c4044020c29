/*
 * Holds the profile screen's views under two sets of names. The constructor stores eighteen views
 * as given, then sets fourteen more fields to point at those same objects. No view is looked up or
 * created here, so every alias always equals its source view.
 */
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
    // The same views under the names the profile callbacks use.
    /** The profile content, the root itself. */
    public final LinearLayout contentLayout;
    /**
     * dmItem, edmItem and smsItem are the dmCheck, edmCheck and smsCheck views, so a check state
     * set through one name reads back through the other.
     */
    public final CheckFormItem dmItem;
    public final CheckFormItem edmItem;
    public final CheckFormItem smsItem;
    /**
     * carNumberItem is the carItem view and motoNumberItem the motoItem view.
     */
    public final InputFormItem carNumberItem;
    public final InputFormItem motoNumberItem;
    /** The phone barcode (invoice carrier) field. */
    public final InputFormItem barcodeFormItem;
    /**
     * A third name for phoneBarcodeItem, alongside barcodeFormItem; all three refer to one field.
     */
    public final InputFormItem barcodeInput;
    /** The email field, which a save always checks. */
    public final InputFormItem carrierCodeInput;
    /**
     * mobileItem is the mobileTextItem view, and regionItem below is the cityItem selector.
     */
    public final TextFormItem mobileItem;
    public final SelectorFromItem regionItem;
    // The read-only fields that the profile fills in: birthday, ID number and resident permit number.
    public final InputFormItem birthdayItem;
    /**
     * idNumberItem is the passwordConfirmItem view, birthdayItem is passwordItem, and
     * foreignIdItem below is secondaryItem. Writing through either name of such a pair changes the
     * same field on screen.
     */
    public final InputFormItem idNumberItem;
    public final InputFormItem foreignIdItem;

    /**
     * Stores each argument unchanged with no null checks; a null argument leaves its field and
     * every alias of it null.
     */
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
        // From here on each assignment only copies a reference stored above, so this block must
        // stay after the direct assignments.
        this.contentLayout = root;
        this.dmItem = dmCheck;
        this.edmItem = edmCheck;
        this.smsItem = smsCheck;
        this.carNumberItem = carItem;
        this.motoNumberItem = motoItem;
        this.barcodeFormItem = phoneBarcodeItem;
        this.barcodeInput = phoneBarcodeItem;
        this.carrierCodeInput = emailItem;
        this.mobileItem = mobileTextItem;
        this.regionItem = cityItem;
        this.birthdayItem = passwordItem;
        this.idNumberItem = passwordConfirmItem;
        this.foreignIdItem = secondaryItem;
    }
}
