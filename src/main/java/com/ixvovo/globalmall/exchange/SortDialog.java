/*
 * As a request callback it reports a discount-code result: it logs the outcome, clears the form
 * input and shows one of two dialogs chosen by wallet type. As a sheet builder it inflates the
 * sort layout and checks every required view. It then hides options by sheet type, pre-checks the
 * current sort mode, lists up to three shops as store choices and wires the confirm controls; the
 * caller shows the sheet through owner. buildSubtitle is the static formatter AwardFragment uses
 * for its header, pairing a shop name with the label of a sort mode.
 */
package com.ixvovo.globalmall.exchange;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.DiscountCodeResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.adapter.TaskDispatcher;
import app.ui3.AppUtils;
import header.DialogHeaderBinding;
import androidx.fragment.app.FragmentActivity;
import app.ui.listeners.MultiActionClickListener;
import app.dispatch2.ResponseCallback;
import app.ui.reservation.ReservationActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.annimon.stream.Stream;
import androidx.viewbinding.ViewBindings;
import views.SortDialogViews;

/**
 * This class has two roles. Built with a DiscountCodeFragment, it is the discount-code request
 * callback. Built with the five-argument constructor, owner is the BottomSheetDialog for sort and store
 * selection. Each callback method casts owner to DiscountCodeFragment, so calling one on a sheet
 * instance throws ClassCastException.
 */
public final class SortDialog implements ResponseCallback {
    /**
     * Either the DiscountCodeFragment or the BottomSheetDialog, fixed by the constructor;
     * ItemClickListener reads it back as the sheet to show.
     */
    public final Object owner;

    public SortDialog(DiscountCodeFragment paramDiscountCodeFragment) {
        this.owner = paramDiscountCodeFragment;
    }

    /**
     * Clears the loading tag named for the discount-code request.
     */
    @Override
    public final void onFinish(String paramString) {
        ((DiscountCodeFragment)this.owner).removeLoadingTag("performDiscountCodeRequest");
    }

    @Override
    public final void onError(String paramString1, String paramString2, boolean paramBoolean) {
        // The failure is logged as a navigation event with two fixed strings before the network
        // check.
        InsiderEventTracker insiderEventTracker = InsiderEventTracker.getInstance();
        FragmentActivity activityHost = ((DiscountCodeFragment)this.owner).hostActivity;
        insiderEventTracker.trackNavigation(activityHost, ((DiscountCodeFragment)this.owner).getString(2131822270), ((DiscountCodeFragment)this.owner).getString(2131822306), null);
        AppUtils.checkNetworkConnected(((DiscountCodeFragment)this.owner).hostActivity, null);
    }

    @Override
    public final void onSuccess(Object paramObject) {
        String str1;
        DiscountCodeResponse discountCodeResponse = (DiscountCodeResponse)paramObject;
        InsiderEventTracker insiderEventTracker = InsiderEventTracker.getInstance();
        FragmentActivity activityHost1 = ((DiscountCodeFragment)this.owner).hostActivity;
        String str2 = ((DiscountCodeFragment)this.owner).getString(2131820971);
        String str3 = ((DiscountCodeFragment)this.owner).getString(2131822270);
        String str4 = ((DiscountCodeFragment)this.owner).getString(2131822307);
        // Success is logged first, and the code field is emptied before either dialog appears.
        insiderEventTracker.trackEvent(activityHost1, str2, str3, str4, null);
        ((InputFormItem)((DiscountCodeFragment)this.owner).binding.formItem).setInputText("");
        // A null wallet type fails both equals checks and so takes this branch. Any type other
        // than "0" and "9" shows the server's res_msg, and the button listener gets the fragment,
        // wallet type and wallet id with mode 3.
        if (!TextUtils.equals(discountCodeResponse.getWallet_type(), "0") && !TextUtils.equals(discountCodeResponse.getWallet_type(), "9")) {
            FragmentActivity activityHost = ((DiscountCodeFragment)this.owner).hostActivity;
            String str = ((DiscountCodeFragment)this.owner).getString(2131820940);
            str1 = discountCodeResponse.getRes_msg();
            String str5 = ((DiscountCodeFragment)this.owner).getString(2131820936);
            String str6 = ((DiscountCodeFragment)this.owner).getString(2131820937);
            DiscountCodeFragment discountCodeFragment1 = (DiscountCodeFragment)this.owner;
            String str7 = discountCodeResponse.getWallet_type();
            String str8 = discountCodeResponse.getWallet_id();
            MultiActionClickListener multiActionClickListener = new MultiActionClickListener(discountCodeFragment1, str7, str8, 3);
            AppUtils.showTwoButtonDialogWithTitle(activityHost, str, str1, str5, str6, null, multiActionClickListener);
            return;
        }
        // Wallet types "0" and "9" get fixed texts instead, and the listener is
        // DiscountClickListener kind 2, which opens HomeActivity with GO_MYPOINT.
        FragmentActivity activityHost2 = ((DiscountCodeFragment)this.owner).hostActivity;
        String str9 = ((DiscountCodeFragment)this.owner).getString(2131820940);
        String str10 = ((DiscountCodeFragment)this.owner).getString(2131820939);
        String str11 = ((DiscountCodeFragment)this.owner).getString(2131820936);
        String str12 = ((DiscountCodeFragment)this.owner).getString(2131820938);
        DiscountClickListener discountClickListener = new DiscountClickListener((DiscountCodeFragment)this.owner, 2);
        AppUtils.showTwoButtonDialogWithTitle(activityHost2, str9, str10, str11, str12, null, discountClickListener);
    }

