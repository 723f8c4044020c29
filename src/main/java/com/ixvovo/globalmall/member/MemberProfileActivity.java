/*
 * Builds the member profile edit screen. provideContentView inflates the layout, checks that each
 * required child exists and keeps most of them in a ProfileBinding. onCreate then configures every
 * form item, fills the gender picker and the two-level city/town picker, and asks MemberRepository
 * for the current profile. updateProfile reads the form back, turns picker positions into city and
 * town codes from the same PreferenceHelper city list that built the picker, and sends an
 * UpdateProfileBody. onActivityResult refreshes the mobile field, and all methods share binding,
 * which must be set before onCreate configures anything.
 */
package com.ixvovo.globalmall.member;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseActivity;
import app.ui3.AppUtils;

import databinding.ProfileBinding;
import app.databinding.FormItemButtonBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.B_2;
import com.ixvovo.globalmall.formitem.CheckFormItem;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.SelectorFromItem;
import com.ixvovo.globalmall.formitem.TextFormItem;
import com.ixvovo.globalmall.model.city.City;
import com.ixvovo.globalmall.model.city.TownInfo;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.ui5.ModeCallback;

import app.member.ui.MemberProfileClickListener;
import app.member.ui.ResponseMapper;
import app.member.ui.CallbackDispatcher;

import app.member.MemberRepository;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 會員/修改會員資料頁
 */
