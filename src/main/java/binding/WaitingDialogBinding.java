package binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.formitem.InputFormItem;

import header.DialogHeaderBinding;

/**
 * Views of the screens that keep a few views of their layout: the waiting-list form (built by
 * {@link #inflate}), the points screen, the wallet and the course detail screen. A view that a
 * screen lacks is null.
 */
public final class WaitingDialogBinding {

    public final ViewGroup root;
    // waiting-list form
    /** The form's root, the same view as {@link #root}: the bottom sheet's content. */
    public CoordinatorLayout rootLayout;
    /**
     * The form's header, a {@link DialogHeaderBinding} (also read as the MultiRoleHelper it is);
     * on the course detail screen its header binding.
     */
    public Object header;
    public InputFormItem branchInput;
    public InputFormItem companyInput;
    public NumberPicker adultPicker;
    public NumberPicker childPicker;
    /** The same pickers as {@link #adultPicker} and {@link #childPicker}. */
    public NumberPicker firstPicker;
    public NumberPicker secondPicker;
    public InputFormItem nameInput;
    public InputFormItem phoneInput;
    public InputFormItem emailInput;
    /** The form's inputs under the names its callers use; the note is {@link #emailInput}. */
    public InputFormItem branchItem;
    public InputFormItem companyItem;
    public InputFormItem nameItem;
    public InputFormItem phoneItem;
    public InputFormItem noteItem;
    public Button submitButton;
    // points screen
    public Object actionButton;
    public Object includeRow;
    public Object recordList;
    public Object contentLayout;
    /** The points screen's empty view (the include row's IncludeBinding) and the text above the records. */
    public Object emptyView;
    public Object headerText;
    // wallet
    public Object backButton;
    public Object helpButton;
    public Object issuerName;
    public Object resultLayout;
    public Object includeBinding;
    public Object cardList;
    public Object maskedPan;
    public Object qrImage;
    public Object dialogBinding;
    public Object countdownText;
    /** The wallet's countdown of the payment code, the same view as {@link #countdownText}. */
    public Object timerView;
    // course detail
    public Object dateText;
    public Object infoWeb;
    public Object eventImage;
    public Object locationWeb;
    public Object notifyWeb;
    public Object orderText;
    public Object storeText;
    public Object titleText;

    private WaitingDialogBinding (ViewGroup root) {
        this.root = root;
    }

    /** The points screen: its action button, the include row, the record list and the content. */
    public WaitingDialogBinding (RelativeLayout root, Button actionButton, Object includeRow, TextView firstText,
                                 TextView secondText, RecyclerView recordList, TextView thirdText, TextView fourthText,
                                 TextView fifthText, TextView sixthText, ConstraintLayout contentLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.includeRow = includeRow;
        this.recordList = recordList;
        this.emptyView = includeRow;
        this.headerText = sixthText;
        this.contentLayout = contentLayout;
        this.walletAmountText = firstText;
        this.yearAmountText = secondText;
        this.expiryDateText = thirdText;
        this.nearestExpiryDateText = fourthText;
        this.nearestExpiryAmountText = fifthText;
    }

    /** The member bonus texts, in layout order: wallet points, this year's points, year-end expiry, nearest expiry date and amount. */
    public Object walletAmountText;
    public Object yearAmountText;
    public Object expiryDateText;
    public Object nearestExpiryDateText;
    public Object nearestExpiryAmountText;

    /** The wallet's card list and the view shown instead of it when there are no cards. */
    public Object cardRecycler;
    public Object emptyLayout;

    /** The wallet: title bar buttons, the card list and the payment result panel. */
    public WaitingDialogBinding (RelativeLayout root, ImageView backButton, TextView helpButton, TextView issuerName,
                                 RelativeLayout resultLayout, Object includeBinding, Object cardList, TextView maskedPan,
                                 ImageView qrImage, Object dialogBinding, TextView countdownText) {
        this.root = root;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.issuerName = issuerName;
        this.resultLayout = resultLayout;
        this.includeBinding = includeBinding;
        this.cardList = cardList;
        // The names the card-list callback of app.adapter2.CallbackDispatcher uses: the list, and
        // the add-card row that stands in for the empty list.
        this.cardRecycler = cardList;
        this.emptyLayout = includeBinding;
        this.maskedPan = maskedPan;
        this.qrImage = qrImage;
        this.dialogBinding = dialogBinding;
        this.countdownText = countdownText;
        this.timerView = countdownText;
    }

    /** The course detail screen. */
    public WaitingDialogBinding (ConstraintLayout root, Button actionButton, Object header, TextView dateText,
                                 WebView infoWeb, ImageView eventImage, WebView locationWeb, WebView notifyWeb,
                                 TextView orderText, TextView storeText, TextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.header = header;
        this.dateText = dateText;
        this.infoWeb = infoWeb;
        this.eventImage = eventImage;
        this.locationWeb = locationWeb;
        this.notifyWeb = notifyWeb;
        this.orderText = orderText;
        this.storeText = storeText;
        this.titleText = titleText;
    }

    /**
     * Builds the waiting-list form: header, store and company, the adult and child counts, name,
     * phone, a note, and the submit button.
     */
    public static WaitingDialogBinding inflate (LayoutInflater inflater) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int side = Math.round(16 * density);
        CoordinatorLayout sheet = new CoordinatorLayout(context);
        ScrollView scroll = new ScrollView(context);
        sheet.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WaitingDialogBinding binding = new WaitingDialogBinding(sheet);
        binding.rootLayout = sheet;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(side, 0, side, side);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        DialogHeaderBinding headerBinding = DialogHeaderBinding.create(context);
        column.addView(headerBinding.root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.header = headerBinding;

        binding.branchInput = addInput(column, context);
        binding.companyInput = addInput(column, context);

        LinearLayout counts = new LinearLayout(context);
        counts.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(counts, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.adultPicker = new NumberPicker(context);
        counts.addView(binding.adultPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        binding.childPicker = new NumberPicker(context);
        counts.addView(binding.childPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        binding.firstPicker = binding.adultPicker;
        binding.secondPicker = binding.childPicker;

        binding.nameInput = addInput(column, context);
        binding.phoneInput = addInput(column, context);
        binding.emailInput = addInput(column, context);
        binding.branchItem = binding.branchInput;
        binding.companyItem = binding.companyInput;
        binding.nameItem = binding.nameInput;
        binding.phoneItem = binding.phoneInput;
        binding.noteItem = binding.emailInput;

        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        submitParams.topMargin = side;
        column.addView(submit, submitParams);
        binding.submitButton = submit;
        return binding;
    }

    private static InputFormItem addInput (LinearLayout column, Context context) {
        InputFormItem item = new InputFormItem(context, null);
        column.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    /** The root view. */
    public View getRoot () {
        return this.root;
    }
}
