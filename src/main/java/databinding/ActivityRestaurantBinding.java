/*
 * Holds references to the views of one screen layout and builds nothing itself. The constructor
 * stores each view it is given under two or three field names: quickAction1 and btnEcOrderList,
 * for example, hold the same ImageView, so a change made through either name shows on that one
 * view. Three further views are not passed in but looked up by id under root while the constructor
 * runs. Callers get every field from this one constructor; there is no inflate step in this class.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.wmaformview.FormView;

/**
 * The views of the member home screen: the quick action icons and rows, the grade, points and badge texts, and the menu form.
 */
public final class ActivityRestaurantBinding {

    /**
     * root is also stored as rootLayout, and the three id lookups at the end of the constructor
     * search under it.
     */
    public final ConstraintLayout root;
    /**
     * Each numbered quickAction field and the field declared right after it are the same view, for
     * example quickAction2 and ivEInvoice.
     */
    public final ImageView quickAction1;
    public final ImageView btnEcOrderList;
    public final ImageView quickAction2;
    public final ImageView ivEInvoice;
    public final ImageView quickAction3;
    public final ImageView btnEditProfile;
    public final ImageView quickAction4;
    public final ImageView btnPhone;
    public final ImageView quickAction5;
    public final ImageView btnPointsExchange;
    public final ImageView quickAction6;
    public final ImageView btnReservation;
    public final ImageView quickAction7;
    public final ImageView ivCart;
    /**
     * quickActionRow9 and containerCart are one LinearLayout; rows 10 and 11 below pair with
     * containerSettingLogin and containerSettingUnbind the same way.
     */
    public final LinearLayout quickActionRow9;
    public final LinearLayout containerCart;
    public final ImageView quickAction8;
    public final ImageView ivEcOrders;
    /**
     * The numbers 9 to 11 belong to the LinearLayout rows, so the ImageView numbering jumps from
     * quickAction8 to quickAction12.
     */
    public final ImageView quickAction12;
    public final ImageView etKeyinInvoice;
    public final ImageView quickAction13;
    public final ImageView etScanBarcode;
    public final ImageView quickAction14;
    public final ImageView etSetBarcode;
    public final ImageView quickAction15;
    public final ImageView etSetCarrier;
    public final ImageView quickAction16;
    public final ImageView btnSetting;
    public final LinearLayout quickActionRow10;
    public final LinearLayout containerSettingLogin;
    public final LinearLayout quickActionRow11;
    public final LinearLayout containerSettingUnbind;
    /**
     * This TextView is stored three times, as couponCountText, etYearsCount and couponQtyText.
     */
    public final TextView couponCountText;
    public final TextView etYearsCount;
    /**
     * memberGradeButton, memberGradeContainer and levelMessageLayout all hold this one
     * LinearLayout.
     */
    public final LinearLayout memberGradeButton;
    public final LinearLayout memberGradeContainer;
    /**
     * menuFormView and listMenu are the same FormView.
     */
    public final FormView menuFormView;
    public final FormView listMenu;
    public final TextView cartCountText;
    public final TextView tvCartCount;
    /**
     * The two insider id views have no alias; each is stored once.
     */
    public final ImageView ivInsiderId;
    public final TextView tvInsiderId;
    public final TextView sumAmountText;
    public final TextView tvLoyalPoints;
    public final TextView memberLevelText;
    public final TextView tvMemberGrade;
    /**
     * tvMemberName is also reachable as nameText.
     */
    public final TextView tvMemberName;
    public final TextView tvMenuTitle;
    public final TextView tvPhone;
    public final TextView tvRegisterDate;
    // The same views under the names the member callbacks use.
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView couponQtyText;
    /** The grade row, whose background follows the member level. */
    public final LinearLayout levelMessageLayout;
    // Views the constructor does not take, found in the root.
    public final ImageView levelImage;
    public final TextView walletAmountText;
    public final TextView voucherMoneyText;