    /**
     * paramInt1 is the sheet type that hides options, and paramInt2 is the sort mode to pre-check.
     * paramString is the current store code, handed to the shop rows and to both buttons. callback
     * is passed only to the button's SelectionClickListener.
     */
    public SortDialog(Context paramContext, int paramInt1, int paramInt2, String paramString, final ExchangeCallback callback) {
        // The style resource is given at creation, and the show listener is set before any content
        // is added.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(paramContext, 2131886368);
        this.owner = sheetDialog;
        sheetDialog.setOnShowListener(new BottomSheetShowListener(0));
        // Inflated without a parent; the root must be a CoordinatorLayout, since it is cast to one
        // below.
        View view = LayoutInflater.from(paramContext).inflate(2131493046, null, false);
        // Every required view is looked up in turn; i holds the ID reported if one is missing
        int i = 2131296462;
        // Each lookup is nested inside the previous one's success, so the first missing view drops
        // out of every level with i still holding its ID. Example: a missing header view leaves i
        // at the header's ID, and the exception names that resource.
        Button button = (Button)ViewBindings.findChildViewById(view, 2131296462);
        if (button != null) {
            i = 2131297007;
            View view1 = ViewBindings.findChildViewById(view, 2131297007);
            if (view1 != null) {
                // The header view is bound to reach its title and close button.
                DialogHeaderBinding headerBinding = DialogHeaderBinding.bind(view1);
                i = 2131297229;
                RadioButton radioButton6 = (RadioButton)ViewBindings.findChildViewById(view, 2131297229);
                if (radioButton6 != null) {
                    i = 2131297230;
                    RadioButton radioButton5 = (RadioButton)ViewBindings.findChildViewById(view, 2131297230);
                    if (radioButton5 != null) {
                        i = 2131297231;
                        RadioButton radioButton4 = (RadioButton)ViewBindings.findChildViewById(view, 2131297231);
                        if (radioButton4 != null) {
                            i = 2131297232;
                            RadioButton radioButton3 = (RadioButton)ViewBindings.findChildViewById(view, 2131297232);
                            if (radioButton3 != null) {
                                i = 2131297233;
                                RadioButton radioButton2 = (RadioButton)ViewBindings.findChildViewById(view, 2131297233);
                                if (radioButton2 != null) {
                                    i = 2131297234;
                                    RadioButton radioButton1 = (RadioButton)ViewBindings.findChildViewById(view, 2131297234);
                                    if (radioButton1 != null) {
                                        i = 2131297235;
                                        RadioButton radioButton = (RadioButton)ViewBindings.findChildViewById(view, 2131297235);
                                        if (radioButton != null) {
                                            i = 2131297236;
                                            RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, 2131297236);
                                            if (radioGroup != null) {
                                                i = 2131297237;
                                                // The second radio group, the scroll view, two of
                                                // the text views and the two plain views are only
                                                // checked for presence and are not kept.
                                                RadioGroup radioGroup1 = (RadioGroup)ViewBindings.findChildViewById(view, 2131297237);
                                                if (radioGroup1 != null) {
                                                    i = 2131297290;
                                                    NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, 2131297290);
                                                    if (nestedScrollView != null) {
                                                        i = 2131297431;
                                                        TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131297431);
                                                        if (textView1 != null) {
                                                            i = 2131297432;
                                                            TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131297432);
                                                            if (textView != null) {
                                                                i = 2131297433;
                                                                textView = (TextView)ViewBindings.findChildViewById(view, 2131297433);
                                                                if (textView != null) {
                                                                    i = 2131297623;
                                                                    View view2 = ViewBindings.findChildViewById(view, 2131297623);
                                                                    if (view2 != null) {
                                                                        i = 2131297624;
                                                                        view2 = ViewBindings.findChildViewById(view, 2131297624);
                                                                        if (view2 != null) {
                                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
                                                                            // Only the root, four of the radios, the first radio
                                                                            // group and the confirm text are stored; the sheet
                                                                            // takes the root as its content.
                                                                            SortDialogViews sortDialogViews = new SortDialogViews(0);
                                                                            sortDialogViews.root = coordinatorLayout;
                                                                            sortDialogViews.option1 = radioButton6;
                                                                            sortDialogViews.option2 = radioButton5;
                                                                            sortDialogViews.option5 = radioButton2;
                                                                            sortDialogViews.option6 = radioButton1;
                                                                            sortDialogViews.optionGroup = radioGroup;
                                                                            sortDialogViews.confirmText = textView1;
                                                                            sheetDialog.setContentView(coordinatorLayout);
                                                                            String str = paramContext.getString(2131821181);
                                                                            ((TextView)headerBinding.titleText).setText(str);
                                                                            // The close button gets a StoreSelectDismissListener
                                                                            // holding this instance.
                                                                            StoreSelectDismissListener dialogCloseListener = new StoreSelectDismissListener(this);
                                                                            ((ImageView)headerBinding.closeButton).setOnClickListener(dialogCloseListener);
                                                                            // Sheet type 1 hides the radios for modes 5 and 6,
                                                                            // and type 2 hides those for modes 3 to 6. Type 3
                                                                            // hides those for modes 3 and 4, and any other type
                                                                            // keeps all six.
                                                                            switch (paramInt1) {
                                                                                case 3:
                                                                                    radioButton6.setVisibility(8);
                                                                                    radioButton5.setVisibility(8);
                                                                                    break;
                                                                                case 2:
                                                                                    radioButton6.setVisibility(8);
                                                                                    radioButton5.setVisibility(8);
                                                                                    radioButton4.setVisibility(8);
                                                                                    radioButton3.setVisibility(8);
                                                                                    break;
                                                                                case 1:
                                                                                    radioButton4.setVisibility(8);
                                                                                    radioButton3.setVisibility(8);
                                                                                    break;
                                                                            }
                                                                            // Modes map to radios as follows: 1 is radioButton2,
                                                                            // 2 is radioButton1, 3 is radioButton6, 4 is
                                                                            // radioButton5, 5 is radioButton4 and 6 is
                                                                            // radioButton3; any other mode checks none. Example:
                                                                            // AwardFragment's default mode 1 checks
                                                                            // radioButton2, which type 1 keeps visible.
                                                                            switch (paramInt2) {
                                                                                case 6:
                                                                                    radioButton3.setChecked(true);
                                                                                    break;
                                                                                case 5:
                                                                                    radioButton4.setChecked(true);
                                                                                    break;
                                                                                case 4:
                                                                                    radioButton5.setChecked(true);
                                                                                    break;
                                                                                case 3:
                                                                                    radioButton6.setChecked(true);
                                                                                    break;
                                                                                case 2:
                                                                                    radioButton1.setChecked(true);
                                                                                    break;
                                                                                case 1:
                                                                                    radioButton2.setChecked(true);
                                                                                    break;
                                                                            }
                                                                            // At most the first three saved shops are each
                                                                            // handed to TaskDispatcher mode 5, together with the
                                                                            // context, the current store code and the first
                                                                            // radio group.
                                                                            Stream.of(PreferenceHelper.getShopList(paramContext)).limit(3L).forEach(new TaskDispatcher(paramContext, paramString, radioGroup, 5));
                                                                            // The confirm text and the button get separate
                                                                            // listeners, and both receive this instance, the
                                                                            // stored views and the current store code.
                                                                            textView1.setOnClickListener(new ReservationActionClickListener(this, sortDialogViews, paramContext, paramString, 1));
                                                                            button.setOnClickListener(new SelectionClickListener(this, callback, sortDialogViews, paramString));
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            i = 2131297431;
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
        // Reached when any lookup returned null; the message carries the resource name of ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Looks up the shop name for the store code and a label for the sort mode, then formats both
     * into one string resource, shop name first. Each mode from 1 to 6 has its own label string;
     * any other mode gives an empty label but still the shop name.
     */
    public static String buildSubtitle(FragmentActivity paramActivityHost, String paramString, int paramInt) {
        String str;
        String str1 = PreferenceHelper.getShopName(paramActivityHost, paramString);
        switch (paramInt) {
            case 6:
                str = paramActivityHost.getString(2131820982);
                break;
            case 5:
                str = paramActivityHost.getString(2131820981);
                break;
            case 4:
                str = paramActivityHost.getString(2131820980);
                break;
            case 3:
                str = paramActivityHost.getString(2131820979);
                break;
            case 2:
                str = paramActivityHost.getString(2131820984);
                break;
            case 1:
                str = paramActivityHost.getString(2131820983);
                break;
            default:
                str = "";
                break;
        }
        return paramActivityHost.getString(2131820976, new Object[] { str1, str });
    }
}
