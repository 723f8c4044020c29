package views;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.wmaformview.FormView;

/**
 * Views that a few screens keep of their layout: the sort sheet (filled field by field), the
 * invoice scanner, the dining screen, a message centre row, and the coupon detail screen (built
 * by {@link #inflate}).
 * A view that a screen lacks is null.
 */
public final class SortDialogViews {

    public final int kind;
    public ViewGroup root;
    // sort sheet
    public Object option1;
    public Object option2;
    public Object option3;
    public Object option4;
    public Object option5;
    public Object option6;
    public Object optionGroup;
    public Object confirmText;
    /**
     * The sort sheet's text that its click listener hides once every shop is listed. The sheet
     * fills its views field by field, so this one stays null until the sheet sets it.
     */
    public Object hintText;
    // invoice scanner
    public Object confirmButton;
    public Object submitButton;
    public Object invoiceNumberInput;
    public Object randomCodeInput;
    public Object manualInputLayout;
    public Object scanContainer;
    public Object tabLayout;
    /** The invoice scanner's button that toggles the flash: the same view as {@link #confirmButton}. */
    public Object flashButton;
    /** The manual invoice number input: the same view as {@link #invoiceNumberInput}. */
    public Object numberInput;
    /** The manual random code input: the same view as {@link #randomCodeInput}. */
    public Object codeInput;
    /** The invoice number input that is cleared once an invoice is added (= {@link #invoiceNumberInput}). */
    public Object carrierNumberInput;
    /** The random code input that is cleared once an invoice is added (= {@link #randomCodeInput}). */
    public Object carrierCodeInput;
    /** The manual input panel; scanning restarts on a tap only while it is hidden (= {@link #manualInputLayout}). */
    public Object panel;
    // dining screen
    public Object searchButton;
    public Object filterButton;
    public Object sortButton;
    public Object backButton;
    public Object mapButton;
    public Object fragmentContainer;
    // coupon detail
    public Object imageView;
    public Object walletNameView;
    public Object statusView;
    public Object formView;
    public Object remarkView;
    public Object actionButton;
    // message centre row
    public Object card;
    public Object icon;
    public Object dateText;
    public Object messageText;
    public Object arrowIcon;
    public Object titleText;
    public Object badgeText;

    /** An empty holder that the caller fills. */
    public SortDialogViews (int kind) {
        this.kind = kind;
    }

    /** The invoice scanner: confirm and submit buttons, the manual inputs, the tabs and the camera frame. */
    public SortDialogViews (ConstraintLayout root, Button confirmButton, Button submitButton, InputFormItem invoiceNumberInput,
                            InputFormItem randomCodeInput, LinearLayout manualInputLayout, TabLayout tabLayout, FrameLayout scanContainer) {
        this.kind = 1;
        this.root = root;
        this.confirmButton = confirmButton;
        this.submitButton = submitButton;
        this.invoiceNumberInput = invoiceNumberInput;
        this.randomCodeInput = randomCodeInput;
        this.manualInputLayout = manualInputLayout;
        this.tabLayout = tabLayout;
        this.scanContainer = scanContainer;
        this.flashButton = confirmButton;
        this.numberInput = invoiceNumberInput;
        this.codeInput = randomCodeInput;
        this.carrierNumberInput = invoiceNumberInput;
        this.carrierCodeInput = randomCodeInput;
        this.panel = manualInputLayout;
    }

    /**
     * A message centre row: the card, its icon, the date, message and title texts, the arrow shown
     * when the message has a link, and the badge.
     */
    public SortDialogViews (CardView card, ImageView icon, TextView dateText, TextView messageText, ImageView arrowIcon,
                            TextView titleText, TextView badgeText) {
        this.kind = 4;
        this.root = card;
        this.card = card;
        this.icon = icon;
        this.dateText = dateText;
        this.messageText = messageText;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.badgeText = badgeText;
    }

    /** The dining screen: its title bar buttons, the tabs and the fragment container. */
    public SortDialogViews (ConstraintLayout root, ImageView searchButton, ImageView filterButton, ImageView sortButton,
                            ImageView backButton, ImageView mapButton, FrameLayout fragmentContainer, TabLayout tabLayout) {
        this.kind = 2;
        this.root = root;
        this.searchButton = searchButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.backButton = backButton;
        this.mapButton = mapButton;
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
    }

    /**
     * Builds the coupon detail screen: picture, wallet name, status, the form of details, the
     * remark and the action button at the bottom.
     */
    public static SortDialogViews inflate (LayoutInflater inflater) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int side = Math.round(16 * density);
        SortDialogViews views = new SortDialogViews(3);
        ConstraintLayout rootLayout = new ConstraintLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views.root = rootLayout;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(column, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

        NestedScrollView scroll = new NestedScrollView(context);
        column.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        content.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        views.imageView = picture;
        views.walletNameView = addText(content, context, 18, side);
        views.statusView = addText(content, context, 14, side);

        FormView form = new FormView(context);
        form.setNestedScrollingEnabled(false);
        content.addView(form, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        views.formView = form;
        views.remarkView = addText(content, context, 13, side);

        Button button = new Button(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(side, side / 2, side, side / 2);
        column.addView(button, buttonParams);
        views.actionButton = button;
        return views;
    }

    private static TextView addText (LinearLayout column, Context context, int sizeSp, int side) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setPadding(side, side / 4, side, side / 4);
        column.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }
}