    /**
     * Takes 29 views and checks none of them for null. A null root makes the findViewById calls at
     * the end throw NullPointerException.
     */
    public ActivityRestaurantBinding (ConstraintLayout root, ImageView quickAction1, ImageView quickAction2, ImageView quickAction3, ImageView quickAction4, ImageView quickAction5, ImageView quickAction6, ImageView quickAction7, LinearLayout quickActionRow9, ImageView quickAction8, ImageView quickAction12, ImageView quickAction13, ImageView quickAction14, ImageView quickAction15, ImageView quickAction16, LinearLayout quickActionRow10, LinearLayout quickActionRow11, TextView couponCountText, LinearLayout memberGradeButton, FormView menuFormView, TextView cartCountText, ImageView ivInsiderId, TextView tvInsiderId, TextView sumAmountText, TextView memberLevelText, TextView tvMemberName, TextView tvMenuTitle, TextView tvPhone, TextView tvRegisterDate) {
        this.root = root;
        this.quickAction1 = quickAction1;
        this.btnEcOrderList = quickAction1;
        this.quickAction2 = quickAction2;
        this.ivEInvoice = quickAction2;
        this.quickAction3 = quickAction3;
        this.btnEditProfile = quickAction3;
        this.quickAction4 = quickAction4;
        this.btnPhone = quickAction4;
        this.quickAction5 = quickAction5;
        this.btnPointsExchange = quickAction5;
        this.quickAction6 = quickAction6;
        this.btnReservation = quickAction6;
        this.quickAction7 = quickAction7;
        this.ivCart = quickAction7;
        this.quickActionRow9 = quickActionRow9;
        this.containerCart = quickActionRow9;
        this.quickAction8 = quickAction8;
        this.ivEcOrders = quickAction8;
        this.quickAction12 = quickAction12;
        this.etKeyinInvoice = quickAction12;
        this.quickAction13 = quickAction13;
        this.etScanBarcode = quickAction13;
        this.quickAction14 = quickAction14;
        this.etSetBarcode = quickAction14;
        this.quickAction15 = quickAction15;
        this.etSetCarrier = quickAction15;
        this.quickAction16 = quickAction16;
        this.btnSetting = quickAction16;
        this.quickActionRow10 = quickActionRow10;
        this.containerSettingLogin = quickActionRow10;
        this.quickActionRow11 = quickActionRow11;
        this.containerSettingUnbind = quickActionRow11;
        this.couponCountText = couponCountText;
        this.etYearsCount = couponCountText;
        this.memberGradeButton = memberGradeButton;
        this.memberGradeContainer = memberGradeButton;
        this.menuFormView = menuFormView;
        this.listMenu = menuFormView;
        this.cartCountText = cartCountText;
        this.tvCartCount = cartCountText;
        this.ivInsiderId = ivInsiderId;
        this.tvInsiderId = tvInsiderId;
        this.sumAmountText = sumAmountText;
        this.tvLoyalPoints = sumAmountText;
        this.memberLevelText = memberLevelText;
        this.tvMemberGrade = memberLevelText;
        this.tvMemberName = tvMemberName;
        this.tvMenuTitle = tvMenuTitle;
        this.tvPhone = tvPhone;
        this.tvRegisterDate = tvRegisterDate;
        // These aliases are copied from the parameters rather than from the fields set above, but
        // each holds the same reference.
        this.rootLayout = root;
        this.nameText = tvMemberName;
        this.couponQtyText = couponCountText;
        this.levelMessageLayout = memberGradeButton;
        // The search runs once, here, so a view added under root after construction is never
        // picked up by these fields.
        this.levelImage = root.findViewById(R.id.iv_member_level);
        this.walletAmountText = root.findViewById(R.id.tv_wallet_amount);
        this.voucherMoneyText = root.findViewById(R.id.tv_voucher_money);
    }
}
