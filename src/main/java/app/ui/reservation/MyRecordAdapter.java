/*
 * Builds and fills RecyclerView rows for one of seven record lists, chosen by the type the
 * constructor fixes: booking history, waiting history, two coupon card layouts, voucher cards,
 * transfer-coupon quantity pickers, and, for any other type, voucher transfer history. The
 * single-argument onCreateViewHolder inflates that type's layout and gathers its child views into
 * a holder. onBindViewHolder then casts the item and holder for the same type and sets text,
 * images, corner shapes, visibility and click listeners. For types 0 to 5 the public context field
 * must hold the host FragmentActivity before any create or bind call, while the transfer-history
 * branch writes its last shown month header into that same field. Each click is passed to a
 * listener object built from this adapter, an int code and the item.
 */
package app.ui.reservation;

import app.adapter.ActionClickListener;
import androidx.recyclerview.widget.RecyclerView;
import app.member.ui.MemberClickListener;
import app.ui.listeners.BaseRecyclerAdapter;
import app.ui.listeners.FooterViewHolder;
import app.ui.listeners.ItemViewHolder;
import app.ui3.AppUtils;
import app.voucher.CouponClickListener;
import app.voucher.CouponQuantityListener;
import app.voucher.CouponViewHolder;
import app.voucher.FacebookItemHolder;
import app.voucher.PartialPickupViewHolder;
import app.voucher.VoucherCardViewHolder;
import app.voucher.VoucherHistoryViewHolder;

import android.content.Context;
import android.support.v4.media.session.DimensionUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.FacebookItemBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvovo.globalmall.model.member.MyCouponInfo;
import com.ixvovo.globalmall.model.reservation.BookingHistoryData;
import com.ixvovo.globalmall.model.reservation.WaitingHistoryData;
import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;
import com.ixvovo.globalmall.model.voucher.VoucherTransferHistoryData;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import helpers.ProgressHelper;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;

import androidx.fragment.app.FragmentActivity;

import widget.SortDialogViews;

import com.google.android.material.shape.ShapeAppearanceModel;

import binding.CouponCardBinding;
import binding.CouponItem;

/**
 * Extends BaseRecyclerAdapter. The bind branches read its items list directly, and the
 * transfer-history branch also reads its context; both are separate from the public fields
 * declared here.
 */
public final class MyRecordAdapter extends BaseRecyclerAdapter {

    /**
     * For types 0 to 5 this is cast to FragmentActivity and used as the Context for strings, images
     * and inflation. For any other type it holds the last month header text as a String. It must
     * be set before the first bind or create call, or the cast fails.
     */
    public Object context;
    /**
     * The listener that the row click listeners read.
     */
    public Object extra;
    /**
     * Every switch in this adapter branches on this value, and it is fixed at construction. Values
     * 0 to 5 pick a layout and holder. Any other value falls to the transfer-history branch in
     * both onBindViewHolder and onCreateViewHolder.
     */
    public final int type;

    /**
     * The Context goes only to the base adapter. The adapter's own context field stays null until
     * the caller sets it, so types 0 to 5 fail on their first cast until it holds a
     * FragmentActivity.
     */
    public MyRecordAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    private final void releaseHolder(RecyclerView.ViewHolder baseViewHolder) {
    }

