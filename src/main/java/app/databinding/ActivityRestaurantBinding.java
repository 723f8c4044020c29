package app.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.formitem.SearchBarItem;
import com.ixvovo.wmaformview.FormView;

/**
 * Views of the restaurant screen (GMRestaurantActivity): the bottom menu, the service filter
 * check boxes and their groups, the three restaurant lists, the banner, the search bar and the
 * store name. The screen's helpers name some of these views after their layout ids (cbTakeout,
 * tvShopName, btnGoTop); those fields hold the same views.
 */
public final class ActivityRestaurantBinding {
    public final ConstraintLayout root;

    public final ImageView nearbyButton;
    public final ImageView mapButton;
    public final ImageView myPickupButton;
    public final ImageView restaurantButton;
    public final ImageView businessButton;

    public final CheckBox deliveryCheckBox;
    public final CheckBox waitingCheckBox;
    public final CheckBox partialDeliveryCheckBox;
    public final CheckBox reservationCheckBox;
    public final CheckBox takeoutCheckBox;
    public final CheckBox cbDelivery;
    public final CheckBox cbInline;
    public final CheckBox cbPartialDelivery;
    public final CheckBox cbReservation;
    public final CheckBox cbTakeout;

    public final Group defaultGroup;
    public final Group filterResultGroup;
    public final Group filterTitleGroup;
    public final Group middleListGroup;
    public final Group topListGroup;

    /** The go-to-top button, hidden until the page is scrolled. */
    public final ImageView backToTopButton;
    public final ImageView btnGoTop;
    /** The bar that opens the member's bookings. */
    public final LinearLayout promotionButton;

    public final RecyclerView bottomList;
    public final RecyclerView middleList;
    public final RecyclerView topList;
    public final NestedScrollView scrollView;
    public final SearchBarItem searchBar;

    public final TextView allPromotionButton;
    public final TextView allRestaurantButton;
    public final TextView storeNameText;
    public final TextView tvShopName;

    public final FormView bannerForm;
    /** The banner row again, under the name the banner callback uses: shown only when there are banners. */
    public final FormView emptyView;

    /**
     * The views of the search by name under the names its callback (app.dispatch2.ActionDispatcher
     * kind 23) uses: the result list is the bottom list, the groups are the screen's five groups,
     * and the loading and result-count texts are the third and fourth texts.
     */
    public final RecyclerView restaurantList;
    public final Group initialGroup;
    public final Group emptyGroup;
    public final Group resultGroup;
    public final Group historyGroup;
    public final Group suggestionGroup;
    public final TextView loadingView;
    public final TextView resultCountText;

    /**
     * Takes the views in the order of their ids: five menu buttons, five filter check boxes, five
     * groups, the go-to-top button, the bookings bar, three lists, the scroll view, the search bar,
     * five texts (the third and fourth are not kept) and the banner.
     */
    public ActivityRestaurantBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, CheckBox firstCheckBox,
            CheckBox secondCheckBox, CheckBox thirdCheckBox, CheckBox fourthCheckBox, CheckBox fifthCheckBox,
            Group firstGroup, Group secondGroup, Group thirdGroup, Group fourthGroup, Group fifthGroup,
            ImageView sixthImage, LinearLayout linearLayout, RecyclerView firstList, RecyclerView secondList,
            RecyclerView thirdList, NestedScrollView scrollView, SearchBarItem searchBar, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, FormView formView) {
        this.root = root;
        this.nearbyButton = firstImage;
        this.mapButton = secondImage;
        this.myPickupButton = thirdImage;
        this.restaurantButton = fourthImage;
        this.businessButton = fifthImage;
        this.deliveryCheckBox = this.cbDelivery = firstCheckBox;
        this.waitingCheckBox = this.cbInline = secondCheckBox;
        this.partialDeliveryCheckBox = this.cbPartialDelivery = thirdCheckBox;
        this.reservationCheckBox = this.cbReservation = fourthCheckBox;
        this.takeoutCheckBox = this.cbTakeout = fifthCheckBox;
        this.defaultGroup = firstGroup;
        this.filterResultGroup = secondGroup;
        this.filterTitleGroup = thirdGroup;
        this.middleListGroup = fourthGroup;
        this.topListGroup = fifthGroup;
        this.backToTopButton = this.btnGoTop = sixthImage;
        this.promotionButton = linearLayout;
        this.bottomList = firstList;
        this.middleList = secondList;
        this.topList = thirdList;
        this.scrollView = scrollView;
        this.searchBar = searchBar;
        this.allPromotionButton = firstText;
        this.allRestaurantButton = secondText;
        this.storeNameText = this.tvShopName = fifthText;
        this.bannerForm = formView;
        this.emptyView = formView;
        this.restaurantList = firstList;
        this.initialGroup = firstGroup;
        this.resultGroup = secondGroup;
        this.emptyGroup = thirdGroup;
        this.historyGroup = fourthGroup;
        this.suggestionGroup = fifthGroup;
        this.loadingView = thirdText;
        this.resultCountText = fourthText;
    }
}
