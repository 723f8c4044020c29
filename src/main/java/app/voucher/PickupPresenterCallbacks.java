/*
 * Carries out three actions for a VoucherTabFragment. After authentication succeeds, it enqueues
 * either the food list request or the partial pickup list request through AuthManager, with the
 * fragment's matching listener handling the response. For a partial item, it shows a wheel picker
 * numbered by the item's codes and sends the choice to a WalletCallback. For a food item, it
 * inflates and fills a details dialog, and throws if the layout lacks any expected view.
 */
package app.voucher;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.click.ActionClickListener;
import app.ui.listeners.MultiActionClickListener;
import databinding.DepositDialogBinding;
import androidx.fragment.app.FragmentActivity;
import layout.SizeMode;
import com.bigkoo.pickerview.configure.PickerOptions;
import androidx.viewbinding.ViewBindings;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.rifartek.FoodListBody;
import com.ixvovo.globalmall.model.rifartek.FoodListInfo;
import com.ixvovo.globalmall.model.rifartek.PartialDListBody;
import com.ixvovo.globalmall.model.rifartek.PartialPickupData;

import java.util.ArrayList;

/**
 * Mode only affects onSuccess: 0 requests the food list and any other value requests the partial
 * list. The other two callbacks ignore mode.
 */
public final class PickupPresenterCallbacks implements ApiCallback, FoodSelectListener, PickupCallback {
    public final int mode;
    /**
     * All work goes through this fragment: its host activity, listeners, tab state, strings and
     * resources.
     */
    public final VoucherTabFragment presenter;

    public PickupPresenterCallbacks(VoucherTabFragment voucherTabFragment, int i) {
        this.mode = i;
        this.presenter = voucherTabFragment;
    }

    @Override // app.auth.ApiCallback
    public void onSuccess() {
        switch (this.mode) {
            case 0:
                VoucherTabFragment voucherTabFragment = this.presenter;
                voucherTabFragment.getClass();
                AuthManager authManager = AuthManager.getInstance();
                // The food list request is built from the host activity alone, and the fragment's
                // depositListener, wrapped in B_2, receives the reply.
                FoodListBody foodListBody = new FoodListBody(voucherTabFragment.hostActivity);
                com.facebook.B_2 apiCallback = new com.facebook.B_2(voucherTabFragment.hostActivity, voucherTabFragment.depositListener);
                authManager.enqueueRequest(authManager.apiService.getMemberFoodList(foodListBody), apiCallback);
                return;
            default:
                VoucherTabFragment voucherTabFragment2 = this.presenter;
                voucherTabFragment2.getClass();
                AuthManager authManager2 = AuthManager.getInstance();
                // The partial list request carries "1" when the valid tab is selected and "0"
                // otherwise; the fragment's fragmentFactory, wrapped in B_2, receives the reply.
                PartialDListBody partialDListBody = new PartialDListBody(voucherTabFragment2.hostActivity, voucherTabFragment2.validTab.isSelected() ? "1" : "0");
                com.facebook.B_2 apiCallback2 = new com.facebook.B_2(voucherTabFragment2.hostActivity, voucherTabFragment2.fragmentFactory);
                authManager2.enqueueRequest(authManager2.apiService.getMemberPartialDList(partialDListBody), apiCallback2);
                return;
        }
    }

