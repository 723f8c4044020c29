/*
 * Builds the member sign-up form, collects its entries into a MemberRegisterBody and sends that
 * body through MemberRepository. provideContentView inflates the layout and binds each child view
 * into viewBinding. onCreate then reads those views to set labels, hints, input types, validation
 * patterns and autofill hints, fill the three selectors' option lists and attach the button and
 * terms-label listeners. The county selector's two columns come from PreferenceHelper.getCityList,
 * and requestMemberRegister reads that same list by the picked positions to fill the county,
 * township and zip codes. requestMemberRegister must run before resendVerifyCode, because only it
 * sets registerBody.
 */
package com.ixvovo.globalmall.member.register;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.webdialog.SslErrorCallback;
import app.ui.webdialog.ClickListener;

import app.ui3.BaseActivity;
import app.ui3.AppUtils;

import binding.RegisterBinding;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.B_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.formitem.CheckFormItem;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.SelectorFromItem;
import com.ixvovo.globalmall.model.city.City;
import com.ixvovo.globalmall.model.city.TownInfo;
import com.ixvovo.globalmall.model.member.MemberRegisterBody;
import com.ixvovo.globalmall.model.member.ResendVerifyBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import telnomex.CollapsibleLayout;
import telnomex.CheckedChangeListener;

import app.member.ui.MemberCallback;
import app.member.ui.CallbackDispatcher;
import app.member.ui.ResponseMapper;

import com.annimon.stream.Stream;


import listeners.RegisterClickListener;

