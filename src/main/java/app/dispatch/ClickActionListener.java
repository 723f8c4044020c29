/*
 * Runs one of many unrelated UI reactions to a click, chosen by an integer action code. Each
 * branch casts the stored target to the type that branch expects, sometimes reaching through a
 * wrapper's target field first. Branches clear or unmask input fields, close screens and
 * bottom-sheet dialogs, show a card picker, send profile, parking-fee and parking-booking requests
 * with response callbacks, and return the chosen store codes as an activity result. Both fields
 * are set once in the constructor and only read on each click. Whoever creates the listener must
 * pair each code with a target of the matching type, or the cast fails at click time.
 */
package app.dispatch;

import app.api2.ApiHelper;
import app.callback.CallbackDispatcher2;
import app.callback.MultiHandler;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.core.MultiDispatcher;
import app.auth.AuthManager;
import api.FeeApiClient;
import remote.FeeApiClientV2;
import app.dispatch3.CallbackDispatcher;
import androidx.fragment.app.FragmentActivity;
import app.dispatch4.DispatchingHandler;
import app.member.MemberRepository;
import app.network.DialogCallbacks;
import app.network.ParkingFeeApi;
import app.network.ParkingFeeManager;
import app.ui4.PagerState;
import app.parkinginfo.ParkingInfoCallback;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.filter.CouponFilterDialog;
import app.adapter.ParkingBookingCallback;
import app.adapter.ParkingBookingFragment;
import app.setting.listeners.MultiActionClickListener;
import com.annimon.stream.Stream;
import app.ui.listeners.DialogHolder;
import app.ui.reservation.ReserveHistoryFragment;
import app.ui.reservation.WaitingHistoryFragment;
import collection.CollectionUtils;
import wallet.PasswordVerifyCallback;
import url.UrlBuilder;
import layout.SizeMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.SplashActivity;
import com.ixvovo.globalmall.activity.RegisterDetailActivity;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.PointsMallActivity;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.favorite.SelectFavoriteStoreActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.BindCardActivity;
import com.ixvovo.globalmall.model.member.CoBrandedCard;
import com.ixvovo.globalmall.model.member.UpdateProfileBody;
import com.ixvovo.globalmall.model.parkingfee.FeeBody;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingBody;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingBindActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;
import com.ixvovo.globalmall.setting.AccountDeleteTermActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Picks the switch branch run on every click; values 0 to 28 have their own case and any other
     * value falls to the default store-selection branch.
     */
    public final int action;
    /**
     * Object the chosen branch works on; its runtime type must match that branch's cast, otherwise
     * onClick throws ClassCastException.
     */
    public final Object target;

    public ClickActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                InputHolder holder = (InputHolder) target;
                // With no bound field there is nothing to clear, so refreshState is skipped as
                // well.
                if (holder.editText != null) {
                    android.text.Editable text = holder.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Called after clearing so any state derived from the field sees it empty.
                    holder.refreshState();
                }
                break;
            }
            case 1:
                ((MemberHomeNavListener) target).onNavigate();
                break;
            case 2: {
                PasswordInputHolder holder = (PasswordInputHolder) target;
                if (holder.passwordView != null) {
                    // The caret is read before the transformation is swapped and put back
                    // afterwards, so showing or hiding the password leaves the cursor where it
                    // was.
                    int selection = holder.passwordView.getSelectionEnd();
                    if (holder.passwordView.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) {
                        holder.passwordView.setTransformationMethod(null);
                    } else {
                        holder.passwordView.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection, and that value
                    // is not restored.
                    if (selection >= 0) {
                        holder.passwordView.setSelection(selection);
                    }
                    holder.refreshToggle();
                }
                break;
            }
            case 3: {
                CoBrandedDiscountInfoActivity activity = (CoBrandedDiscountInfoActivity) target;
                // The options and the selection handler are both built from this same filtered
                // list in the same order, so the index the picker reports lines up with the card
                // at that index.
                ArrayList filteredList = (ArrayList) Stream.of(activity.discountList)
                        .filter(new DialogCallbacks(4))
                        .toList();

                // Map to formatted strings list
                ArrayList<String> options = new ArrayList<>();
                Stream cards = Stream.of(filteredList);
                while (cards.iterator().hasNext()) {
                    CoBrandedCard item = (CoBrandedCard) cards.iterator().next();
                    // The unit time is divided by 60 with integer division, so for example 150
                    // becomes "2" and 59 becomes "0".
                    String line = activity.getString(R.string.additional_discount,
                            item.getCard_level_name(),
                            String.valueOf(item.getDiscount_unit_time() / 60));
                    options.add(line);
                }

                // Build the custom picker
                BaseActivity host = activity.activity;
                app.beacon.CallbackDispatcher selectHandler = new app.beacon.CallbackDispatcher(activity, 1, filteredList);
                PickerOptions config = new PickerOptions();
                config.textColorConfirm = 0xFF057DFF;
                config.textColorCancel = 0xFF057DFF;
                config.textSizeSubmitCancel = 17;
                config.textSizeTitle = 18;
                config.textSizeContent = 18;
                config.lineSpacingMultiplier = 1.6f;
                config.cancelable = true;
                config.font = android.graphics.Typeface.MONOSPACE;
                config.dividerType = SizeMode.FILL;
                config.layoutRes = 2131493198;

                config.context = host;
                config.optionsSelectListener = selectHandler;
                config.textSizeSubmitCancel = activity.getResources().getDimensionPixelSize(R.dimen.tv_dimension19);
                config.textContentTitle = activity.getString(R.string.hint_select_card);
                config.textSizeTitle = (activity.getResources().getDimensionPixelSize(R.dimen.tv_dimension17));
                config.textSizeContent = (activity.getResources().getDimensionPixelSize(R.dimen.tv_dimension17));
                config.lineSpacingMultiplier = 1.7f;
                config.textContentCancel = activity.getString(R.string.button_cancel);
                config.textContentConfirm = activity.getString(R.string.button_confirm);
                config.textColorConfirm = activity.getResources().getColor(R.color.grayWord);
                config.textColorCancel = activity.getResources().getColor(R.color.aeCol);
                OptionsPickerView picker = new OptionsPickerView(config);
                // Passing null for the second level leaves the picker with one column of card
                // lines.
                picker.setPicker(options, null);
                picker.show();
                break;
            }
            case 4: {
                ParkingBindActivity activity = (ParkingBindActivity) target;
                // Because of the short-circuit &&, the motorcycle number is not validated when the
                // car number already fails, and nothing is sent unless both pass.
                if (AppUtils.validateInput(activity.activity, ((EditText) activity.carNumberInput.view).getText().toString())
                        && AppUtils.validateInput(activity.activity, ((EditText) activity.motoNumberInput.view).getText().toString())) {
                    // Loading is shown only once validation has passed, just before the request
                    // starts.
                    activity.showLoading();
                    String token = PreferenceHelper.getAccessToken(activity.activity);
                    UpdateProfileBody body = new UpdateProfileBody(token);
                    body.setModify_flag(UpdateProfileBody.MODIFY_FLAG_CAR);
                    // Both plate numbers are upper-cased before sending, so "abc123" goes out as
                    // "ABC123".
                    body.setCar_no(((EditText) activity.carNumberInput.view).getText().toString().toUpperCase());
                    body.setMoto_no(((EditText) activity.motoNumberInput.view).getText().toString().toUpperCase());
                    MemberRepository repository = MemberRepository.getInstance();
                    BaseActivity host = activity.activity;
                    CallbackDispatcher updateCallback = activity.updateCallback;
                    // The response goes to the activity's own updateCallback, wrapped together
                    // with the host activity.
                    repository.updateProfile(body, new com.facebook.B_2(host, updateCallback));
                }
                break;
            }
            // Here the target is a dispatcher wrapper, and the activity it closes sits in that
            // wrapper's target field.
            case 5:
                ((ParkingBindActivity) ((CallbackDispatcher) target).target).finish();
                break;
            case 6: {
                ParkingDiscountInfoActivity infoActivity = (ParkingDiscountInfoActivity) ((DispatchingHandler) target).target;
                infoActivity.requestType = 222;
                infoActivity.sendRequest("Q", 0);
                break;
            }
            case 7: {
                ParkingDiscountInputActivity activity = (ParkingDiscountInputActivity) target;
                // A null field text becomes "" so toUpperCase and the request body never get null.
                String id = activity.nameField.text == null ? "" : activity.nameField.text;
                String checkId = id.toUpperCase();
                FeeBody body = new FeeBody(checkId);
                activity.showLoading();
                String shopCode = PreferenceHelper.getSelectedShop(activity.activity).getCode();
                MultiDispatcher callback = activity.clickListener;
                // Each mall code has its own parking fee API
                int apiIndex = -1;
                switch (shopCode) {
                    case "TWA2DB":
                        apiIndex = 0;
                        break;
                    case "TWA1":
                        apiIndex = 1;
                        break;
                    case "TWA6":
                        apiIndex = 2;
                        break;
                }
                // All three branches wrap the same activity callback and call getFee with the same
                // body; only the client that sends it differs.
                switch (apiIndex) {
                    case 0:
                        FeeApiClient apiClient = FeeApiClient.getInstance();
                        com.facebook.B_2 mCallback = new com.facebook.B_2(activity.activity, callback);
                        apiClient.execute(apiClient.api.getFee(body), mCallback);
                        break;
                    case 1:
                        ParkingFeeManager manager = ParkingFeeManager.getFeeManager();
                        com.facebook.B_2 managerCallback = new com.facebook.B_2(activity.activity, callback);
                        manager.requestData(((ParkingFeeApi) manager.api).getFee(body), managerCallback);
                        break;
                    case 2:
                        FeeApiClientV2 apiClientV2 = FeeApiClientV2.getInstance();
                        com.facebook.B_2 mCallback2 = new com.facebook.B_2(activity.activity, callback);
                        apiClientV2.execute(apiClientV2.api.getFee(body), mCallback2);
                        break;
                    // A code that matched none of the shop cases sends no fee request.
                    default:
                        break;
                }
                break;
            }
            case 8: {
                Activity host = ((ParkingInfoActivity) ((CallbackDispatcher2) target).target).activity;
                // The bind-card screen starts only when canOpen allows it for this host.
                if (BaseActivity.canOpen(host, BindCardActivity.class)) {
                    host.startActivity(new Intent(host, BindCardActivity.class));
                }
                break;
            }
            case 9: {
                ParkingBookingFragment fragment = (ParkingBookingFragment) target;
                String memberId = PreferenceHelper.getMemberId(fragment.hostActivity);
                String bookingTime = fragment.bookingTime;
                String plate = fragment.plateInput.text;
                // A null plate becomes "" before upper-casing; name and phone below get the same
                // null-to-empty treatment but keep their case.
                String plateNumber = (plate == null ? "" : plate).toUpperCase();
                String name = fragment.nameInput.text;
                String contactName = name != null ? name : "";
                String phone = fragment.phoneInput.text;
                String contactPhone = phone != null ? phone : "";
                String code = PreferenceHelper.getSelectedShop(fragment.hostActivity).getCode();
                ParkingBookingBody body = new ParkingBookingBody(memberId, bookingTime, plateNumber, contactName, contactPhone, code);
                fragment.showLoading();
                ApiHelper apiClient = ApiHelper.getInstance();
                FragmentActivity host = fragment.hostActivity;
                ParkingBookingCallback bookingCallback = fragment.bookingCallback;
                com.facebook.B_2 mCallback = new com.facebook.B_2(host, bookingCallback);
                // The booking result goes to the fragment's bookingCallback, wrapped with the host
                // activity.
                apiClient.execute(apiClient.apiService.bookParking(body), mCallback);
                break;
            }
            case 10: {
                Activity ticketActivity = (ParkingTicketDetailActivity) ((DispatchingHandler) target).target;
                // -1 is Activity.RESULT_OK, so the caller sees this close as a success.
                ticketActivity.setResult(-1);
                ticketActivity.finish();
                break;
            }
            case 11: {
                ReserveHistoryFragment fragment = (ReserveHistoryFragment) ((CallbackDispatcher) target).target;
                // The cancel dialog is dismissed before the list reloads.
                fragment.cancelDialog.dismiss();
                fragment.loadData(11);
                break;
            }
            case 12: {
                WaitingHistoryFragment fragment = (WaitingHistoryFragment) ((CallbackDispatcher2) target).target;
                fragment.cancelDialog.dismiss();
                fragment.loadData(11);
                break;
            }
            case 13: {
                Activity activity = (AccountDeleteTermActivity) target;
                // Records the confirmation on the shared account-deletion checks before closing the
                // screen.
                accounts.MemberHelper.getInstance().firstCheckPassed = true;
                activity.finish();
                break;
            }
            case 14: {
                // Dismiss only when the dialog exists and is still showing, so a repeated click
                // does nothing.
                BottomSheetDialog dialog = (BottomSheetDialog) ((CouponFilterDialog) target).dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            case 15: {
                // In this branch the wrapper's target is the bottom-sheet dialog itself rather
                // than a screen.
                BottomSheetDialog dialog = (BottomSheetDialog) ((CallbackDispatcher2) target).target;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            case 16: {
                BottomSheetDialog dialog = ((DialogHolder) target).dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            case 17:
                ((ParkingInfoCallback) target).dismiss();
                break;
            case 18:
                ((SplashActivity) ((CallbackDispatcher2) target).target).proceed();
                break;
            case 19:
                ((SplashActivity) ((MultiHandler) target).target).proceed();
                break;
            case 20: {
                BottomSheetDialog dialog = ((DialogHolder) target).dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            case 21:
                ((PasswordVerifyCallback) target).activity.finish();
                break;
            case 22:
                ((PagerState) target).dialog.dismiss();
                break;
            case 23: {
                RegisterDetailActivity activity = (RegisterDetailActivity) target;
                MemberCourseInfo courseInfo = activity.courseInfo;
                // A missing course record yields an empty title for the tracked event rather than
                // a null.
                String title = courseInfo != null ? courseInfo.getEvent_title() : "";
                InsiderEventTracker.getInstance().trackEvent(activity.activity, title, activity.getString(2131822320), null);
                // The event is tracked before authentication starts; the activity is passed along
                // with an ActionCallback built from action code 28.
                AuthManager.getInstance().authenticate(activity, new ActionCallback(28, activity));
                break;
            }
            case 24: {
                AwardDetailActivity activity = (AwardDetailActivity) target;
                if (BaseActivity.canOpen(activity.activity, ExchangeActivity.class)) {
                    // A maximum quantity above 1 lets the user choose an amount; otherwise exactly
                    // one is exchanged directly. The VeldeRel branch below applies the same rule.
                    if (activity.award.getDetail_get_max_qty() > 1) {
                        activity.quantityPicker.show();
                    } else {
                        activity.exchange(1);
                    }
                }
                break;
            }
            case 25:
                ((com.google.android.material.datepicker.MaterialDatePicker) target).dismiss();
                throw null;
            case 26: {
                PointsMallActivity activity = (PointsMallActivity) target;
                InsiderEventTracker.getInstance().trackEvent(activity.activity, null, activity.getString(2131822297), null);
                // The tracking event is recorded before the web page opens; the page address is
                // built from a string resource.
                ECWebActivity.start(activity, UrlBuilder.build(activity, activity.getString(2131822129)));
                break;
            }
            case 27: {
                WalletLockController controller = (WalletLockController) ((CallbackDispatcher) target).target;
                // The saved gesture and entry code are both overwritten with empty strings, then
                // the gesture limit is saved from a string resource.
                WalletLockController.saveGesture((Activity) controller.activity, "");
                WalletLockController.saveEnterCode((Activity) controller.activity, "");
                Context context = (Activity) controller.activity;
                // After saving, the button is hidden with visibility 8, which is View.GONE.
                WalletLockController.saveGestureLimit(context, context.getString(R.string.app_index_scan));
                ((LinearLayout) controller.button).setVisibility(8);
                break;
            }
            case 28: {
                VeldeRelDetailActivity activity = (VeldeRelDetailActivity) target;
                if (BaseActivity.canOpen(activity.activity, ExchangeActivity.class)) {
                    if (activity.coupon.getDetail_get_max_qty() > 1) {
                        activity.quantityPicker.show();
                    } else {
                        activity.exchange(1);
                    }
                }
                break;
            }
            default: {
                // Reached for every action value that no case above handles.
                SelectFavoriteStoreActivity activity = (SelectFavoriteStoreActivity) target;
                // With no stores selected an alert is shown and the screen stays open.
                if (CollectionUtils.isEmpty(activity.selectedStores)) {
                    View.OnClickListener stringClickListener = new MultiActionClickListener(7);
                    AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.favorite_store_not_check), stringClickListener, null);
                } else {
                    // Each code is followed by a comma, and the trailing comma is then cut off.
                    StringBuilder sb = new StringBuilder();
                    java.util.ArrayList<java.lang.String> items = activity.selectedStores;
                    java.util.Iterator<java.lang.String> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        String code = iterator.next();
                        sb.append(code);
                        sb.append(",");
                    }
                    String sb2 = sb.toString();
                    // For the selection ["A", "B"] the builder holds "A,B," and this leaves "A,B".
                    // The empty check above guarantees at least one code, so length - 1 is never
                    // negative.
                    java.lang.String insertCode = sb2.substring(0, sb2.length() - 1);
                    android.content.Intent result = new android.content.Intent();
                    result.putExtra("store_code", insertCode);
                    // -1 is Activity.RESULT_OK, and the joined codes travel under the "store_code"
                    // extra.
                    activity.setResult(-1, result);
                    activity.finish();
                }
                break;
            }
        }
    }
}
