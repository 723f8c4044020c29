/*
 * Single click handler for the food store screen, where action chooses the behavior: 0 scrolls the
 * list to the top, 1 builds and shows the shop choice bottom sheet, 2 dismisses the sheet, and any
 * other value confirms the choice. Opening the sheet copies the fragment's confirmed codes into
 * its pending fields and clears the remembered buttons, and createShopButton records the button
 * that matches the pending store code. The sheet's back button uses action 2 and its OK button
 * action 3, and both reach shopDialog without a null check. For that reason these actions are only
 * wired once action 1 has set shopDialog.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionClickListener;
import app.api2.ApiHelper;
import app.beacon.ItemConsumer;
import titlebar.TitleBarBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dispatch3.CallbackDispatcher;
import androidx.fragment.app.FragmentActivity;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import app.ui3.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.facebook.B_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.food.FoodListBody;
import com.ixvovo.globalmall.model.food.Foodtype;
import com.ixvovo.globalmall.utils.ListItemFilterMapper;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.Iterator;

public final class StoreDialogClickListener implements View.OnClickListener {

    public final int action;
    public final FoodStoreFragment fragment;

    public StoreDialogClickListener(FoodStoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // The cast expects the LinearLayoutManager set in onViewCreated; when there is no
                // manager, the click does nothing.
                LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) fragment.binding.recyclerView).getLayoutManager();
                if (layoutManager == null) {
                    break;
                }
                // Offset 0 places the first row flush with the top edge of the list.
                layoutManager.scrollToPositionWithOffset(0, 0);
                break;
            }

            case 1: {
                // A sheet that is already showing is dismissed first, so two sheets never stack.
                if (fragment.shopDialog != null && fragment.shopDialog.isShowing()) {
                    fragment.shopDialog.dismiss();
                }
                String storeCode = fragment.storeCode;
                String shopId = fragment.shopCode;
                // Clears both remembered buttons so that buttons from an earlier sheet are never
                // checked in the new groups.
                fragment.selectedShopButton = null;
                fragment.selectedOptionButton = null;
                // The pending codes start from the confirmed ones. Closing with back leaves
                // storeCode and shopCode as they were.
                fragment.pendingStoreCode = storeCode;
                fragment.pendingShopCode = shopId;

                final FragmentActivity activity = fragment.hostActivity;
                fragment.shopDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);

                View cv = LayoutInflater.from(fragment.hostActivity).inflate(R.layout.layout_shop_choice_v2,
                        null, false);

                // Each required view is looked up in turn; the first missing one is reported
                int missingId = R.id.bg_touch_view;
                TextView bgTouchView = (TextView) ViewBindings.findChildViewById(cv, R.id.bg_touch_view);
                if (bgTouchView != null) {
                    missingId = R.id.btnOK;
                    Button btnOk = (Button) ViewBindings.findChildViewById(cv, R.id.btnOK);
                    if (btnOk != null) {
                        missingId = R.id.incWinTitle1;
                        View winTitle = ViewBindings.findChildViewById(cv, R.id.incWinTitle1);
                        if (winTitle != null) {
                            TitleBarBinding titleBinding = TitleBarBinding.bind(winTitle);
                            missingId = R.id.viewLine;
                            // viewLine, lblShop, viewShop, lblOption and viewCardControl are only
                            // checked for presence; none of them is kept.
                            if (ViewBindings.findChildViewById(cv, R.id.viewLine) != null) {
                                missingId = R.id.rdgShops;
                                RadioGroup rdgShops = (RadioGroup) ViewBindings.findChildViewById(cv, R.id.rdgShops);
                                if (rdgShops != null) {
                                    missingId = R.id.rdgOption;
                                    RadioGroup rdgOption = (RadioGroup) ViewBindings.findChildViewById(cv, R.id.rdgOption);
                                    if (rdgOption != null) {
                                        missingId = R.id.lblShop;
                                        if ((TextView) ViewBindings.findChildViewById(cv, R.id.lblShop) != null) {
                                            missingId = R.id.viewShop;
                                            if ((NestedScrollView) ViewBindings.findChildViewById(cv, R.id.viewShop) != null) {
                                                missingId = R.id.lblOption;
                                                if ((TextView) ViewBindings.findChildViewById(cv, R.id.lblOption) != null) {
                                                    missingId = R.id.viewCardControl;
                                                    if (ViewBindings.findChildViewById(cv, R.id.viewCardControl) != null) {

                                                        ConstraintLayout constraintLayout = (ConstraintLayout) cv;
                                                        B_2 binding = new B_2(constraintLayout, bgTouchView, btnOk, titleBinding, rdgShops, rdgOption);

                                                        String titleText = fragment.getString(R.string.title_shop_choice);
                                                        ((TextView) titleBinding.titleText).setText(titleText);
                                                        StoreDialogClickListener listener = new StoreDialogClickListener(fragment, 2);
                                                        ((ImageView) titleBinding.backButton).setOnClickListener(listener);
                                                        // Only the first 3 stored shops get a button; a
                                                        // fourth or later shop is not offered.
                                                        Stream shopStream = Stream.of(PreferenceHelper.getShopList(fragment.hostActivity))
                                                                .limit(3L);
                                                        Iterator iterator = shopStream.iterator();
                                                        while (iterator.hasNext()) {
                                                            // While these buttons are built, createShopButton
                                                            // may set selectedShopButton.
                                                            RadioButton button = fragment.createShopButton((ShopList) iterator.next());
                                                            ((RadioGroup) binding.p).addView(button);
                                                        }

                                                        // The check runs only after the buttons are in the
                                                        // group, because RadioGroup gives a child without an
                                                        // id a generated id when it is added, and check
                                                        // needs that id.
                                                        View selectedShop = fragment.selectedShopButton;
                                                        if (selectedShop != null) {
                                                            rdgShops.check(selectedShop.getId());
                                                        }

                                                        // Action 20 on the touch view receives the found
                                                        // views.
                                                        bgTouchView.setOnClickListener(new ActionClickListener(fragment, 20, binding));
                                                        // Each shops entry is passed to an ItemConsumer with
                                                        // action 17 and the found views. The option group
                                                        // below is checked only if selectedOptionButton is
                                                        // set by then.
                                                        Stream.of(fragment.shops).forEach(new ItemConsumer(fragment, 17, binding));

                                                        View selectedOption = fragment.selectedOptionButton;
                                                        if (selectedOption != null) {
                                                            rdgOption.check(selectedOption.getId());
                                                        }

                                                        // OK reaches the default branch below, which
                                                        // confirms the choice.
                                                        btnOk.setOnClickListener(new StoreDialogClickListener(fragment, 3));
                                                        fragment.shopDialog.setContentView(constraintLayout);
                                                        // design_bottom_sheet is the frame that holds the
                                                        // sheet's content; its height is set to
                                                        // AppUtils.getDialogHeight before the sheet is
                                                        // shown.
                                                        FrameLayout hostLayout = (FrameLayout) fragment.shopDialog.findViewById(R.id.design_bottom_sheet);
                                                        BottomSheetBehavior behavior = BottomSheetBehavior.from(hostLayout);
                                                        ViewGroup.LayoutParams layoutParams = hostLayout.getLayoutParams();
                                                        layoutParams.height = AppUtils.getDialogHeight();
                                                        hostLayout.setLayoutParams(layoutParams);
                                                        // State 3 is expanded, so the sheet opens at full
                                                        // height instead of peeking.
                                                        behavior.setState(3);
                                                        fragment.shopDialog.show();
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
                }
                throw new NullPointerException("Missing required view with ID: " + cv.getResources().getResourceName(missingId));
            }

            case 2:
                // Back closes the sheet without committing. The pending values are reseeded the
                // next time the sheet opens.
                fragment.shopDialog.dismiss();
                break;

            default: {
                fragment.shopDialog.dismiss();
                // Commits the pending codes. storeCode must be updated first, because the title
                // and the request below read it.
                String storeCode = fragment.pendingStoreCode;
                fragment.storeCode = storeCode;
                String shopCode = fragment.pendingShopCode;
                fragment.shopCode = shopCode;
                TextView bookStoreTxt = (TextView) ((I1_2) fragment.binding.headerBinding).p;
                FragmentActivity activity = fragment.hostActivity;
                String shopName = PreferenceHelper.getShopName(activity, storeCode);
                String selectedShopCode = fragment.shopCode;
                Stream shopsList = Stream.of(fragment.shops);
                // Looks for the shops entry that matches the new shopCode with
                // ListItemFilterMapper mode 2. When there is no match, a fresh Foodtype is used
                // instead, so the title takes that object's small class name.
                Stream filteredShop = shopsList.filter(new ListItemFilterMapper(selectedShopCode, 2));
                Optional result = filteredShop.findFirst();
                Object defaultShop = new Foodtype();
                Object selectedShop = result.orElse(null);
                if (selectedShop != null) {
                    defaultShop = selectedShop;
                }
                String desc = ((Foodtype) defaultShop).getBrandclasssmall_name();
                Object[] args = new Object[2];
                args[0] = shopName;
                args[1] = desc;
                // Uses the same title format as onViewCreated, but the second value is the chosen
                // option's name instead of the book string.
                String bookDesc = fragment.getString(R.string.book_id_suggest, args);
                bookStoreTxt.setText(bookDesc);
                fragment.showProgress();
                ApiHelper instance = ApiHelper.getInstance();
                String shopCode1 = fragment.storeCode;
                // The request body carries both confirmed codes. The response goes to
                // errorCallback, the same object listCallback refers to, wrapped together with the
                // host activity.
                FoodListBody body = new FoodListBody(shopCode1, fragment.shopCode);
                FragmentActivity host = fragment.hostActivity;
                CallbackDispatcher callback = fragment.errorCallback;
                B_2 callbackWrapper = new B_2(host, callback);
                instance.execute(instance.apiService.getFoodList(body), callbackWrapper);
                break;
            }
        }
    }
}