import app.member.MemberRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class RegisterActivity extends BaseActivity {

    /**
     * First column of the county picker: one name per City from PreferenceHelper.getCityList, in
     * list order.
     */
    public final ArrayList<String> countyNames = new ArrayList<>();
    /**
     * Second column of the county picker: one list per county, holding that county's township
     * entries at the same index as its name in countyNames.
     */
    public final ArrayList townNames = new ArrayList<>();

    /**
     * Set by provideContentView; onCreate and requestMemberRegister read every view through it, so
     * it must be bound before either of them runs.
     */
    public RegisterBinding viewBinding;

    /**
     * Created anew on each requestMemberRegister call; resendVerifyCode reads its id and mobile,
     * so it stays null until the first registration request.
     */
    public MemberRegisterBody registerBody;
    public long resendTimestamp;
    public ScheduledThreadPoolExecutor scheduledExecutor;
    public String cachedText;
    public CollapsibleLayout formItemHolder;
    public List formItems;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // Inflated with no parent; each lookup below searches inside this root, which is returned
        // as the content view once all of them succeed.
        View view = getLayoutInflater().inflate(2131492921, null, false);
        // Assigned just before each lookup, so when a lookup returns null and the block is left,
        // id still holds that view's ID for the exception message.
        int id;
        // Bind every required child view; stop at the first one that is missing
        missingId:
        {
            // For example, if the reset button lookup below returns null, id already holds its ID,
            // break skips the binding, and the message after the block names that resource.
            id = 2131296486;
            Button backButton = (Button) ViewBindings.findChildViewById(view, 2131296486);
            if (backButton == null) {
                break missingId;
            }
            id = 2131296487;
            Button resetButton = (Button) ViewBindings.findChildViewById(view, 2131296487);
            if (resetButton == null) {
                break missingId;
            }
            id = 2131296488;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, 2131296488);
            if (confirmButton == null) {
                break missingId;
            }
            id = 2131296489;
            Button helpButton = (Button) ViewBindings.findChildViewById(view, 2131296489);
            if (helpButton == null) {
                break missingId;
            }
            id = 2131296581;
            CheckFormItem checkItem = (CheckFormItem) ViewBindings.findChildViewById(view, 2131296581);
            if (checkItem == null) {
                break missingId;
            }
            id = 2131296779;
            Group group = (Group) ViewBindings.findChildViewById(view, 2131296779);
            if (group == null) {
                break missingId;
            }
            id = 2131296914;
            InputFormItem postalAddressItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296914);
            if (postalAddressItem == null) {
                break missingId;
            }
            id = 2131296915;
            InputFormItem idNumberItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296915);
            if (idNumberItem == null) {
                break missingId;
            }
            id = 2131296916;
            InputFormItem birthdayItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296916);
            if (birthdayItem == null) {
                break missingId;
            }
            id = 2131296917;
            InputFormItem carNoItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296917);
            if (carNoItem == null) {
                break missingId;
            }
            id = 2131296918;
            InputFormItem phoneBarcodeItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296918);
            if (phoneBarcodeItem == null) {
                break missingId;
            }
            id = 2131296919;
            InputFormItem confirmPasswordItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296919);
            if (confirmPasswordItem == null) {
                break missingId;
            }
            id = 2131296920;
            InputFormItem emailItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296920);
            if (emailItem == null) {
                break missingId;
            }
            id = 2131296921;
            InputFormItem passportItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296921);
            if (passportItem == null) {
                break missingId;
            }
            id = 2131296922;
            InputFormItem mobileItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296922);
            if (mobileItem == null) {
                break missingId;
            }
            id = 2131296923;
            InputFormItem motoNoItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296923);
            if (motoNoItem == null) {
                break missingId;
            }
            id = 2131296924;
            InputFormItem nameItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296924);
            if (nameItem == null) {
                break missingId;
            }
            id = 2131296925;
            InputFormItem passwordItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296925);
            if (passwordItem == null) {
                break missingId;
            }
            id = 2131296926;
            InputFormItem inviteCodeItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296926);
            if (inviteCodeItem == null) {
                break missingId;
            }
            id = 2131297116;
            View toolbarView = ViewBindings.findChildViewById(view, 2131297116);
            if (toolbarView == null) {
                break missingId;
            }
            DiscountCodeBinding.bind(toolbarView);
            id = 2131297293;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131297293);
            if (scrollView == null) {
                break missingId;
            }
            id = 2131297317;
            SelectorFromItem countySelector = (SelectorFromItem) ViewBindings.findChildViewById(view, 2131297317);
            if (countySelector == null) {
                break missingId;
            }
            id = 2131297318;
            SelectorFromItem genderSelector = (SelectorFromItem) ViewBindings.findChildViewById(view, 2131297318);
            if (genderSelector == null) {
                break missingId;
            }
            id = 2131297319;
            SelectorFromItem idTypeSelector = (SelectorFromItem) ViewBindings.findChildViewById(view, 2131297319);
            if (idTypeSelector == null) {
                break missingId;
            }
            id = 2131297473;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297473);
            if (textView == null) {
                break missingId;
            }
            // The inflated root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            LinearLayout layout = (LinearLayout) view;
            // Reached only when all 25 lookups succeed; the toolbar is the only view found above
            // that is not handed to the binding.
            viewBinding = new RegisterBinding(layout, backButton, resetButton, confirmButton,
                    helpButton, checkItem, group, postalAddressItem, idNumberItem,
                    birthdayItem, carNoItem, phoneBarcodeItem, confirmPasswordItem, emailItem,
                    passportItem, mobileItem, motoNoItem, nameItem, passwordItem,
                    inviteCodeItem, scrollView, countySelector, genderSelector, idTypeSelector,
                    textView);
            return layout;
        }
        // getResourceName turns the numeric ID into its resource name, so the NullPointerException
        // says which required view the layout lacks.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 註冊時不准螢幕截圖
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Fixed-size list of 16 form items in screen order, with inviteCodeItem left out; because
        // it comes from Arrays.asList, adding or removing an item throws
        // UnsupportedOperationException.
        formItems = Arrays.asList(
                viewBinding.idTypeSelector,
                viewBinding.passportItem,
                viewBinding.idNumberItem,
                viewBinding.passwordItem,
                viewBinding.confirmPasswordItem,
                viewBinding.mobileItem,
                viewBinding.nameItem,
                viewBinding.birthdayItem,
                viewBinding.emailItem,
                viewBinding.genderSelector,
                viewBinding.countySelector,
                viewBinding.postalAddressItem,
                viewBinding.checkItem,
                viewBinding.carNoItem,
                viewBinding.motoNoItem,
                viewBinding.phoneBarcodeItem);

        setTitleRes(R.string.register_title);

        SelectorFromItem idTypeItem = viewBinding.idTypeSelector;
        ((TextView) idTypeItem.binding.labelText).setText(getString(R.string.id_type_label));
        // Marked required, as the terms check item is below; no other field in this method sets a
        // required flag.
        idTypeItem.required = true;
        ((ImageView) idTypeItem.binding.startIcon).setVisibility(View.VISIBLE);
        ((EditText) idTypeItem.binding.inputText).setHint(getString(R.string.id_type_hint));

        // Index 0 is the passport label and index 1 the citizen label; requestMemberRegister maps
        // these same strings to id type codes "1" and "2", so both places must use the same string
        // resources.
        idTypeItem.option1Items = Arrays.asList(getString(R.string.id_type_passport), getString(R.string.id_type_citizen));
        // No second-level list is given here, unlike the county selector, which gets townNames.
        idTypeItem.option2Items = null;

        idTypeItem.selectionListener = new app.adapter2.CallbackDispatcher(16, this);

        // 預設選取第1個證件類型
        viewBinding.idTypeSelector.selectOptions(0, 0);

        InputFormItem passportItem = viewBinding.passportItem;
        passportItem.setLabelText(getString(R.string.passport_label));
        passportItem.showTrailingIcon();
        passportItem.setHint2(getString(R.string.passport_hint));
        // Any ten characters match, so a nine- or eleven-character entry fails; the ID number
        // field below uses the same pattern.
        passportItem.pattern = "^.{10}$";
        // The password variation hides what is typed, and the caps flag asks the keyboard for
        // capital letters.
        passportItem.setInputType2(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passportItem.patternErrorMessage = getString(R.string.passport_hint);
        passportItem.setAutofillHint(View.AUTOFILL_HINT_USERNAME);

        /* idNumberItem */
        InputFormItem idNumber = viewBinding.idNumberItem;
        idNumber.setLabelText(getString(R.string.id_number_label));
        idNumber.showTrailingIcon();
        idNumber.setHint2(getString(R.string.id_number_hint));
        // Same ten-character rule as the passport; requestMemberRegister reads this field only
        // when the ID type shown is not the passport label.
        idNumber.pattern = "^.{10}$";
        idNumber.setInputType2(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        idNumber.patternErrorMessage = getString(R.string.id_number_hint);
        idNumber.setAutofillHint(View.AUTOFILL_HINT_USERNAME);

        InputFormItem password = viewBinding.passwordItem;
        password.setLabelText(getString(R.string.password_label));
        password.showTrailingIcon();
        password.setHint2(getString(R.string.password_hint_v2));
        // Two lookaheads require at least one digit and one letter, and [^\\W_] allows only
        // letters and digits, 8 to 20 of them: abc12345 passes, abcdefgh fails for lacking a digit
        // and abc_1234 fails on the underscore.
        password.pattern = "^(?=.*\\d)(?=.*[a-zA-Z])([^\\W_]{8,20})$";
        password.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.patternErrorMessage = getString(R.string.password_hint_v2);
        password.setAutofillHint(View.AUTOFILL_HINT_PASSWORD);

        InputFormItem confirmPassword = viewBinding.confirmPasswordItem;
        confirmPassword.setLabelText(getString(R.string.confirm_password_label));
        confirmPassword.showTrailingIcon();
        confirmPassword.setHint2(getString(R.string.confirm_password_hint));
        // Same pattern as the password field, so each entry is checked for format on its own.
        confirmPassword.pattern = "^(?=.*\\d)(?=.*[a-zA-Z])([^\\W_]{8,20})$";
        confirmPassword.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPassword.patternErrorMessage = getString(R.string.confirm_password_hint);
        confirmPassword.setAutofillHint(View.AUTOFILL_HINT_PASSWORD);

        InputFormItem mobile = viewBinding.mobileItem;
        mobile.setLabelText(getString(R.string.cell_phone_label));
        mobile.showTrailingIcon();
        mobile.setHint2(getString(R.string.cell_phone_hint));
        // Exactly ten digits: a nine-digit entry, or one with a plus sign or spaces, fails.
        mobile.pattern = "^\\d{10}$";
        mobile.setInputType2(InputType.TYPE_CLASS_NUMBER);
        mobile.patternErrorMessage = getString(R.string.cell_phone_hint);
        mobile.setAutofillHint(View.AUTOFILL_HINT_PHONE);

        InputFormItem name = viewBinding.nameItem;
        name.setLabelText(getString(R.string.name_label));
        name.showTrailingIcon();
        name.setHint2(getString(R.string.name_hint));
        // One to 50 characters of any kind, so an empty name or a 51-character name fails the
        // pattern.
        name.pattern = "^.{1,50}$";
        name.setInputType2(InputType.TYPE_CLASS_TEXT);
        name.patternErrorMessage = getString(R.string.name_hint);
        name.setAutofillHint(View.AUTOFILL_HINT_NAME);

        InputFormItem birthday = viewBinding.birthdayItem;
        birthday.setLabelText(getString(R.string.birthday_label));
        birthday.showTrailingIcon();
        birthday.setHint2(getString(R.string.birthday_hint));
        // Exactly eight digits, so slashes, dashes or a seven-digit entry fail.
        birthday.pattern = "^\\d{8}$";
        birthday.setInputType2(InputType.TYPE_CLASS_NUMBER);
        birthday.patternErrorMessage = getString(R.string.birthday_hint);
        birthday.disableAutofill();

        InputFormItem email = viewBinding.emailItem;
        email.setLabelText(getString(R.string.email_label));
        email.showTrailingIcon();
        email.setHint2(getString(R.string.email_hint));
        // A local part of letters, digits and ._%+-, an @, a domain, then a dot and an ending of 2
        // to 64 letters; an entry with no dot after the @ fails, and so does one whose last part
        // is a single letter.
        email.pattern = "^[A-Z0-9a-z._%+\\-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}$";
        email.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        email.patternErrorMessage = getString(R.string.email_hint);
        email.setAutofillHint(View.AUTOFILL_HINT_EMAIL_ADDRESS);

        SelectorFromItem genderItem = viewBinding.genderSelector;
        ((TextView) genderItem.binding.labelText).setText(getString(R.string.gender_label));
        ((EditText) genderItem.binding.inputText).setHint(getString(R.string.gender_hint));
        // Options come from a string array; requestMemberRegister turns the selected text into a
        // code through AppUtils.getGenderCode.
        genderItem.option1Items = Arrays.asList(getResources().getStringArray(R.array.register_gender));
        genderItem.option2Items = null;

        // County names and, per county, the township names for the two-level picker
        Stream cityStream = Stream.of(PreferenceHelper.getCityList(activity));
        // Walks the city list once; an empty list leaves both name lists empty, so the county
        // picker gets no options.
        while (true) {
            Iterator cityIterator = cityStream.iterator();
            if (!cityIterator.hasNext()) {
                break;
            }
            City city = (City) cityIterator.next();
            countyNames.add(city.getCounties());
            // Added right after its county name, so index i of townNames belongs to index i of
            // countyNames; requestMemberRegister relies on this to turn picker positions back into
            // City and TownInfo objects.
            townNames.add(Stream.of(city.getTown_info()).map(new ResponseMapper(20)).toList());
        }

        SelectorFromItem countyItem = viewBinding.countySelector;
        ((TextView) countyItem.binding.labelText).setText(getString(R.string.county_label));
        ((EditText) countyItem.binding.inputText).setHint(getString(R.string.county_hint));
        // Both lists are filled by the loop above before they are assigned here.
        countyItem.option1Items = countyNames;
        countyItem.option2Items = townNames;

        // The address, car and motorcycle fields set no pattern, unlike the fields above; only
        // their error message is set.
        InputFormItem postalAddress = viewBinding.postalAddressItem;
        postalAddress.setLabelText(getString(R.string.address_label));
        postalAddress.setHint2(getString(R.string.address_hint));
        postalAddress.setInputType2(InputType.TYPE_CLASS_TEXT);
        postalAddress.patternErrorMessage = getString(R.string.address_hint);
        postalAddress.setAutofillHint(View.AUTOFILL_HINT_POSTAL_ADDRESS);

        InputFormItem carNo = viewBinding.carNoItem;
        carNo.setLabelText(getString(R.string.car_no_label));
        carNo.setHint2(getString(R.string.car_no_hint));
        carNo.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        carNo.patternErrorMessage = getString(R.string.car_no_hint);
        carNo.disableAutofill();

        InputFormItem motoNo = viewBinding.motoNoItem;
        motoNo.setLabelText(getString(R.string.moto_no_label));
        motoNo.setHint2(getString(R.string.moto_no_hint));
        motoNo.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        motoNo.patternErrorMessage = getString(R.string.moto_no_hint);
        motoNo.disableAutofill();

        InputFormItem phoneBarcode = viewBinding.phoneBarcodeItem;
        phoneBarcode.setLabelText(getString(R.string.phone_barcode_label));
        phoneBarcode.setHint2(getString(R.string.phone_barcode_hint));
        // A slash followed by exactly seven characters from the bracketed class: /AB12345 passes,
        // and AB123456 fails for lacking the slash. requestMemberRegister uppercases the entry
        // before sending it.
        phoneBarcode.pattern = "^/[A-Z0-9+-.]{7}$";
        phoneBarcode.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        phoneBarcode.patternErrorMessage = getString(R.string.phone_barcode_hint);
        phoneBarcode.disableAutofill();

        String raw = getString(R.string.register_terms_and_conditions_label);
        SpannableString ss = new SpannableString(raw);
        // The span runs from index 0 to the full length, so the whole terms label is underlined.
        ss.setSpan(new UnderlineSpan(), 0, raw.length(), 0);

        CheckFormItem labelForm = viewBinding.checkItem;
        ((TextView) labelForm.binding.labelView).setText(ss);
        // The terms check item is required; its checked state becomes data_use_status in
        // requestMemberRegister.
        labelForm.required = true;
        // Index 0 marks this listener for the terms label; the buttons below get
        // RegisterClickListener instances 1 to 4 with the same activity.
        RegisterClickListener termsClickListener = new RegisterClickListener(this, 0);
        SslErrorCallback checkBinding = labelForm.binding;
        ((TextView) checkBinding.labelView).setClickable(true);
        // The label is made clickable above and is then given this wrapping listener.
        ClickListener labelClickListener = new ClickListener(6, termsClickListener);
        ((TextView) checkBinding.labelView).setOnClickListener(labelClickListener);
        // Checkbox changes are reported to a CheckedChangeListener that holds the check item.
        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(labelForm, 0);
        ((CheckBox) checkBinding.checkBox).setOnCheckedChangeListener(checkedChangeListener);

        viewBinding.confirmButton.setOnClickListener(new RegisterClickListener(this, 1));

        // The invite code gets no pattern, and its hint text also serves as its error message.
        InputFormItem inviteCode = viewBinding.inviteCodeItem;
        inviteCode.setLabelText(getString(R.string.register_invite_code_label));
        inviteCode.setHint2(getString(R.string.no_input_hint));
        inviteCode.setInputType2(InputType.TYPE_CLASS_TEXT);
        inviteCode.patternErrorMessage = getString(R.string.no_input_hint);

        viewBinding.backButton.setOnClickListener(new RegisterClickListener(this, 2));
        viewBinding.helpButton.setOnClickListener(new RegisterClickListener(this, 3));
        viewBinding.resetButton.setOnClickListener(new RegisterClickListener(this, 4));

        // getToken completes asynchronously, so FirebaseTokenListener may receive the task for
        // this activity after onCreate has returned.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FirebaseTokenListener(27, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the screen is reported each time, not only
        // when it is created.
        trackScreen(R.string.screen_account_sign_up);
    }

    /**
     * Copies every field from viewBinding into a new MemberRegisterBody and submits it through
     * MemberRepository.
     */
    public final void requestMemberRegister() {
        addLoadingTag("requestMemberRegister");
        registerBody = new MemberRegisterBody();
        // Check type "R", the same value resendVerifyCode puts in its ResendVerifyBody.
        registerBody.setCheck_type("R");
        Context context = activity;
        String shownIdType = viewBinding.idTypeSelector.getPickerSelectedShownText();
        // Maps the shown label back to a code: the passport label gives "1", the citizen label
        // "2", and any other text gives an empty id type.
        HashMap<String, String> idTypeCodes = new HashMap<>();
        idTypeCodes.put(context.getString(R.string.id_type_passport), "1");
        idTypeCodes.put(context.getString(R.string.id_type_citizen), "2");
        registerBody.setId_type(idTypeCodes.get(shownIdType) != null ? idTypeCodes.get(shownIdType) : "");
        // The ID comes from the passport field only when the picker shows the passport label; any
        // other choice uses the ID number field.
        if (TextUtils.equals(getString(R.string.id_type_passport), viewBinding.idTypeSelector.getPickerSelectedShownText())) {
            registerBody.setId(viewBinding.passportItem.getInputText());
        } else {
            registerBody.setId(viewBinding.idNumberItem.getInputText());
        }
        registerBody.setPassword(viewBinding.passwordItem.getInputText());
        registerBody.setMobile(viewBinding.mobileItem.getInputText());
        registerBody.setName(viewBinding.nameItem.getInputText());
        registerBody.setBirthday(viewBinding.birthdayItem.getInputText());
        registerBody.setEmail(viewBinding.emailItem.getInputText());
        registerBody.setGender(AppUtils.getGenderCode(activity, viewBinding.genderSelector.getSelectedOption1()));
        registerBody.setAddress(viewBinding.postalAddressItem.getInputText());
        // Both picker positions must be 0 or more; otherwise county, township and zip code stay
        // unset in the body. For example, positions 2 and 5 pick the third City and that city's
        // sixth TownInfo.
        if ((viewBinding.countySelector.getCurrentOption1Position() >= 0) && (viewBinding.countySelector.getCurrentOption2Position() >= 0)) {
            // getCityList is read again here, and its order must match the list onCreate used to
            // build countyNames, or the positions would point at a different city.
            City city = PreferenceHelper.getCityList(activity).get(viewBinding.countySelector.getCurrentOption1Position());
            TownInfo town_info = city.getTown_info().get(viewBinding.countySelector.getCurrentOption2Position());
            registerBody.setCounty(city.getCity_code());
            registerBody.setTownship(town_info.getCity_code());
            registerBody.setZip_code(town_info.getPost_code());
        }
        registerBody.setMoto_no(viewBinding.motoNoItem.getInputText());
        registerBody.setCar_no(viewBinding.carNoItem.getInputText());
        registerBody.setPhone_barcode(viewBinding.phoneBarcodeItem.getInputText().toUpperCase());
        // "1" when the terms box is checked, otherwise "0".
        registerBody.setData_use_status(((CheckBox) viewBinding.checkItem.binding.checkBox).isChecked() ? "1" : "0");
        // The three notice flags are always sent as "1", and tel is always sent empty.
        registerBody.setDm_status("1");
        registerBody.setEdm_status("1");
        registerBody.setSms_status("1");
        registerBody.setTel("");
        MemberRepository memberRepository = MemberRepository.getInstance();
        B_2 callback = new B_2(activity, new CallbackDispatcher(12, this));
        // api.registerMember builds the call and execute runs it; the response goes to B_2, which
        // wraps a CallbackDispatcher for this activity.
        memberRepository.execute(memberRepository.api.registerMember(registerBody), callback);
    }

    /**
     * Asks for a new verification code for the id and mobile in registerBody; before
     * requestMemberRegister has run, registerBody is null and this throws NullPointerException.
     */
    public final void resendVerifyCode() {
        addLoadingTag("performResendVerifyCodeRequest");
        MemberRepository instance = MemberRepository.getInstance();
        ResendVerifyBody resendVerifyBody = new ResendVerifyBody("R", registerBody.getId(), null, registerBody.getMobile(), null);
        B_2 callback = new B_2(activity, new MemberCallback(6, this));
        instance.execute(instance.api.resendVerify(resendVerifyBody), callback);
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int ZERO_CONSTANT = 0;

    /** The screen's default value, read by the classes that start it. */
    public static final int screenId = 0;

    /** The entered phone barcode checked out: the registration request is sent. */
    public final void proceedRegistration() {
        requestMemberRegister();
    }

    /** Seconds left before another verification code may be requested. */
    public volatile int resendSecondsLeft;
}
