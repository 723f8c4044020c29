/*
 * Helpers for store waiting lists and reservations. parseWaitingData pulls company and branch ids
 * out of a waiting-list link. showWaitingDialog uses that result to choose between an in-app
 * bottom-sheet form and opening the booking URL through AppUtils.openUrl. On the external path,
 * buildBookingUrl may append the member profile as a Base64-encoded JSON pre-filled form, with
 * genderToCode turning M or F into a number. getAppIdForStore maps store codes to app ids, and the
 * sheet built last is kept in the static waitingDialog field.
 */
package com.ixvovo.globalmall.utils;

import binding.WaitingDialogBinding;
import header.DialogHeaderBinding;
import app.ui.reservation.ReservationActionClickListener;
import app.setting.listeners.MultiActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.BottomSheetShowListener;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.reservation.BookingUrlCustomerBean;
import com.ixvovo.globalmall.model.reservation.BookingUrlPreFilledForm;
import com.ixvovo.globalmall.model.reservation.BookingUrlThirdPartyMemberBean;
import com.ixvovo.globalmall.model.reservation.WaitingData;

import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public abstract class WaitingBookingUtils {
    /**
     * Holds the bottom sheet most recently built by showWaitingDialog; each call that shows the
     * form replaces it.
     */
    public static BottomSheetDialog waitingDialog;
    /**
     * A shared 24-hour hour:minute formatter. SimpleDateFormat is not thread-safe, so it must not
     * be used from several threads at once.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public static WaitingData parseWaitingData
            (String companyName, String branchName, String url) {
        WaitingData waitingData = new WaitingData();
        // A null or empty url, another host, fewer than three path segments, or a third segment
        // other than waiting all return a WaitingData with none of these fields set.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null
                    && TextUtils.equals(uri.getHost(), "inline.app")
                    && uri.getPathSegments().size() >= 3) {
                // For a path of /abc/def/waiting, the company id is abc and the branch id is def;
                // any segments after the third are ignored.
                String companyId = uri.getPathSegments().get(0);
                String branchId = uri.getPathSegments().get(1);
                String type = uri.getPathSegments().get(2);
                if (TextUtils.equals("waiting", type)) {
                    waitingData.setCompanyName(companyName);
                    waitingData.setBranchName(branchName);
                    waitingData.setCompanyId(companyId);
                    waitingData.setBranchId(branchId);
                }
            }
        }
        return waitingData;
    }

    public static String getAppIdForStore(String code) {
        String appId = "cedarplaza";
        if (TextUtils.equals("release", "dev")) {
            if (TextUtils.equals(code, "TWB1")) {
                appId = "cedarplaza-test";
            }
            return appId;
        }
        // Codes outside the eight listed store codes return null, since the map has no entry for
        // them.
        Map<String, String> appIdMap = new HashMap<>();
        appIdMap.put("TWA1", "cp-twa1");
        appIdMap.put("TWA2DB", "cp-twa2db");
        appIdMap.put("TWA4", "cp-twa4");
        appIdMap.put("TWA5", "cp-twa5");
        appIdMap.put("TWB1", "cp-twb1");
        appIdMap.put("TWC1", "cp-twc1");
        appIdMap.put("TWG1", "cp-twg1");
        appIdMap.put("TWA6", "cp-twa6");
        return appIdMap.get(code);
    }

    public static String buildBookingUrl(String url, String memberId, ProfileResponse data) {
        // The profile is attached only when there is a non-empty member id and a profile;
        // otherwise the url comes back unchanged.
        if (!TextUtils.isEmpty(memberId) && data != null) {
            BookingUrlCustomerBean customerBean = new BookingUrlCustomerBean();
            customerBean.setName(data.getName());
            customerBean.setPhone(data.getMobile());
            customerBean.setEmail(data.getEmail());
            // Gender goes through genderToCode, so anything other than F is sent as 0.
            customerBean.setGender(genderToCode(data.getGender()));
            BookingUrlThirdPartyMemberBean memberBean = new BookingUrlThirdPartyMemberBean();
            memberBean.setId(memberId);
            memberBean.setName(data.getName());
            memberBean.setPhone(data.getMobile());
            memberBean.setEmail(data.getEmail());
            memberBean.setAddress(data.getAddress());
            memberBean.setGender(genderToCode(data.getGender()));
            // The form combines a customer part and a third-party member part; only the member
            // part carries the member id and the address.
            BookingUrlPreFilledForm filledForm =
                    new BookingUrlPreFilledForm(customerBean, memberBean);
            Gson gson = new Gson();
            String filledFormJson = gson.toJson(filledForm);
            // URL_SAFE replaces + and / with - and _ so the encoded JSON can sit in a query
            // parameter. getBytes uses the platform default charset.
            byte[] encodedBytes = Base64.encode
                    (filledFormJson.getBytes(), Base64.URL_SAFE);
            String encodeString = new String(encodedBytes, Charset.defaultCharset());
            // The query string is started with a question mark, so the incoming url must not
            // already carry a query of its own.
            url = url + "?utm_source=cedarplazaapp&pre_filled_form=" + encodeString;
        }
        return url;
    }

    /**
     * Maps M to 0 and F to 1. Null, lowercase letters or any other text fall back to 0, the same
     * result as M.
     */
    public static int genderToCode(String genderText) {
        Map<String, Integer> genderMap = new HashMap<>();
        genderMap.put("M", 0);
        genderMap.put("F", 1);
        Integer code = genderMap.get(genderText);
        return code != null ? code : 0;
    }

    public static void showWaitingDialog(BaseActivity activity, String bookingUrl,
                                         String memberId, ProfileResponse profile,
                                         WaitingData waitingData,
                                         String reservationPageTitle) {
        // There are three outcomes. A null or an empty waitingData both open the booking url
        // externally and differ only in the tracking label, while filled data shows the in-app
        // form.
        if (waitingData != null) {
            if (!waitingData.isEmptyWaitingData()) {
                // A new sheet is built on every call and stored in the static field, replacing the
                // previous reference.
                waitingDialog = new BottomSheetDialog(activity, R.style.WaitingSheetDialogTheme);
                waitingDialog.setOnShowListener(new BottomSheetShowListener(1));
                WaitingDialogBinding binding = WaitingDialogBinding.inflate(LayoutInflater.from(activity));
                waitingDialog.setContentView(binding.rootLayout);
                ((DialogHeaderBinding) binding.header).title.setText(R.string.reserve_waiting_form_heading);
                ((DialogHeaderBinding) binding.header).closeButton.setOnClickListener(new MultiActionClickListener(5));
                // Store and company names come from waitingData and are shown read-only.
                binding.branchInput.setLabelText(activity.getString(R.string.reserve_field_store));
                binding.branchInput.setInputText(waitingData.getBranchName());
                binding.branchInput.disableInput();
                binding.companyInput.setLabelText(activity.getString(R.string.reserve_field_company));
                binding.companyInput.setInputText(waitingData.getCompanyName());
                binding.companyInput.disableInput();
                binding.adultPicker.setFormatter(new PickerLabelFormatter(activity, 0));
                binding.childPicker.setFormatter(new PickerLabelFormatter(activity, 1));
                // Adults range from 1 to 7 and children from 0 to 7. Wrapping is off, so the wheel
                // stops at either end instead of cycling.
                binding.adultPicker.setMaxValue(7);
                binding.childPicker.setMaxValue(7);
                binding.adultPicker.setMinValue(1);
                binding.childPicker.setMinValue(0);
                binding.adultPicker.setWrapSelectorWheel(false);
                binding.childPicker.setWrapSelectorWheel(false);
                binding.adultPicker.setOnValueChangedListener
                        (new PickerMaxValueListener(binding, 0));
                binding.childPicker.setOnValueChangedListener
                        (new PickerMaxValueListener(binding, 1));
                // Defaults to 2 adults and 0 children. NumberPicker.setValue does not call the
                // value-changed listener, so these defaults do not pass through
                // PickerMaxValueListener.
                binding.adultPicker.setValue(2);
                binding.childPicker.setValue(0);
                // Blocking descendant focus keeps the picker's text field from taking focus and
                // opening the keyboard, so values change only by scrolling.
                binding.adultPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                binding.childPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                binding.nameInput.setLabelText(activity.getString(R.string.reserve_field_name));
                binding.nameInput.showTrailingIcon();
                binding.nameInput.setHint2(activity.getString(R.string.reserve_field_name_desc));
                // Name and phone are prefilled from the profile, so profile must be non-null on
                // this path.
                binding.nameInput.setInputText(profile.getName());
                // The name must be 1 to 50 characters of any kind and the phone exactly 10 digits;
                // each error message reuses that field's hint text.
                binding.nameInput.pattern = "^.{1,50}$";
                binding.nameInput.setInputType2(1);
                binding.nameInput.patternErrorMessage = activity.getString(R.string.reserve_field_name_desc);
                binding.phoneInput.setLabelText(activity.getString(R.string.reserve_field_phone));
                binding.phoneInput.showTrailingIcon();
                binding.phoneInput.setHint2(activity.getString(R.string.reserve_field_phone_desc));
                binding.phoneInput.setInputText(profile.getMobile());
                binding.phoneInput.pattern = "^\\d{10}$";
                binding.phoneInput.setInputType2(2);
                binding.phoneInput.patternErrorMessage = activity.getString(R.string.reserve_field_phone_desc);
                // The email input holds a free-text multi-line note here, with an empty label and
                // the note hint.
                binding.emailInput.setLabelText("");
                binding.emailInput.setHint2(activity.getString(R.string.reserve_field_note_desc));
                binding.emailInput.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.emailInput.setMultiLine();
                // Submitting is handled by ReservationActionClickListener, which receives the form
                // binding, the waiting data and the profile.
                binding.submitButton.setOnClickListener
                        (new ReservationActionClickListener
                                (binding, activity, waitingData, profile, 2));
                waitingDialog.show();
            } else {
                // When waitingData reports itself empty, the reservation page opens externally,
                // carrying the member's pre-filled form when a member id and profile exist.
                bookingUrl = buildBookingUrl(bookingUrl, memberId, profile);
                InsiderEventTracker.getInstance().trackNavigation
                        (activity, reservationPageTitle, activity.getString(R.string.reserve_ext_url_title), bookingUrl);
                AppUtils.openUrl(activity, bookingUrl);
            }
        } else {
            // Without any waiting data, the same external path is taken, but it is tracked under
            // the login_waiting_button label instead.
            bookingUrl = buildBookingUrl(bookingUrl, memberId, profile);
            InsiderEventTracker.getInstance().trackNavigation
                    (activity, reservationPageTitle, activity.getString(R.string.login_waiting_button), bookingUrl);
            AppUtils.openUrl(activity, bookingUrl);
        }
    }

    /** The waiting-list payload of a store link; same as parseWaitingData. */
    public static WaitingData buildLinkPayload(String companyName, String branchName, String url) {
        return parseWaitingData(companyName, branchName, url);
    }

    /** Same as showWaitingDialog, under the name the profile callback uses. */
    public static void openWaitingPage(BaseActivity activity, String bookingUrl, String memberId, ProfileResponse profile, WaitingData waitingData, String reservationPageTitle) { showWaitingDialog(activity, bookingUrl, memberId, profile, waitingData, reservationPageTitle); }
}