    @Override // app.voucher.PickupCallback
    public void showPickupDialog(PartialPickupData partialPickupData) {
        VoucherTabFragment voucherTabFragment = this.presenter;
        voucherTabFragment.getClass();
        InsiderEventTracker.getInstance().trackNavigation(voucherTabFragment.hostActivity, partialPickupData.getTitle(), voucherTabFragment.getString(2131822320), null);
        ArrayList arrayList = new ArrayList<>();
        // One label per code, counting from 1: three codes give "1", "2" and "3", and an empty
        // code list gives an empty picker.
        for (int i = 0; i < partialPickupData.getCodeList().size(); i++) {
            arrayList.add(String.valueOf(i + 1));
        }
        FragmentActivity hostActivity = voucherTabFragment.hostActivity;
        // The chosen entry goes to a WalletCallback in mode 1, which holds the same
        // pickup data.
        WalletCallback delegatingClickListener = new WalletCallback(voucherTabFragment, 1, partialPickupData);
        PickerOptions pickerConfig = new PickerOptions();
        // Every size, color and line spacing set here is replaced below by resource values;
        // cancelable, font, divider and layout keep these settings.
        pickerConfig.textColorConfirm = -16417281;
        pickerConfig.textColorCancel = -16417281;
        pickerConfig.textSizeSubmitCancel = 17;
        pickerConfig.textSizeTitle = 18;
        pickerConfig.textSizeContent = 18;
        pickerConfig.lineSpacingMultiplier = 1.6f;
        pickerConfig.cancelable = true;
        pickerConfig.font = Typeface.MONOSPACE;
        pickerConfig.dividerType = SizeMode.FILL;
        pickerConfig.layoutRes = 2131493198;
        pickerConfig.context = hostActivity;
        pickerConfig.optionsSelectListener = delegatingClickListener;
        pickerConfig.textSizeSubmitCancel = voucherTabFragment.getResources().getDimensionPixelSize(2131166148);
        pickerConfig.textSizeContent = voucherTabFragment.getResources().getDimensionPixelSize(2131166095);
        pickerConfig.lineSpacingMultiplier = 1.7f;
        pickerConfig.textContentTitle = voucherTabFragment.getString(2131821518);
        pickerConfig.textSizeTitle = voucherTabFragment.getResources().getDimensionPixelSize(2131166095);
        pickerConfig.textContentConfirm = voucherTabFragment.getString(2131821193);
        pickerConfig.textContentCancel = voucherTabFragment.getString(2131821171);
        pickerConfig.textColorConfirm = voucherTabFragment.getResources().getColor(2131100282);
        pickerConfig.textColorCancel = voucherTabFragment.getResources().getColor(2131099751);
        OptionsPickerView wheelPicker = new OptionsPickerView(pickerConfig);
        wheelPicker.setPicker(arrayList, null);
        wheelPicker.show();
    }

    @Override // app.voucher.FoodSelectListener
    public void onFoodSelected(FoodListInfo foodListInfo) {
        VoucherTabFragment voucherTabFragment = this.presenter;
        voucherTabFragment.getClass();
        InsiderEventTracker.getInstance().trackNavigation(voucherTabFragment.hostActivity, foodListInfo.getProduct_name(), voucherTabFragment.getString(2131822320), null);
        FragmentActivity activity = voucherTabFragment.requireActivity();
        // The holder keeps the dialog and, once every lookup succeeds, its binding; it is then
        // given the redeem key and passed to both click listeners.
        com.facebook.B_2 dialogHolder = new com.facebook.B_2('\0', 19);
        Dialog dialog = new Dialog(activity, 2131886379);
        dialogHolder.o = dialog;
        // Inflated without a parent, so the root can be set as the dialog's content view further
        // down.
        View inflate = LayoutInflater.from(activity).inflate(2131493220, null, false);
        // i always holds the ID of the lookup in progress, so the exception at the end names the
        // first view that the layout lacks.
        int i = 2131296533;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296533);
        if (textView != null) {
            i = 2131297588;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131297588);
            if (imageView != null) {
                i = 2131297594;
                // Both ConstraintLayouts are checked only for presence and are not kept in the
                // binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297594)) != null) {
                    i = 2131297661;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297661);
                    if (textView2 != null) {
                        i = 2131297686;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297686);
                        if (textView3 != null) {
                            i = 2131297703;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297703);
                            if (imageView2 != null) {
                                i = 2131297704;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297704);
                                if (textView4 != null) {
                                    i = 2131297726;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297726);
                                    if (textView5 != null) {
                                        i = 2131297728;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297728)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            dialogHolder.p = new DepositDialogBinding(constraintLayout, textView, imageView, textView2, textView3, imageView2, textView4, textView5);
                                            textView5.setText(foodListInfo.getProduct_name());
                                            // Location, count and export id are inserted into
                                            // formatted resource strings, while the product name
                                            // is shown as it is.
                                            textView2.setText(activity.getString(2131821573, foodListInfo.getPick_location()));
                                            textView4.setText(activity.getString(2131821514, foodListInfo.getCount()));
                                            textView3.setText(activity.getString(2131821570, foodListInfo.getExport_uid()));
                                            // The activity and the item's redeem key are passed to
                                            // the holder's C before any listener is attached.
                                            dialogHolder.C(activity, foodListInfo.getRedeem_key());
                                            // The image's click goes to an ActionClickListener in
                                            // mode 18 on the holder, and the first text view's
                                            // click goes to a listener given the holder, activity
                                            // and food item.
                                            imageView.setOnClickListener(new ActionClickListener(18, dialogHolder));
                                            textView.setOnClickListener(new MultiActionClickListener(dialogHolder, activity, foodListInfo));
                                            dialog.setContentView(constraintLayout);
                                            dialog.show();
                                            // If the first show did not leave the dialog showing,
                                            // show is called a second time.
                                            if (!dialog.isShowing()) {
                                                dialog.show();
                                                return;
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