    @Override
    public int getItemCount() {
        // The count depends only on type, which is final, so a given adapter always takes the same
        // branch.
        switch (this.type) {
            case 0:
                // A reservation list shows no rows, not even its footer, when items is empty.
                return !items.isEmpty() ? super.getItemCount() : 0;
            default:
                // Every type except 0 reports the base count unchanged, whether or not items is
                // empty.
                return super.getItemCount();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder baseViewHolder) {
        int type = this.type;
    }

    @Override
    public void bindFooter(RecyclerView.ViewHolder baseViewHolder) {
        // Only booking lists (type 0) fill the footer. The message is made visible with 0
        // (View.VISIBLE) and given a string resource. Other types leave the footer holder exactly
        // as it was created.
        switch (this.type) {
            case 0:
                FooterViewHolder footerViewHolder = (FooterViewHolder) baseViewHolder;
                footerViewHolder.messageText.setVisibility(0);
                footerViewHolder.messageText.setText(2131820720);
                return;
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0: {
                // The cast requires the base to return an ItemViewHolder for these two types, or
                // it throws ClassCastException. Setting the divider to 8 (View.GONE) removes it
                // from layout, so rows of the two history lists have no divider.
                ItemViewHolder itemViewHolder = (ItemViewHolder) super.onCreateViewHolder(viewGroup, i);
                itemViewHolder.divider.setVisibility(8);
                return itemViewHolder;
            }
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) super.onCreateViewHolder(viewGroup, i);
                itemViewHolder.divider.setVisibility(8);
                return itemViewHolder;
            }
            // Types 2 and up keep whatever the base creates, divider included.
            default:
                return super.onCreateViewHolder(viewGroup, i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0: {
                // Both casts are unchecked. An item that is not a BookingHistoryData, or a holder
                // that is not a ReserveHistoryViewHolder, throws ClassCastException here. Types 2
                // to 5 and the default check the holder class first.
                BookingHistoryData bookingHistoryData = (BookingHistoryData) obj;
                ReserveHistoryViewHolder reserveHistoryViewHolder = (ReserveHistoryViewHolder) baseViewHolder;
                reserveHistoryViewHolder.titleText.setText(bookingHistoryData.getStoreName());
                // The date, people-count and status getters all take this host activity. Because
                // of that, context must already be set when a type-0 row binds.
                FragmentActivity host = (FragmentActivity) this.context;
                String bookingDateTimeText = bookingHistoryData.getBookingDateTimeText(host);
                reserveHistoryViewHolder.dateText.setText(bookingDateTimeText);
                reserveHistoryViewHolder.statusText.setText(bookingHistoryData.getBookingNumberOfPeopleText(host));
                String bookingStatusText = bookingHistoryData.getBookingStatusText(host);
                // In this row, priceText shows the booking status text, and its background below
                // follows the numeric status.
                TextView priceText = reserveHistoryViewHolder.priceText;
                priceText.setText(bookingStatusText);
                int status = bookingHistoryData.getStatus();
                // Only statuses 1, 2 and 3 assign a background. For any other status the view
                // keeps the background it already had, which on a reused holder is the one set for
                // an earlier item.
                if (status == 1) {
                    priceText.setBackgroundResource(2131230852);
                } else if (status == 2) {
                    priceText.setBackgroundResource(2131230851);
                } else if (status == 3) {
                    priceText.setBackgroundResource(2131230850);
                }
                // The whole container is clickable and goes to ActionClickListener with code 3 and
                // this booking. The listener replaces any one set on an earlier bind of the same
                // holder.
                reserveHistoryViewHolder.container.setOnClickListener(new ActionClickListener(this, 3, bookingHistoryData));
                return;
            }
            case 1: {
                // Same unchecked casts as type 0, here for WaitingHistoryData and
                // WaitingHistoryViewHolder.
                WaitingHistoryData waitingHistoryData = (WaitingHistoryData) obj;
                WaitingHistoryViewHolder waitingHistoryViewHolder = (WaitingHistoryViewHolder) baseViewHolder;
                waitingHistoryViewHolder.titleText.setText(waitingHistoryData.getCompanyName());
                // The people template receives the adult and kid counts as two strings. For
                // example, 2 adults and 1 kid pass "2" and "1".
                Object[] peopleArgs = {String.valueOf(waitingHistoryData.getAdult()), String.valueOf(waitingHistoryData.getKid())};
                Context hostContext = (FragmentActivity) this.context;
                String peopleText = hostContext.getString(2131822794, peopleArgs);
                waitingHistoryViewHolder.statusText.setText(peopleText);
                // The date pattern is itself read from a string resource, and a new
                // SimpleDateFormat is built from it on every bind. The formatted take-number time
                // is then placed into a second template.
                String takeNumberText = hostContext.getString(2131822800,
                        new SimpleDateFormat(hostContext.getString(2131822801)).format(waitingHistoryData.getTakNumberTime().getTime()));
                waitingHistoryViewHolder.dateText.setText(takeNumberText);
                int state = waitingHistoryData.getState();
                String stateText;
                // States 1, 2 and 3 each choose their own label. Any other state produces an empty
                // label, so priceText shows nothing.
                switch (state) {
                    case 1:
                        stateText = hostContext.getString(2131822802);
                        break;
                    case 2:
                        stateText = hostContext.getString(2131822797);
                        break;
                    case 3:
                        stateText = hostContext.getString(2131822783);
                        break;
                    default:
                        stateText = "";
                        break;
                }
                TextView priceText = waitingHistoryViewHolder.priceText;
                priceText.setText(stateText);
                int currentState = waitingHistoryData.getState();
                TextView amountText = waitingHistoryViewHolder.amountText;
                // Background and amount follow the state again. State 1 shows the serial number as
                // digits, for example serial 17 shows "17". States 2 and 3 share one string. Any
                // other state changes neither view, so a reused holder keeps its earlier
                // background and amount.
                if (currentState == 1) {
                    priceText.setBackgroundResource(2131230852);
                    amountText.setText(String.valueOf(waitingHistoryData.getSerialNumber()));
                } else if (currentState == 2) {
                    priceText.setBackgroundResource(2131230851);
                    amountText.setText(hostContext.getString(2131822792));
                } else if (currentState == 3) {
                    priceText.setBackgroundResource(2131230850);
                    amountText.setText(hostContext.getString(2131822792));
                }
                // Unlike type 0, the item's root view takes the click, with code 4 and this
                // waiting record.
                waitingHistoryViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 4, waitingHistoryData));
                return;
            }
            case 2: {
                // The holder check means a holder of another class is left unbound without any
                // error, while the item cast still runs first and can throw.
                MyCouponInfo myCouponInfo = (MyCouponInfo) obj;
                if (baseViewHolder instanceof PartialPickupViewHolder) {
                    PartialPickupViewHolder partialPickupViewHolder = (PartialPickupViewHolder) baseViewHolder;
                    partialPickupViewHolder.binding.titleText.setText(myCouponInfo.getWallet_name());
                    CouponCardBinding binding = partialPickupViewHolder.binding;
                    ShapeableImageView couponImage = binding.couponImage;
                    String imgUrl = myCouponInfo.getImg_url1();
                    Context hostContext = (FragmentActivity) this.context;
                    // The image load gets the host, the target view and the first image URL from
                    // the coupon.
                    PreferenceHelper.loadImage(hostContext, couponImage, imgUrl);
                    SimpleDateFormat compactDateFormat = AppUtils.compactDateFormat;
                    SimpleDateFormat dateFormat = AppUtils.dateFormat;
                    // Start and end dates are each converted from AppUtils.compactDateFormat to
                    // AppUtils.dateFormat before both go into one period template.
                    String periodText = hostContext.getString(2131821569,
                            AppUtils.convertDateFormat(compactDateFormat, dateFormat, myCouponInfo.getStart_date()),
                            AppUtils.convertDateFormat(compactDateFormat, dateFormat, myCouponInfo.getEnd_date()));
                    binding.dateText.setText(periodText);
                    // String concatenation joins merchant name and counter with a single space, so
                    // a null part appears as the text "null".
                    String businessText = hostContext.getString(2131821573,
                            myCouponInfo.getCoupon_merchant_name() + " " + myCouponInfo.getCoupon_counter_ok());
                    binding.infoText.setText(businessText);

                    // Two separate shape models with all four corners at 12 are built, one for
                    // couponImage and one for overlayImage, and each view gets its own.
                    ShapeAppearanceModel.Builder imageShapeBuilder = new ShapeAppearanceModel.Builder();
                    imageShapeBuilder.setTopLeftCornerSize(12.0f);
                    imageShapeBuilder.setTopRightCornerSize(12.0f);
                    imageShapeBuilder.setBottomRightCornerSize(12.0f);
                    imageShapeBuilder.setBottomLeftCornerSize(12.0f);
                    ShapeAppearanceModel imageShape = imageShapeBuilder.build();
                    binding.couponImage.setShapeAppearanceModel(imageShape);

                    ShapeAppearanceModel.Builder backgroundShapeBuilder = new ShapeAppearanceModel.Builder();
                    backgroundShapeBuilder.setTopLeftCornerSize(12.0f);
                    backgroundShapeBuilder.setTopRightCornerSize(12.0f);
                    backgroundShapeBuilder.setBottomRightCornerSize(12.0f);
                    backgroundShapeBuilder.setBottomLeftCornerSize(12.0f);
                    ShapeAppearanceModel backgroundShape = backgroundShapeBuilder.build();
                    ShapeableImageView overlayImage = binding.overlayImage;
                    overlayImage.setShapeAppearanceModel(backgroundShape);

                    // A switch on a String throws NullPointerException when getStatus returns
                    // null, so this row needs a non-null status.
                    String status = myCouponInfo.getStatus();
                    TextView subText = binding.subText;
                    TextView statusText = binding.statusText;
                    // Statuses "0", "1" and "2" show overlayImage and statusText (0 is
                    // View.VISIBLE), each with its own label and its own quantity template. Any
                    // other value hides both with 8 (View.GONE) and uses a fourth template. For
                    // example, status "1" with wallet_qty 3 passes "3" to the second template.
                    // Every case sets visibility, so a reused holder never keeps an overlay from
                    // an earlier coupon.
                    switch (status) {
                        case "0":
                            overlayImage.setVisibility(0);
                            statusText.setVisibility(0);
                            statusText.setText(hostContext.getString(2131821602));
                            subText.setText(hostContext.getString(2131821605, String.valueOf(myCouponInfo.getWallet_qty())));
                            break;
                        case "1":
                            overlayImage.setVisibility(0);
                            statusText.setVisibility(0);
                            statusText.setText(hostContext.getString(2131821522));
                            subText.setText(hostContext.getString(2131821524, String.valueOf(myCouponInfo.getWallet_qty())));
                            break;
                        case "2":
                            overlayImage.setVisibility(0);
                            statusText.setVisibility(0);
                            statusText.setText(hostContext.getString(2131821566));
                            subText.setText(hostContext.getString(2131821567, String.valueOf(myCouponInfo.getWallet_qty())));
                            break;
                        default:
                            overlayImage.setVisibility(8);
                            statusText.setVisibility(8);
                            subText.setText(hostContext.getString(2131821584, String.valueOf(myCouponInfo.getWallet_qty())));
                            break;
                    }
                    // The card root goes to MemberClickListener with code 4 and this coupon.
                    binding.root.setOnClickListener(new MemberClickListener(this, 4, myCouponInfo));
                }
                return;
            }
            case 3: {
                // Same item class as type 2, but with a different holder and layout. Here the
                // binding's text fields carry other content: subText shows the coupon type,
                // statusText the wallet name, infoText the status label and titleText the
                // quantity.
                MyCouponInfo myCouponInfo = (MyCouponInfo) obj;
                if (baseViewHolder instanceof CouponViewHolder) {
                    CouponViewHolder couponViewHolder = (CouponViewHolder) baseViewHolder;
                    couponViewHolder.binding.subText.setText(myCouponInfo.getType());
                    CouponCardBinding binding = couponViewHolder.binding;
                    binding.statusText.setText(myCouponInfo.getWallet_name());
                    String imgUrl = myCouponInfo.getImg_url1();
                    Context hostContext = (FragmentActivity) this.context;
                    ShapeableImageView couponImage = binding.couponImage;
                    // Image loading matches type 2: host, couponImage and the first image URL.
                    PreferenceHelper.loadImage(hostContext, couponImage, imgUrl);

                    // Corners are again 12 on all four sides, with a fresh model for the image and
                    // another for the overlay.
                    ShapeAppearanceModel.Builder imageShapeBuilder = new ShapeAppearanceModel.Builder();
                    imageShapeBuilder.setTopLeftCornerSize(12.0f);
                    imageShapeBuilder.setTopRightCornerSize(12.0f);
                    imageShapeBuilder.setBottomRightCornerSize(12.0f);
                    imageShapeBuilder.setBottomLeftCornerSize(12.0f);
                    couponImage.setShapeAppearanceModel(imageShapeBuilder.build());

                    ShapeAppearanceModel.Builder backgroundShapeBuilder = new ShapeAppearanceModel.Builder();
                    backgroundShapeBuilder.setTopLeftCornerSize(12.0f);
                    backgroundShapeBuilder.setTopRightCornerSize(12.0f);
                    backgroundShapeBuilder.setBottomRightCornerSize(12.0f);
                    backgroundShapeBuilder.setBottomLeftCornerSize(12.0f);
                    ShapeAppearanceModel backgroundShape = backgroundShapeBuilder.build();
                    ShapeableImageView overlayImage = binding.overlayImage;
                    overlayImage.setShapeAppearanceModel(backgroundShape);

                    String status = myCouponInfo.getStatus();
                    TextView titleText = binding.titleText;
                    TextView dateText = binding.dateText;
                    TextView infoText = binding.infoText;
                    // Statuses "0", "1" and "2" each choose which date to show: trans_date,
                    // expired_date and invalid_date respectively. Each is converted from
                    // AppUtils.dateTimeFormat to AppUtils.displayDateTimeFormat. Any other status
                    // shows the start and end period with the compact-to-date conversion, as type
                    // 2 does, and hides the overlay and label. A null status throws
                    // NullPointerException, as in type 2.
                    switch (status) {
                        case "0":
                            dateText.setText(hostContext.getString(2131821604,
                                    AppUtils.convertDateFormat(AppUtils.dateTimeFormat, AppUtils.displayDateTimeFormat, myCouponInfo.getTrans_date())));
                            overlayImage.setVisibility(0);
                            infoText.setVisibility(0);
                            infoText.setText(hostContext.getString(2131821602));
                            titleText.setText(hostContext.getString(2131821605, String.valueOf(myCouponInfo.getWallet_qty())));
                            break;
                        case "1":
                            dateText.setText(hostContext.getString(2131821523,
                                    AppUtils.convertDateFormat(AppUtils.dateTimeFormat, AppUtils.displayDateTimeFormat, myCouponInfo.getExpired_date())));
                            overlayImage.setVisibility(0);
                            infoText.setVisibility(0);
                            infoText.setText(hostContext.getString(2131821522));
                            titleText.setText(hostContext.getString(2131821524, String.valueOf(myCouponInfo.getWallet_qty())));
                            break;
                        case "2":
                            dateText.setText(hostContext.getString(2131821565,
                                    AppUtils.convertDateFormat(AppUtils.dateTimeFormat, AppUtils.displayDateTimeFormat, myCouponInfo.getInvalid_date())));
                            overlayImage.setVisibility(0);
                            infoText.setVisibility(0);
                            infoText.setText(hostContext.getString(2131821566));
                            titleText.setText(hostContext.getString(2131821567, String.valueOf(myCouponInfo.getWallet_qty())));
                            break;
                        default: {
                            SimpleDateFormat compactDateFormat = AppUtils.compactDateFormat;
                            SimpleDateFormat dateFormat = AppUtils.dateFormat;
                            dateText.setText(hostContext.getString(2131821603,
                                    AppUtils.convertDateFormat(compactDateFormat, dateFormat, myCouponInfo.getStart_date()),
                                    AppUtils.convertDateFormat(compactDateFormat, dateFormat, myCouponInfo.getEnd_date())));
                            overlayImage.setVisibility(8);
                            infoText.setVisibility(8);
                            titleText.setText(hostContext.getString(2131821584, String.valueOf(myCouponInfo.getWallet_qty())));
                            break;
                        }
                    }
                    // The card root goes to MemberClickListener with code 7, unlike type 2's code
                    // 4, and this coupon.
                    binding.root.setOnClickListener(new MemberClickListener(this, 7, myCouponInfo));
                }
                return;
            }
            case 4: {
                // The item is a VoucherListInfo, and only a VoucherCardViewHolder is bound.
                VoucherListInfo voucherListInfo = (VoucherListInfo) obj;
                if (baseViewHolder instanceof VoucherCardViewHolder) {
                    VoucherCardViewHolder voucherCardViewHolder = (VoucherCardViewHolder) baseViewHolder;
                    // The image height comes from the item and is converted by
                    // DimensionUtils.toPixels with the host. The result is written into the view's
                    // existing layout params object, not into a new one.
                    ViewGroup.LayoutParams layoutParams = ((ShapeableImageView) voucherCardViewHolder.binding.voucherImage).getLayoutParams();
                    int height = voucherListInfo.getHeight();
                    FragmentActivity host = (FragmentActivity) this.context;
                    layoutParams.height = DimensionUtils.toPixels(host, height);
                    SortDialogViews binding = voucherCardViewHolder.binding;
                    ((ShapeableImageView) binding.voucherImage).setImageResource(voucherListInfo.getBackground());

                    // Top right is 12 and the other three corners are 32, so this image is shaped
                    // differently from the coupon images.
                    ShapeAppearanceModel.Builder imageShapeBuilder = new ShapeAppearanceModel.Builder();
                    imageShapeBuilder.setTopLeftCornerSize(32.0f);
                    imageShapeBuilder.setTopRightCornerSize(12.0f);
                    imageShapeBuilder.setBottomRightCornerSize(32.0f);
                    imageShapeBuilder.setBottomLeftCornerSize(32.0f);
                    ShapeAppearanceModel imageShape = imageShapeBuilder.build();
                    ((ShapeableImageView) binding.voucherImage).setShapeAppearanceModel(imageShape);

                    ((TextView) binding.voucherTitle).setText(voucherListInfo.getTitleText());
                    String moneyText;
                    try {
                        // The money string is parsed as an Integer and formatted with
                        // AppUtils.numberFormat. A null value, or one beyond Integer range such as
                        // "3000000000", also throws here and takes the fallback below.
                        moneyText = AppUtils.numberFormat.format(Integer.valueOf(voucherListInfo.getMoney()));
                    } catch (Exception e) {
                        // Not a number: show the raw value
                        moneyText = voucherListInfo.getMoney();
                    }
                    ((TextView) binding.voucherMoney).setText(moneyText);
                    // History, guideline and transfer labels all come from the item through the
                    // host activity, not from fixed strings.
                    String historyText = voucherListInfo.getHistoryText(host);
                    TextView history = (TextView) binding.history;
                    history.setText(historyText);
                    String guidelineText = voucherListInfo.getGuidelineText(host);
                    TextView viewGuide = (TextView) binding.viewGuide;
                    viewGuide.setText(guidelineText);
                    String transferText = voucherListInfo.getTransferText(host);
                    TextView transfer = (TextView) binding.transfer;
                    transfer.setText(transferText);
                    // Four CouponClickListener objects share this adapter and voucher and differ
                    // only in their code: 0 for the guide text, 1 for the info image, 2 for
                    // transfer and 3 for history.
                    viewGuide.setOnClickListener(new CouponClickListener(this, voucherListInfo, 0));
                    ((ImageView) binding.info).setOnClickListener(new CouponClickListener(this, voucherListInfo, 1));
                    transfer.setOnClickListener(new CouponClickListener(this, voucherListInfo, 2));
                    history.setOnClickListener(new CouponClickListener(this, voucherListInfo, 3));
                }
                return;
            }
            case 5: {
                // The item is a VoucherTransferCouponData, and only a FacebookItemHolder is bound.
                VoucherTransferCouponData voucherTransferCouponData = (VoucherTransferCouponData) obj;
                if (baseViewHolder instanceof FacebookItemHolder) {
                    FacebookItemHolder facebookItemHolder = (FacebookItemHolder) baseViewHolder;
                    // The holder keeps its binding in the field named adapter. The title is
                    // produced by the item with the host.
                    TextView titleText = (TextView) facebookItemHolder.adapter.titleText;
                    Context hostContext = (FragmentActivity) this.context;
                    titleText.setText(voucherTransferCouponData.getTitleText(hostContext));
                    FacebookItemBinding binding = facebookItemHolder.adapter;
                    ((TextView) binding.quantityLeftText).setText(hostContext.getString(2131821594,
                            String.valueOf(voucherTransferCouponData.getOwnerQuantity())));
                    // The selected quantity is shown as plain digits, for example 2 shows "2".
                    String selectQuantityValue = String.valueOf(voucherTransferCouponData.getSelectQuantity());
                    TextView selectQuantityText = (TextView) binding.selectQuantityText;
                    selectQuantityText.setText(selectQuantityValue);
                    int selectQuantity = voucherTransferCouponData.getSelectQuantity();
                    ImageView decreaseButton = (ImageView) binding.decreaseButton;
                    // A count above zero shows the count and the decrease button. Zero or any
                    // negative count removes both with 8 (View.GONE), so the decrease button is
                    // offered only once something is selected.
                    if (selectQuantity > 0) {
                        selectQuantityText.setVisibility(0);
                        decreaseButton.setVisibility(0);
                    } else {
                        selectQuantityText.setVisibility(8);
                        decreaseButton.setVisibility(8);
                    }
                    ((ImageView) binding.increaseButton).setOnClickListener(new CouponQuantityListener(this, voucherTransferCouponData, 0));
                    // The codes on CouponQuantityListener are 0 for the increase button, 1 for
                    // decrease and 2 for tapping the count. All three are set on every bind,
                    // replacing listeners from whatever item the holder showed before.
                    decreaseButton.setOnClickListener(new CouponQuantityListener(this, voucherTransferCouponData, 1));
                    selectQuantityText.setOnClickListener(new CouponQuantityListener(this, voucherTransferCouponData, 2));
                }
                return;
            }
            default: {
                // Every type other than 0 to 5 lands here. The item is cast to
                // VoucherTransferHistoryData, and holders of other classes are skipped.
                VoucherTransferHistoryData voucherTransferHistoryData = (VoucherTransferHistoryData) obj;
                if (baseViewHolder instanceof VoucherHistoryViewHolder) {
                    VoucherHistoryViewHolder voucherHistoryViewHolder = (VoucherHistoryViewHolder) baseViewHolder;
                    // The month text is the transfer time converted from
                    // AppUtils.compactDateTimeAltFormat to AppUtils.monthFormat.
                    String monthText = AppUtils.convertDateFormat(AppUtils.compactDateTimeAltFormat, AppUtils.monthFormat,
                            voucherTransferHistoryData.getTransferTime());
                    // The month header is shown only when it differs from the month of the row
                    // above, in whatever order the rows are bound (scrolling back up binds them in
                    // reverse). For example, two rows in one month show the header once, on the
                    // first.
                    int index = items.indexOf(obj);
                    // indexOf uses equals and returns the first match, so among equal items the
                    // first one's neighbour is compared. At index 0, or -1 when the item is not in
                    // items, the previous month is the empty string, and the header is shown. The
                    // previous element is cast to VoucherTransferHistoryData, so items must hold
                    // only that class.
                    String previousMonth = index > 0 ? AppUtils.convertDateFormat(AppUtils.compactDateTimeAltFormat, AppUtils.monthFormat,
                            ((VoucherTransferHistoryData) items.get(index - 1)).getTransferTime()) : "";
                    // Both paths set visibility on every bind because holders are reused. Without
                    // that, a header hidden for one row would stay hidden when the holder shows
                    // another month.
                    if (previousMonth.equals(monthText)) {
                        voucherHistoryViewHolder.couponItem.monthText.setVisibility(8);
                    } else {
                        // Writing to context makes it a String from then on. Since type is final,
                        // an adapter that reaches this branch never runs the FragmentActivity
                        // casts of types 0 to 5.
                        voucherHistoryViewHolder.couponItem.monthText.setText(monthText);
                        voucherHistoryViewHolder.couponItem.monthText.setVisibility(0);
                        // context keeps the month of the last header shown.
                        this.context = monthText;
                    }
                    View statusView = voucherHistoryViewHolder.couponItem.statusText;
                    Context context = super.context;
                    // This branch reads strings and colours through the base adapter's context,
                    // because context holds the month String here.
                    statusView.setBackgroundResource(voucherTransferHistoryData.getStatusBackground(context));
                    CouponItem couponItem = voucherHistoryViewHolder.couponItem;
                    // Text colour, status text, amount, transfer number and time all come from the
                    // item through the base adapter's context.
                    couponItem.statusText.setTextColor(voucherTransferHistoryData.getStatusTextColor(context));
                    couponItem.statusText.setText(voucherTransferHistoryData.getStatusText(context));
                    couponItem.amountText.setText(voucherTransferHistoryData.getAmountText(context));
                    couponItem.transferNoText.setText(voucherTransferHistoryData.getTransferNoText(context));
                    couponItem.timeText.setText(voucherTransferHistoryData.getTransferTimeText(context));
                    // cancelTransfer() decides the button's visibility on each bind: true shows it
                    // with 0 (View.VISIBLE), false removes it from layout with 8 (View.GONE).
                    int cancelVisibility = voucherTransferHistoryData.cancelTransfer() ? 0 : 8;
                    View cancelButton = couponItem.cancelButton;
                    cancelButton.setVisibility(cancelVisibility);
                    // The listener with code 10 is attached even when the button is gone, and a
                    // GONE view receives no taps.
                    cancelButton.setOnClickListener(new MemberClickListener(this, 10, voucherTransferHistoryData));
                }
                return;
            }
        }
    }

    /**
     * Builds the holder for this adapter's type. Types 2 to 5 and the default look up each child
     * in a fixed order. They throw NullPointerException naming the first id not found, so a layout
     * that lacks a view fails here instead of at bind time.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        switch (this.type) {
            case 0: {
                // Types 0 and 1 inflate through the host held in context and fill the holder
                // fields by id, without the per-view checks that later types make.
                View view = LayoutInflater.from((FragmentActivity) this.context).inflate(2131493211, viewGroup, false);
                // These findViewById results are not checked. A missing id leaves a null field
                // that only fails when onBindViewHolder calls a method on it.
                ReserveHistoryViewHolder reserveHistoryViewHolder = new ReserveHistoryViewHolder(view);
                reserveHistoryViewHolder.container = (ConstraintLayout) view.findViewById(2131297265);
                reserveHistoryViewHolder.titleText = (TextView) view.findViewById(2131296398);
                reserveHistoryViewHolder.dateText = (TextView) view.findViewById(2131296385);
                reserveHistoryViewHolder.statusText = (TextView) view.findViewById(2131296393);
                reserveHistoryViewHolder.priceText = (TextView) view.findViewById(2131296397);
                return reserveHistoryViewHolder;
            }
            case 1: {
                // Same steps as type 0 with a different layout, plus an amount field that the
                // waiting-history bind writes the serial number or a state string into.
                View view = LayoutInflater.from((FragmentActivity) this.context).inflate(2131493254, viewGroup, false);
                WaitingHistoryViewHolder waitingHistoryViewHolder = new WaitingHistoryViewHolder(view);
                waitingHistoryViewHolder.titleText = (TextView) view.findViewById(2131297609);
                waitingHistoryViewHolder.dateText = (TextView) view.findViewById(2131297722);
                waitingHistoryViewHolder.statusText = (TextView) view.findViewById(2131297695);
                waitingHistoryViewHolder.priceText = (TextView) view.findViewById(2131297715);
                waitingHistoryViewHolder.amountText = (TextView) view.findViewById(2131297712);
                return waitingHistoryViewHolder;
            }
            case 2: {
                // ProgressHelper.inflate receives the parent twice and false. The root is cast to
                // ConstraintLayout before any lookup, so a layout with another root class throws
                // ClassCastException, not the missing-view error.
                View view = ProgressHelper.inflate(viewGroup, 2131493104, viewGroup, false);
                ConstraintLayout layout = (ConstraintLayout) view;
                // missingId is updated just before each lookup so that at the throw it holds the
                // id that failed. For example, if the first text is found but the first image is
                // not, the message names the second id, 2131297646.
                int missingId = 2131297615;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297615);
                if (firstText != null) {
                    missingId = 2131297646;
                    ShapeableImageView firstImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131297646);
                    if (firstImage != null) {
                        missingId = 2131297661;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297661);
                        if (secondText != null) {
                            missingId = 2131297664;
                            ShapeableImageView secondImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131297664);
                            if (secondImage != null) {
                                missingId = 2131297665;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297665);
                                if (thirdText != null) {
                                    missingId = 2131297679;
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131297679);
                                    if (fourthText != null) {
                                        missingId = 2131297704;
                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131297704);
                                        if (fifthText != null) {
                                            // The binding arguments are positional, so this order
                                            // decides which binding field each found view becomes.
                                            // The layout is passed both as the root and as the
                                            // second argument.
                                            CouponCardBinding binding = new CouponCardBinding(layout, layout, firstText, firstImage,
                                                    secondText, secondImage, thirdText, fourthText, fifthText);
                                            PartialPickupViewHolder partialPickupViewHolder = new PartialPickupViewHolder(layout);
                                            partialPickupViewHolder.binding = binding;
                                            return partialPickupViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its resource name, so the message
                // names the view rather than a number.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 3: {
                // Same chain as type 2 with another layout. The second image lookup comes before
                // the second text, and the last lookup uses a different id.
                View view = ProgressHelper.inflate(viewGroup, 2131493106, viewGroup, false);
                ConstraintLayout layout = (ConstraintLayout) view;
                int missingId = 2131297615;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297615);
                if (firstText != null) {
                    missingId = 2131297646;
                    ShapeableImageView firstImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131297646);
                    if (firstImage != null) {
                        missingId = 2131297664;
                        ShapeableImageView secondImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131297664);
                        if (secondImage != null) {
                            missingId = 2131297665;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297665);
                            if (secondText != null) {
                                missingId = 2131297679;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297679);
                                if (thirdText != null) {
                                    missingId = 2131297704;
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131297704);
                                    if (fourthText != null) {
                                        missingId = 2131297738;
                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131297738);
                                        if (fifthText != null) {
                                            // The two middle views are passed as image then text,
                                            // the reverse of type 2's order, so the binding fields
                                            // they fill differ from that case.
                                            CouponCardBinding binding = new CouponCardBinding(layout, layout, firstText, firstImage,
                                                    secondImage, secondText, thirdText, fourthText, fifthText);
                                            CouponViewHolder couponViewHolder = new CouponViewHolder(layout);
                                            couponViewHolder.binding = binding;
                                            return couponViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; missingId holds the id of that lookup.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 4: {
                // Voucher cards: four views are checked before the voucher image, and the root
                // cast waits until the image is found.
                View view = ProgressHelper.inflate(viewGroup, 2131493107, viewGroup, false);
                int missingId = 2131296469;
                TextView guideText = (TextView) ViewBindings.findChildViewById(view, 2131296469);
                if (guideText != null) {
                    missingId = 2131296470;
                    TextView historyText = (TextView) ViewBindings.findChildViewById(view, 2131296470);
                    if (historyText != null) {
                        missingId = 2131296512;
                        ImageView infoImage = (ImageView) ViewBindings.findChildViewById(view, 2131296512);
                        if (infoImage != null) {
                            missingId = 2131296535;
                            TextView transferText = (TextView) ViewBindings.findChildViewById(view, 2131296535);
                            if (transferText != null) {
                                missingId = 2131296873;
                                ShapeableImageView voucherImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296873);
                                if (voucherImage != null) {
                                    // The cast to ConstraintLayout happens only after the first
                                    // five views are found, so a missing early view is reported
                                    // before a wrong root class would be.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    missingId = 2131297674;
                                    TextView moneyText = (TextView) ViewBindings.findChildViewById(view, 2131297674);
                                    if (moneyText != null) {
                                        missingId = 2131297726;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297726);
                                        if (titleText != null) {
                                            // The binding is created with 0 and then filled field
                                            // by field. The type-4 bind branch reads exactly these
                                            // seven fields.
                                            SortDialogViews binding = new SortDialogViews(0);
                                            binding.viewGuide = guideText;
                                            binding.history = historyText;
                                            binding.info = infoImage;
                                            binding.transfer = transferText;
                                            binding.voucherImage = voucherImage;
                                            binding.voucherMoney = moneyText;
                                            binding.voucherTitle = titleText;
                                            VoucherCardViewHolder voucherCardViewHolder = new VoucherCardViewHolder(layout);
                                            voucherCardViewHolder.binding = binding;
                                            return voucherCardViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same missing-view error as the other types, naming the id held in missingId.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 5: {
                // Transfer-coupon rows: two images and a text are checked before the root cast,
                // then a card and two more texts.
                View view = ProgressHelper.inflate(viewGroup, 2131493119, viewGroup, false);
                int missingId = 2131296455;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131296455);
                if (firstImage != null) {
                    missingId = 2131296509;
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131296509);
                    if (secondImage != null) {
                        missingId = 2131296513;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131296513);
                        if (firstText != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            missingId = 2131297599;
                            // The card is only required to exist and is not kept in the binding.
                            if ((CardView) ViewBindings.findChildViewById(view, 2131297599) != null) {
                                missingId = 2131297704;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297704);
                                if (secondText != null) {
                                    missingId = 2131297726;
                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297726);
                                    if (thirdText != null) {
                                        // The binding keeps the layout, both images and the three
                                        // texts, and the holder stores it in its field named
                                        // adapter, which the type-5 bind branch reads.
                                        FacebookItemBinding binding = new FacebookItemBinding(layout, firstImage, secondImage,
                                                firstText, secondText, thirdText, 8);
                                        FacebookItemHolder facebookItemHolder = new FacebookItemHolder(layout);
                                        facebookItemHolder.adapter = binding;
                                        return facebookItemHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                // Transfer-history rows: the cancel text is checked before the root cast, followed
                // by five more texts.
                View view = ProgressHelper.inflate(viewGroup, 2131493116, viewGroup, false);
                int missingId = 2131296447;
                TextView cancelText = (TextView) ViewBindings.findChildViewById(view, 2131296447);
                if (cancelText != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = 2131297615;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297615);
                    if (firstText != null) {
                        missingId = 2131297618;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297618);
                        if (secondText != null) {
                            missingId = 2131297643;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297643);
                            if (thirdText != null) {
                                missingId = 2131297684;
                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131297684);
                                if (fourthText != null) {
                                    missingId = 2131297715;
                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131297715);
                                    if (fifthText != null) {
                                        // All six views go into CouponItem. The default bind
                                        // branch reads these six as the month header, status,
                                        // amount, transfer number, time and cancel button.
                                        CouponItem couponItem = new CouponItem(layout, cancelText, firstText, secondText,
                                                thirdText, fourthText, fifthText);
                                        VoucherHistoryViewHolder voucherHistoryViewHolder = new VoucherHistoryViewHolder(layout);
                                        voucherHistoryViewHolder.couponItem = couponItem;
                                        return voucherHistoryViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the six lookups returns null; the message names that
                // lookup's id.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }
}