public class MemberProfileActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public ProfileBinding binding;
    /**
     * Read only by updateProfile, for the opt-in status values to send. This class never assigns
     * it, so it must be set elsewhere before a checked opt-in box reaches updateProfile.
     */
    public ProfileResponse profileResponse;

    /**
     * Replaced in onCreate by the list built from a string array, which also becomes the gender
     * picker's only level.
     */
    public List genderOptions = new ArrayList<>();

    /**
     * Parallel lists: entry i of townNames holds the town names of the city at entry i of
     * cityNames. The picker's two positions therefore index both lists and also the
     * PreferenceHelper city list read in updateProfile.
     */
    public final ArrayList cityNames = new ArrayList<>();
    public final ArrayList townNames = new ArrayList<>();

    /**
     * 取得layout view
     */
    @Override
    public final int getLayoutResId() {
        // Returns 0 for every call; the view this screen uses is built in provideContentView.
        return 0;
    }

    @Override
    public final View provideContentView() {
        // Inflated without attaching to a parent. The root is later cast to LinearLayout and
        // returned, so a different root type in the layout would fail that cast.
        View view = getLayoutInflater().inflate(2131492920, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131296480;
        Button saveButton = (Button) ViewBindings.findChildViewById(view, 2131296480);
        if (saveButton != null) {
            missingId = 2131296578;
            CheckFormItem dmCheck = (CheckFormItem) ViewBindings.findChildViewById(view, 2131296578);
            if (dmCheck != null) {
                missingId = 2131296579;
                CheckFormItem edmCheck = (CheckFormItem) ViewBindings.findChildViewById(view, 2131296579);
                if (edmCheck != null) {
                    missingId = 2131296580;
                    CheckFormItem smsCheck = (CheckFormItem) ViewBindings.findChildViewById(view, 2131296580);
                    if (smsCheck != null) {
                        missingId = 2131296903;
                        InputFormItem addressItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296903);
                        if (addressItem != null) {
                            missingId = 2131296904;
                            InputFormItem secondaryItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296904);
                            if (secondaryItem != null) {
                                missingId = 2131296905;
                                InputFormItem passwordItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296905);
                                if (passwordItem != null) {
                                    missingId = 2131296906;
                                    InputFormItem carItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296906);
                                    if (carItem != null) {
                                        missingId = 2131296907;
                                        InputFormItem phoneBarcodeItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296907);
                                        if (phoneBarcodeItem != null) {
                                            missingId = 2131296908;
                                            InputFormItem emailItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296908);
                                            if (emailItem != null) {
                                                missingId = 2131296909;
                                                InputFormItem passwordConfirmItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296909);
                                                if (passwordConfirmItem != null) {
                                                    missingId = 2131296910;
                                                    InputFormItem motoItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296910);
                                                    if (motoItem != null) {
                                                        missingId = 2131296911;
                                                        InputFormItem nameItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296911);
                                                        if (nameItem != null) {
                                                            missingId = 2131297040;
                                                            // This LinearLayout, the included view and the two
                                                            // TextViews below are only checked for presence;
                                                            // ProfileBinding does not receive them.
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297040) != null) {
                                                                missingId = 2131297116;
                                                                View includedView = ViewBindings.findChildViewById(view, 2131297116);
                                                                if (includedView != null) {
                                                                    // The returned binding is discarded; only the call
                                                                    // on the included view is made.
                                                                    DiscountCodeBinding.bind(includedView);
                                                                    missingId = 2131297315;
                                                                    SelectorFromItem cityItem = (SelectorFromItem) ViewBindings.findChildViewById(view,
                                                                            2131297315);
                                                                    if (cityItem != null) {
                                                                        missingId = 2131297316;
                                                                        SelectorFromItem genderItem = (SelectorFromItem) ViewBindings.findChildViewById(view,
                                                                                2131297316);
                                                                        if (genderItem != null) {
                                                                            missingId = 2131297403;
                                                                            TextFormItem mobileTextItem = (TextFormItem) ViewBindings.findChildViewById(view,
                                                                                    2131297403);
                                                                            if (mobileTextItem != null) {
                                                                                missingId = 2131297404;
                                                                                TextFormItem firstTextItem = (TextFormItem) ViewBindings.findChildViewById(view,
                                                                                        2131297404);
                                                                                if (firstTextItem != null) {
                                                                                    missingId = 2131297410;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297410) != null) {
                                                                                        missingId = 2131297470;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297470) != null) {
                                                                                            LinearLayout root = (LinearLayout) view;
                                                                                            // Reached only when all 21 lookups found a view; the
                                                                                            // binding keeps the root and 17 of them.
                                                                                            binding = new ProfileBinding(root, saveButton, dmCheck, edmCheck, smsCheck,
                                                                                                    addressItem, secondaryItem, passwordItem, carItem, phoneBarcodeItem,
                                                                                                    emailItem, passwordConfirmItem, motoItem, nameItem, cityItem,
                                                                                                    genderItem, mobileTextItem, firstTextItem);
                                                                                            return root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id set just before the failed lookup, so a missing gender
        // selector reports that selector's resource name. binding stays unset when this throws.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding must already be set when this returns, since every following step dereferences
        // it.
        super.onCreate(savedInstanceState);

        // 禁止截圖畫面
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setTitleText(getString(2131821734));

        binding.nameItem.setLabelText(getString(2131821723));
        // The name, password, confirmation and secondary items are display-only: each gets a label
        // and has its input disabled.
        binding.nameItem.disableInput();
        binding.passwordItem.setLabelText(getString(2131821711));
        binding.passwordItem.disableInput();
        binding.passwordItem.setInputType2(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.passwordConfirmItem.setLabelText(getString(2131821719));
        binding.passwordConfirmItem.disableInput();
        // The confirmation field combines the caps-characters flag with the password variation,
        // while the password field above uses the variation alone.
        binding.passwordConfirmItem.setInputType2(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.secondaryItem.setLabelText(getString(2131821709));
        binding.secondaryItem.disableInput();
        ((TextView) binding.firstTextItem.binding.label).setText(getString(2131821731));
        binding.firstTextItem.showIcon();
        // The two text items and the save button share one listener class, told apart by the
        // second argument 0, 1 or 2.
        binding.firstTextItem.clickListener = new MemberProfileClickListener(this, 0);
        ((TextView) binding.mobileTextItem.binding.label).setText(getString(2131821720));
        binding.mobileTextItem.showIcon();
        binding.mobileTextItem.clickListener = new MemberProfileClickListener(this, 1);

        // The visibility toggle is only offered when the input type is one of the password types.
        int[] passwordTypes = {
                InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_NUMBER_VARIATION_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD};
        binding.mobileTextItem.isPasswordType = false;
        // Trace: the first entry equals TYPE_TEXT_VARIATION_PASSWORD (0x80), so 0x80 & 0x80 ==
        // 0x80 holds on the first pass. The flag becomes true, the loop breaks and the later
        // entries are never tested.
        for (int index = 0; index < 4; index++) {
            int passwordType = passwordTypes[index];
            if ((InputType.TYPE_TEXT_VARIATION_PASSWORD & passwordType) == passwordType) {
                binding.mobileTextItem.isPasswordType = true;
                break;
            }
        }
        FormItemButtonBinding mobileBinding = binding.mobileTextItem.binding;
        ((EditText) mobileBinding.input).setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        View toggle = (CheckBox) mobileBinding.toggle;
        // With the flag true, the toggle is shown and the field starts with its text hidden;
        // otherwise the toggle is removed from layout.
        if (binding.mobileTextItem.isPasswordType) {
            toggle.setVisibility(View.VISIBLE);
            binding.mobileTextItem.setPasswordVisible(false);
        } else {
            toggle.setVisibility(View.GONE);
        }

        binding.emailItem.setLabelText(getString(2131821717));
        binding.emailItem.setHint2(getString(2131821728));
        binding.emailItem.pattern = "^[A-Z0-9a-z._%+\\-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}$";
        binding.emailItem.patternErrorMessage = getString(2131821728);
        binding.emailItem.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // Arrays.asList gives a fixed-size list backed by the resource array. updateProfile maps
        // the selected label back to a code through AppUtils.getGenderCode.
        genderOptions = Arrays.asList(getResources().getStringArray(2130903042));

        ((TextView) binding.genderItem.binding.labelText).setText(getString(2131821718));
        ((EditText) binding.genderItem.binding.inputText).setHint(getString(2131821729));
        binding.genderItem.option1Items = genderOptions;
        // A null second level, whereas the city picker below gets townNames for its second level.
        binding.genderItem.option2Items = null;

        Stream cities = Stream.of(PreferenceHelper.getCityList(activity));
        // Each city appends its county name and its mapped town list in the same pass, which keeps
        // the two lists index-aligned. With three cities, both lists gain exactly three entries.
        for (Iterator iterator = cities.iterator(); iterator.hasNext(); ) {
            City city = (City) iterator.next();
            cityNames.add(city.getCounties());
            townNames.add(Stream.of(city.getTown_info())
                .map(new ResponseMapper(1))
                .toList());
        }

        ((TextView) binding.cityItem.binding.labelText).setText(getString(2131821714));
        ((EditText) binding.cityItem.binding.inputText).setHint(getString(2131821727));
        binding.cityItem.option1Items = cityNames;
        // The positions chosen on these two levels are read back by updateProfile as indexes into
        // PreferenceHelper.getCityList.
        binding.cityItem.option2Items = townNames;

        binding.addressItem.setLabelText(getString(2131821708));
        binding.addressItem.setHint2(getString(2131821724));
        binding.addressItem.patternErrorMessage = getString(2131821724);
        // Suggestions are turned off for the free-text address, which has an error message but,
        // unlike email, no pattern set here.
        binding.addressItem.setInputType2(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);

        binding.motoItem.setLabelText(getString(2131821722));
        binding.motoItem.setHint2(getString(2131821730));
        // The moto and car plate items both ask the keyboard for capitals; updateProfile
        // upper-cases their text anyway before sending.
        binding.motoItem.setInputType2(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_CLASS_TEXT);
        binding.motoItem.patternErrorMessage = getString(2131821730);

        binding.carItem.setLabelText(getString(2131821712));
        binding.carItem.setHint2(getString(2131821725));
        binding.carItem.setInputType2(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_CLASS_TEXT);
        binding.carItem.patternErrorMessage = getString(2131821725);

        binding.phoneBarcodeItem.setLabelText(getString(2131821713));
        binding.phoneBarcodeItem.setHint2(getString(2131821726));
        // Requires a slash followed by exactly seven characters from A-Z, 0-9 and the range + to .
        // (which covers + , - and .), eight characters in all. For example, /ABC1234 matches and
        // /abc1234 does not, which is why the caps flag is set and updateProfile upper-cases the
        // text.
        binding.phoneBarcodeItem.pattern = "^/[A-Z0-9+-.]{7}$";
        binding.phoneBarcodeItem.setInputType2(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_CLASS_TEXT);
        binding.phoneBarcodeItem.patternErrorMessage = getString(2131821726);

        ((CheckBox) binding.dmCheck.binding.checkBox).setText(getString(2131821715));
        ((CheckBox) binding.edmCheck.binding.checkBox).setText(getString(2131821716));
        ((CheckBox) binding.smsCheck.binding.checkBox).setText(getString(2131821733));

        binding.saveButton.setOnClickListener(new MemberProfileClickListener(this, 2));

        // The tag is added before the request is issued. The token-bearing ProfileBody is sent,
        // and its result goes to CallbackDispatcher(4, this) wrapped in B_2.
        addLoadingTag("performGetProfileRequest");
        MemberRepository.getInstance().getProfile(
            new ProfileBody(PreferenceHelper.getUserToken(activity)),
            new B_2(activity, new CallbackDispatcher(4, this)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to the screen is reported.
        trackScreen(2131822390);
    }

    /**
     * api - 呼叫更新會員api
     */
    public final void updateProfile() {
        // The tag name differs from the one used for the profile fetch in onCreate, so the two
        // requests are tagged separately.
        addLoadingTag("performUpdateProfileRequest");
        final UpdateProfileBody updateProfileBody = new UpdateProfileBody(PreferenceHelper.getUserToken(activity));
        // Marks the request as a partial update.
        updateProfileBody.setModify_flag(UpdateProfileBody.MODIFY_FLAG_PART);
        updateProfileBody.setName(binding.nameItem.getInputText());
        updateProfileBody.setEmail(binding.emailItem.getInputText());
        // Converts the selected gender label into the code the body carries.
        updateProfileBody.setGender(AppUtils.getGenderCode(activity, binding.genderItem.getSelectedOption1()));

        // Location fields are sent only when both picker levels have a selection; otherwise
        // county, township and zip code stay unset. For example, positions (2, 0) take the third
        // city and its first town, whose codes and post code are sent. This relies on getCityList
        // returning cities in the order used to build cityNames.
        if (binding.cityItem.getCurrentOption1Position() >= 0 && binding.cityItem.getCurrentOption2Position() >= 0) {
            final City city = PreferenceHelper.getCityList(activity).get(binding.cityItem.getCurrentOption1Position());
            final TownInfo townInfo = city.getTown_info().get(binding.cityItem.getCurrentOption2Position());
            updateProfileBody.setCounty(city.getCity_code());
            updateProfileBody.setTownship(townInfo.getCity_code());
            updateProfileBody.setZip_code(townInfo.getPost_code());
        }

        updateProfileBody.setAddress(binding.addressItem.getInputText());
        // The three plate and barcode values are upper-cased so they fit the capital-only
        // patterns, for example /abc1234 is sent as /ABC1234.
        updateProfileBody.setMoto_no(binding.motoItem.getInputText().toUpperCase());
        updateProfileBody.setCar_no(binding.carItem.getInputText().toUpperCase());
        updateProfileBody.setPhone_barcode(binding.phoneBarcodeItem.getInputText().toUpperCase());

        // A checked box sends the matching status value from profileResponse, and an unchecked box
        // sends "0". profileResponse is dereferenced only in the checked branch.
        updateProfileBody.setDm_status(((CheckBox) binding.dmCheck.binding.checkBox).isChecked() ? profileResponse.getReturnDmStatus() : "0");
        updateProfileBody.setEdm_status(((CheckBox) binding.edmCheck.binding.checkBox).isChecked() ? profileResponse.getReturnEdmStatus() : "0");
        updateProfileBody.setSms_status(((CheckBox) binding.smsCheck.binding.checkBox).isChecked() ? profileResponse.getReturnSmsStatus() : "0");

        // The result goes to ModeCallback(5, this) wrapped in B_2.
        MemberRepository.getInstance().updateProfile(updateProfileBody, new B_2(activity, new ModeCallback(5, this)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 501 is handled. Null data or an empty
        // update_mobile extra leaves the mobile field unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 501) {
            if (data != null) {
                final String mobile = data.getStringExtra("update_mobile");
                if (!TextUtils.isEmpty(mobile)) {
                    ((EditText) binding.mobileTextItem.binding.input).setText(mobile);
                }
            }
        }
    }

    /** Same value as {@link #DEFAULT_CODE}, under the name other classes read. */
    public static final int gpsAccuracy = DEFAULT_CODE;
}
