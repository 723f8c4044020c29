/*
 * Runs one of ten click actions, picked by the action code, on three untyped objects whose meaning
 * depends on that code. Each branch casts target, extra and data to fixed types, so a caller must
 * pair each code with matching objects. The actions fill a shop radio group, report a picked shop,
 * open the dialer, open the voucher or coupon list, toggle a favourite store, and send a waiting
 * reservation. The others ask for the notification permission, update car numbers and authenticate
 * for a food order.
 */
package app.ui.listeners;

import app.callback.ActionDispatcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.B_2;
import com.google.crypto.tink.internal.q_2;
import com.ixvovo.globalmall.SplashActivity;
import com.ixvovo.globalmall.exchange.DiscountCodeFragment;
import com.ixvovo.globalmall.favorite.SelectFavoriteStoreActivity;
import com.ixvovo.globalmall.food.FoodDetailActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileBody;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.reservation.WaitingGenderEnum;
import com.ixvovo.globalmall.model.reservation.WaitingReservationBody;
import com.ixvovo.globalmall.model.reservation.WaitingThirdPartyMemberBean;
import com.ixvovo.globalmall.model.rifartek.FoodListInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;
import com.ixvovo.globalmall.utils.WalletLockController;

import app.click.ReserveFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.auth.AuthManager;
import app.ui3.BaseActivity;
import binding.WaitingDialogBinding;
import androidx.fragment.app.FragmentActivity;
import app.member.ui.CallbackDispatcher;
import app.tag.InsiderTagSyncCallback;
import androidx.activity.result.ActivityResultLauncher;
import app.member.MemberRepository;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;
import com.annimon.stream.Stream;
import app.analytics.InAppDialog;
import app.filter.CouponFilterDialog;
import app.ui.holder.SelectableHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiActionClickListener implements View.OnClickListener
{
    /**
     * This is the main object the action works on: a dialog, fragment, activity, controller or
     * listener, depending on the action.
     */
    public final Object target;
    public final Object extra;
    public final Object data;
    /**
     * Values 0 to 8 pick their own branch; 9 and any other value fall to the default branch.
     */
    public final int action;

    /**
     * Fixes the action to 9, so clicks reach the default branch, which reads extra as FoodListInfo
     * and data as the FragmentActivity host.
     */
    public MultiActionClickListener(final B_2 dialog, final FragmentActivity context, final FoodListInfo bean)
    {
        this.action = 9;
        this.target = dialog;
        this.data = context;
        this.extra = bean;
    }

    /**
     * o2 is stored as extra and o3 as data, which is not the order the fields are declared in.
     */
    public MultiActionClickListener(final Object o1, final Object o2, final Object o3, final int i1)
    {
        this.action = i1;
        this.target = o1;
        this.extra = o2;
        this.data = o3;
    }

    @Override
    public final void onClick(final View view)
    {
        switch (action)
        {
            case 0:
                {
                    final CouponFilterDialog shopDialog = (CouponFilterDialog) target;
                    final q_2 p = (q_2) extra;
                    final FragmentActivity q = (FragmentActivity) data;
                    ((TextView) p.c).setVisibility(View.GONE);
                    // p.c is hidden and the radio group cleared before it is rebuilt, so repeated
                    // clicks do not pile up duplicate buttons.
                    final RadioGroup shopRadioGroup = (RadioGroup) p.g;
                    shopRadioGroup.removeAllViews();
                    final List<ShopList> shopList = PreferenceHelper.getShopList(q);
                    // An extra entry with code "0" is put first; SummaryConfirmClickListener
                    // handles a selected code of "0" with a resource string instead of a shop name
                    // lookup.
                    final ShopList shopList1 = new ShopList();
                    shopList1.setCode("0");
                    shopList1.setShop_name(q.getString(2131821503));
                    shopList.add(0, shopList1);
                    final Iterator iterator = Stream.of(shopList).iterator();
                    while (iterator.hasNext())
                        shopRadioGroup.addView(shopDialog.createShopRadioButton(q, (ShopList) iterator.next()));
                    // The earlier selection is restored by view id; when none was made, no button
                    // is checked.
                    final RadioButton selectedButton = (RadioButton) shopDialog.selectedShopButton;
                    if (selectedButton != null)
                        shopRadioGroup.check(selectedButton.getId());
                    break;
                }
            case 1:
                {
                    final StorePickerDialog pickerListener = (StorePickerDialog) target;
                    final OnShopSelectedListener adapterListener = (OnShopSelectedListener) extra;
                    final ShopList shopList3 = (ShopList) data;
                    // The listener hears of the shop before the sheet closes, and the sheet is
                    // dismissed only when it exists and is showing.
                    adapterListener.onShopSelected(shopList3);
                    BottomSheetDialog sheetDialog = pickerListener.sheetDialog;
                    if (sheetDialog != null && sheetDialog.isShowing())
                        sheetDialog.dismiss();
                    break;
                }
            case 2:
                {
                    final Dialog dialog = (Dialog) target;
                    String s = (String) data;
                    final Activity activity = (Activity) extra;
                    dialog.dismiss();
                    // Example: data "0212345678" gives the URI tel:0212345678. ACTION_DIAL opens
                    // the dialer with the number filled in but does not place the call. The dialog
                    // is dismissed before the dialer starts.
                    s = "tel:" + s;
                    final Uri parse = Uri.parse(s);
                    final Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(parse);
                    activity.startActivity(intent);
                    break;
                }
            case 3:
                {
                    final DiscountCodeFragment fragment = (DiscountCodeFragment) target;
                    final String type = (String) extra;
                    // "1" opens HomeActivity with the voucher-list flag. "2" and any other value
                    // open it with the coupon-list flag and pass data as the id.
                    switch (type)
                    {
                        case "1":
                            {
                                HomeActivity.startWithFlag((Activity) fragment.requireHost(), "GO_MYVOUCHERLIST");
                                break;
                            }

                        case "2":
                        default:
                            {
                                HomeActivity.startWithFlagAndId((Activity) fragment.requireHost(), "GO_MYCOUPONLIST", (String) data);
                                break;
                            }
                    }
                    break;
                }
            case 4:
                {
                    final SelectFavoriteStoreActivity favoriteActivity = (SelectFavoriteStoreActivity) target;
                    final SelectableHolder holder = (SelectableHolder) data;
                    final String storeCode = (String) extra;
                    // selectedCodes decides the new state: a code already in it is unchecked and
                    // removed, otherwise the box is checked and the code added, so each click
                    // flips the box and the set together.
                    if (favoriteActivity.selectedCodes.contains(storeCode))
                    {
                        ((CheckBox) holder.checkBox).setChecked(false);
                        favoriteActivity.selectedCodes.remove(storeCode);
                        break;

                    }
                    else
                    {
                        ((CheckBox) holder.checkBox).setChecked(true);
                        favoriteActivity.selectedCodes.add(storeCode);
                        break;
                    }
                }
            case 5:
                {
                    final FoodDetailActivity foodActivity = (FoodDetailActivity) target;
                    // A user who is not logged in gets no action.
                    if (PreferenceHelper.isLoggedIn(foodActivity.activity))
                    {
                        final ProfileResponse profile = foodActivity.profile;
                        final String foodValue = (String) extra;
                        final String orderValue = (String) data;
                        // With a cached profile the waiting dialog opens at once. Otherwise a
                        // loading tag is added and the profile is fetched first, and the nested
                        // B_2 callback is given the activity plus the food and order values.
                        if (profile != null)
                        {
                            WaitingBookingUtils.showWaitingDialog(foodActivity, foodValue,
                                    PreferenceHelper.getMemberId(foodActivity.activity), foodActivity.profile, foodActivity.storeLabel, orderValue);
                        }
                        else
                        {
                            foodActivity.addLoadingTag("performGetProfileRequest");
                            MemberRepository.getInstance()
                                    .getProfile(new ProfileBody(PreferenceHelper.getUserToken(foodActivity.activity)),
                                    new B_2(foodActivity.activity, new B_2(foodActivity, foodValue, orderValue, 15, false)));
                        }
                    }
                    break;
                }
            case 6:
                {
                    final ReserveFragment fragment = (ReserveFragment) target;
                    final WaitingDialogBinding binding = (WaitingDialogBinding) extra;
                    final WaitingData dataBean = (WaitingData) data;
                    final InputFormItem nameInput = (InputFormItem) binding.nameItem;
                    final InputFormItem phoneInput = (InputFormItem) binding.phoneItem;
                    // Both fields are validated so that each shows its own error
                    if ((nameInput.validate(nameInput.trailingIconVisible) & phoneInput.validate(phoneInput.trailingIconVisible)))
                    {
                        // This block runs only when both inputs pass. It builds a waiting
                        // reservation from the picker values and the form text, plus the cached
                        // profile's gender and email.
                        WaitingReservationBody bodyBean = new WaitingReservationBody();
                        String prefUid = PreferenceHelper.getMemberId(fragment.hostActivity);
                        int intValue = ((NumberPicker) binding.adultPicker).getValue();
                        int intValue2 = ((NumberPicker) binding.childPicker).getValue();
                        String inputText = nameInput.getInputText();
                        String inputText2 = phoneInput.getInputText();
                        String inputText3 = ((InputFormItem) binding.noteItem).getInputText();
                        ProfileResponse dataBean2 = fragment.profile;
                        // The loading tag is added before the request is queued; the
                        // ActionDispatcher(25) callback built below receives the response.
                        fragment.addLoadingTag("performWaitingReservationRequest");
                        // The first character of the phone text is dropped and "+886" put in
                        // front, so "0912345678" becomes "+886912345678". The same value goes to
                        // both the body and the member bean.
                        inputText2 = "+886" + inputText2.substring(1);
                        String email = dataBean2.getEmail();

                        bodyBean.setCustomerName(inputText);
                        bodyBean.setGender(WaitingGenderEnum.getWaitingGenderEnumFromAbbr(dataBean2.getGender()));
                        bodyBean.setPhone(inputText2);
                        bodyBean.setGroupSize(intValue);
                        bodyBean.setNumberOfKidChairs(intValue2);
                        // The reservation time is the click time, formatted with the device's
                        // default time zone.
                        bodyBean.setDatetime(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime()));
                        // The note is set only when it is not empty, so an empty note leaves the
                        // field unset.
                        if (!TextUtils.isEmpty(inputText3))
                            bodyBean.setCustomerNote(inputText3);

                        WaitingThirdPartyMemberBean beanWTPM = new WaitingThirdPartyMemberBean();
                        beanWTPM.setId(prefUid);
                        beanWTPM.setName(inputText);
                        beanWTPM.setPhone(inputText2);
                        if (!TextUtils.isEmpty(email))
                            beanWTPM.setEmail(email);
                        // Only results 1, 2 and 0 set a gender on the member bean; any other value
                        // leaves it unset.
                        switch (WaitingGenderEnum.getWaitingGenderEnumFromAbbr(dataBean2.getGender()))
                        {
                            case 1:
                                beanWTPM.setGender(1);
                                break;

                            case 2:
                                beanWTPM.setGender(2);
                                break;

                            case 0:
                                beanWTPM.setGender(0);
                                break;

                        }
                        HashMap<String, WaitingThirdPartyMemberBean> mapWTPM = new HashMap<>();
                        // The member bean is sent under the key "globalmall" in the body's
                        // third-party member map.
                        mapWTPM.put("globalmall", beanWTPM);
                        bodyBean.setThirdPartyMembers(mapWTPM);

                        ReserveApi reserveApi = ReserveApi.getInstance();
                        String companyId = dataBean.getCompanyId();
                        String branchId = dataBean.getBranchId();
                        StoreListResponseCallback callback = new StoreListResponseCallback(fragment.hostActivity, new ActionDispatcher(25, fragment));
                        // companyId and branchId come from the WaitingData passed as data, and
                        // they go with the body to createWaiting.
                        ReserveApi.enqueue(reserveApi.service.createWaiting(companyId, branchId, bodyBean), callback);
                    }
                    break;
                }
            case 7:
                {
                    final SplashActivity splashActivity = (SplashActivity) extra;
                    // notification_first_ask is stored as false before the permission prompt
                    // launches. apply writes the preference asynchronously.
                    splashActivity.getSharedPreferences("permissions_prefs", 0)
                            .edit()
                            .putBoolean("notification_first_ask", false)
                            .apply();
                    final ActivityResultLauncher launcher = (ActivityResultLauncher) data;
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                    break;
                }
            case 8:
                {
                    final MemberHomeActivity memberHome = (MemberHomeActivity) target;
                    final WalletLockController controller = (WalletLockController) extra;
                    final Dialog carDialog = (Dialog) data;
                    final InputFormItem motoInput = (InputFormItem) controller.motoInput;
                    // motoValid is computed before the car check so that both inputs are always
                    // validated and each can show its own error.
                    final boolean motoValid = motoInput.validate(false);
                    final InputFormItem carInput = (InputFormItem) controller.carInput;
                    if (carInput.validate(false) && motoValid)
                    {
                        // The dialog closes only when both inputs pass; invalid input keeps it
                        // open for correction.
                        carDialog.dismiss();
                        final String inputText4 = motoInput.getInputText();
                        final String inputText5 = carInput.getInputText();
                        memberHome.addLoadingTag("performUpdateCarNumRequest");
                        final MemberRepository memberRepository = MemberRepository.getInstance();
                        final String memberToken = PreferenceHelper.getUserToken(memberHome.activity);
                        final UpdateProfileBody bodyBean2 = new UpdateProfileBody(memberToken);
                        bodyBean2.setModify_flag(UpdateProfileBody.MODIFY_FLAG_CAR);
                        // Both plate numbers are upper-cased before sending, so "abc-123" is sent
                        // as "ABC-123".
                        bodyBean2.setMoto_no(inputText4.toUpperCase());
                        bodyBean2.setCar_no(inputText5.toUpperCase());
                        memberRepository.updateProfile(bodyBean2, new B_2(memberHome.activity, new CallbackDispatcher(2, memberHome)));
                        break;
                    }
                    break;
                }
            default:
                {
                    final B_2 o = (B_2) target;
                    final FoodListInfo foodListInfo = (FoodListInfo) extra;
                    final FragmentActivity host = (FragmentActivity) data;
                    final String order_uid = foodListInfo.getOrder_uid();
                    final String export_uid = foodListInfo.getExport_uid();
                    ((BaseActivity) host).showProgress();
                    // host must be a BaseActivity for the progress cast above. Authentication
                    // starts after the progress shows, and InsiderTagSyncCallback receives o, host
                    // and both ids.
                    AuthManager.getInstance().authenticate(host, new InsiderTagSyncCallback(o, host, order_uid, export_uid));
                    break;
                }
        }

    }

}
