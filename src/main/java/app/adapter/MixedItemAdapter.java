/*
 * Binds one kind of list item into RecyclerView rows, and the constructor's viewType fixes which
 * kind that is. onCreateViewHolder inflates the layout for that kind, looks up each required child
 * view and wraps them in a binding object and a holder. onBindViewHolder casts the item to the
 * matching model, fills the views and attaches click listeners that carry this adapter, a numeric
 * action code and the item. Both switches read the same field, so every row of one adapter uses
 * one layout and one model type, and any viewType outside 0 to 10 falls through to the
 * voucher-history row. The extra field is shared state: the caller must set it to a
 * FragmentActivity before view type 10 rows bind, and history rows write the last shown month into
 * it.
 */
package app.adapter;

import app.analytics.InAppDialog;
import app.ui.listeners.BaseRecyclerAdapter;
import app.ui.listeners.FooterViewHolder;
import views.SortDialogViews;
import app.click.RestaurantLinkClickListener;
import app.click.ShopItemHolder;
import app.click.StoreItemHolder;
import collection.CollectionUtils;
import androidx.core.content.ContextCompat;
import databinding.ExchangeMyCouponListItemBinding;
import databinding.StoreMemberCardViews;
import app.home.HomeSectionViewHolder;
import androidx.fragment.app.FragmentActivity;
import helpers.ProgressHelper;
import app.member.ui.BindingViewHolder;
import app.member.ui.MemberClickListener;
import offer.DirectoryHolder;
import product.ProductViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.ui3.AppUtils;
import androidx.viewbinding.ViewBindings;
import app.voucher.MeasurementItemHolder;
import app.voucher.OfferViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvovo.globalmall.exchange.CouponViewHolder;
import com.ixvovo.globalmall.exchange.ExchangeViewHolder;
import com.ixvovo.globalmall.exchange.LinearViewHolder;
import com.ixvovo.globalmall.insider.InsiderMessageViewHolder;
import com.ixvovo.globalmall.insider.pojo.InsiderMessage;
import com.ixvovo.globalmall.model.coupon.CouponInfo;
import com.ixvovo.globalmall.model.ec.ProductInfo;
import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;
import com.ixvovo.globalmall.model.local.DataWithListShownInfo;
import com.ixvovo.globalmall.model.member.Transaction;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.rifartek.RestaurantInfo;
import com.ixvovo.globalmall.model.rifartek.RestaurantStoreInfo;
import com.ixvovo.globalmall.model.rifartek.ShopLinkInfo;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketInfo;
import com.ixvovo.globalmall.model.voucher.VoucherCertifyData;
import com.ixvovo.globalmall.model.voucher.VoucherUsedHistoryData;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Keeps no list of its own: items and context come from BaseRecyclerAdapter. Every per-row
 * decision keys on the final viewType, so a different row kind needs a new adapter instance rather
 * than a change to this one.
 */
public final class MixedItemAdapter extends BaseRecyclerAdapter
{
    ///region Variables
    public final int viewType;

    // The row listener set by the owning screen; the host activity for view type 10 and the last
    // shown month for the history view type
    public Object extra;

    ///endregion

    ///region Constructor
    public MixedItemAdapter(Context context, int viewType)
    {
        // The base class keeps the context that binding later reads through this.context for
        // strings, colors, dimensions and image loading.
        super(context);
        this.viewType = viewType;
    }

    ///endregion

    ///region Method

    /** Same as getListSize. */
    public int itemCount() {
        // Delegates, so both methods always return the same count.
        return getListSize();
    }

    public int getListSize()
    {
        // Reports 0 whenever CollectionUtils.isEmpty says the list is empty, and otherwise reports
        // the live size of the inherited items list, so the count follows later additions and
        // removals without caching.
        return CollectionUtils.isEmpty(items)
               ? 0
               : items.size();
    }

    @Override
    public int getItemViewType()
    {
        // Takes no position, so the answer is the same for every row of this adapter. Only view
        // type 9 maps to 1; every other adapter kind returns whatever the base class decides.
        switch(viewType)
        {
            case 9:
                return 1;

            default:
                return super.getItemViewType();
        }
    }

    @Override
    public void onViewAttachedToWindow(FooterViewHolder holder)
    {
        // Only view type 9 changes an attached footer. For all other kinds the holder is left
        // exactly as the base class produced it.
        switch(viewType)
        {
            case 9:
                // In view type 9 every attached holder is cast to FooterViewHolder. A
                // holder of any other class throws here.
                FooterViewHolder viewHolder = ((FooterViewHolder) holder);
                // Each time the footer comes on screen, the loading indicator is hidden and the
                // fixed message string is shown in its place. A later attach repeats this, so the
                // footer never keeps a visible spinner in this view type.
                viewHolder.loadingView.setVisibility(View.GONE);
                viewHolder.messageText.setText(context.getString(2131822530));
                break;

            default:
                break;
        }
    }

    /**
     * Each branch either returns a holder whose required children were all found, or throws
     * NullPointerException naming the first missing resource. Branches 1 and 8 use plain
     * findViewById without checks, so a missing child there shows up later as a
     * NullPointerException during styling or binding instead of here.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        switch(viewType)
        {
            case 0:
            {
                // The layout root must be a CardView. The cast further down throws
                // ClassCastException for any other root, but only after every child lookup before
                // it has succeeded.
                View view = ProgressHelper.inflate(parent, 2131493108, parent, false);
                // id is moved to the next resource just before each lookup. When a lookup returns
                // null, control drops straight to the throw below with id still holding the failed
                // resource, so the message names exactly that child, and no later lookups run.
                int id = 2131296781;
                Group label = (Group) ViewBindings.findChildViewById(view, 2131296781);
                if(label != null)
                {
                    id = 2131296855;
                    ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296855);
                    if(image != null)
                    {
                        id = 2131296856;
                        // This child is only checked for presence. Its view is not passed into the
                        // binding, but its absence still stops holder creation.
                        if(ViewBindings.findChildViewById(view, 2131296856) != null)
                        {
                            CardView source = (CardView) view;
                            id = 2131297481;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131297481);
                            if(timeText != null)
                            {
                                id = 2131297482;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297482);
                                if(titleText != null)
                                {
                                    id = 2131297483;
                                    if(ViewBindings.findChildViewById(view, 2131297483) != null)
                                    {
                                        // The binding is built from the root plus the four views
                                        // kept above, then attached to the holder after
                                        // construction. onBindViewHolder reads
                                        // parkingViewHolder.binding, so a holder created any other
                                        // way would fail there.
                                        InAppDialog binding = new InAppDialog(source, label, image, timeText, titleText);
                                        ParkingViewHolder parkingViewHolder = new ParkingViewHolder(source);
                                        parkingViewHolder.binding = binding;
                                        return parkingViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                // Resources.getResourceName turns the stored id into its full package:type/name
                // form for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                                                                                             .getResourceName(id)));
            }

            case 1:
            {
                Context context = this.context;
                // Inflates with the adapter's own context rather than parent.getContext(), and
                // attachToRoot is false so RecyclerView can attach the row itself.
                View productCell = LayoutInflater.from(context).inflate(2131493224, parent, false);
                ProductViewHolder productViewHolder = new ProductViewHolder(productCell);
                productViewHolder.layout = productCell.findViewById(2131297265);
                productViewHolder.imageView = productCell.findViewById(2131296833);
                productViewHolder.titleView = productCell.findViewById(2131297511);
                productViewHolder.priceView = productCell.findViewById(2131297320);
                productViewHolder.originalPriceView = productCell.findViewById(2131297175);

                // Styling is done once per holder here rather than on every bind, because it is
                // identical for all product rows. Binding then only changes text, image and
                // visibility.
                productViewHolder.titleView.setTextColor(ContextCompat.getColor(context, 2131100560));
                // Min and max lines are both 2, so every title takes exactly two lines: a one-line
                // title leaves a blank second line and a longer one is cut with an ellipsis at the
                // end. This keeps product cells the same height.
                productViewHolder.titleView.setMaxLines(2);
                productViewHolder.titleView.setMinLines(2);
                productViewHolder.titleView.setEllipsize(TextUtils.TruncateAt.END);
                productViewHolder.priceView.setTextColor(ContextCompat.getColor(context, 2131100282));
                productViewHolder.originalPriceView.setTextColor(ContextCompat.getColor(context, 2131100561));
                // Strikes through the original price so it reads as the price before discount.
                // Binding hides this view when both prices match.
                productViewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return productViewHolder;
            }

            case 2:
            {
                // Cases 2, 3 and 4 inflate the same coupon list layout and differ only in the
                // holder class. onBindViewHolder checks that class per case, so a holder of the
                // wrong class is skipped without error and the row keeps its previous content.
                ExchangeMyCouponListItemBinding myCouponListItemB =
                        ExchangeMyCouponListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CouponViewHolder(myCouponListItemB);
            }

            case 3:
            {
                ExchangeMyCouponListItemBinding ticketListItemB =
                        ExchangeMyCouponListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ExchangeViewHolder(ticketListItemB);
            }

            case 4:
            {
                ExchangeMyCouponListItemBinding veldeRelB =
                        ExchangeMyCouponListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new LinearViewHolder(veldeRelB);
            }

            case 5:
            {
                // Requires six children, checked in the order below, and a CardView root.
                View view = ProgressHelper.inflate(parent, 2131493105, parent, false);
                int id = 2131296879;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131296879);
                if(firstImage != null)
                {
                    id = 2131297615;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297615);
                    if(firstText != null)
                    {
                        id = 2131297676;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297676);
                        if(secondText != null)
                        {
                            id = 2131297681;
                            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131297681);
                            if(secondImage != null)
                            {
                                id = 2131297726;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297726);
                                if(thirdText != null)
                                {
                                    id = 2131297741;
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131297741);
                                    if(fourthText != null)
                                    {
                                        CardView card = (CardView) view;
                                        // The card and its six views are handed to one binding,
                                        // which the holder carries in itemState for case 5 of
                                        // onBindViewHolder.
                                        SortDialogViews itemState = new SortDialogViews(card, firstImage, firstText,
                                                                                              secondText, secondImage,
                                                                                              thirdText, fourthText);
                                        InsiderMessageViewHolder messageViewHolder = new InsiderMessageViewHolder(card);
                                        messageViewHolder.itemState = itemState;
                                        return messageViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                                                                                             .getResourceName(id)));
            }

            case 6:
            {
                // Runs twelve lookups. Eleven views are kept for the store card and the last id is
                // only checked for presence. The root is cast to CardView after the first four
                // lookups succeed.
                View view = ProgressHelper.inflate(parent, 2131493101, parent, false);
                int id = 2131296844;
                ShapeableImageView logoImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296844);
                if(logoImage != null)
                {
                    id = 2131296845;
                    ImageView foodPandaIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296845);
                    if(foodPandaIcon != null)
                    {
                        id = 2131296846;
                        ImageView linkIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296846);
                        if(linkIcon != null)
                        {
                            id = 2131296847;
                            ImageView uberEatsIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296847);
                            if(uberEatsIcon != null)
                            {
                                CardView root = (CardView) view;
                                id = 2131297447;
                                TextView deliveryButton = (TextView) ViewBindings.findChildViewById(view, 2131297447);
                                if(deliveryButton != null)
                                {
                                    id = 2131297448;
                                    TextView floorText = (TextView) ViewBindings.findChildViewById(view, 2131297448);
                                    if(floorText != null)
                                    {
                                        id = 2131297449;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297449);
                                        if(titleText != null)
                                        {
                                            id = 2131297450;
                                            TextView partialDeliveryButton = (TextView) ViewBindings.findChildViewById(view, 2131297450);
                                            if(partialDeliveryButton != null)
                                            {
                                                id = 2131297451;
                                                TextView reservationButton = (TextView) ViewBindings.findChildViewById(view, 2131297451);
                                                if(reservationButton != null)
                                                {
                                                    id = 2131297452;
                                                    TextView takeoutButton = (TextView) ViewBindings.findChildViewById(view, 2131297452);
                                                    if(takeoutButton != null)
                                                    {
                                                        id = 2131297453;
                                                        TextView lineButton = (TextView) ViewBindings.findChildViewById(view, 2131297453);
                                                        if(lineButton != null)
                                                        {
                                                            id = 2131297633;
                                                            if(ViewBindings.findChildViewById(view, 2131297633) != null)
                                                            {
                                                                // The store binding is filled field by field. Every
                                                                // field onBindViewHolder reads for case 6 is
                                                                // assigned here, so adding a view to the row means
                                                                // adding both a lookup and an assignment.
                                                                StoreMemberCardViews storeItemB = new StoreMemberCardViews(0);
                                                                storeItemB.root = root;
                                                                storeItemB.logoImage = logoImage;
                                                                storeItemB.foodPandaIcon = foodPandaIcon;
                                                                storeItemB.linkIcon = linkIcon;
                                                                storeItemB.uberEatsIcon = uberEatsIcon;
                                                                storeItemB.deliveryButton = deliveryButton;
                                                                storeItemB.floorText = floorText;
                                                                storeItemB.titleText = titleText;
                                                                storeItemB.partialDeliveryButton = partialDeliveryButton;
                                                                storeItemB.reservationButton = reservationButton;
                                                                storeItemB.takeoutButton = takeoutButton;
                                                                storeItemB.lineButton = lineButton;
                                                                // The holder gets the binding through its item field
                                                                // after construction, the same pattern as cases 0
                                                                // and 5.
                                                                StoreItemHolder storeViewHolder = new StoreItemHolder(root);
                                                                storeViewHolder.item = storeItemB;
                                                                return storeViewHolder;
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
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                                                                                             .getResourceName(id)));
            }

            case 7:
            {
                // Requires four children and a ConstraintLayout root, which is cast only after all
                // four were found.
                View view = ProgressHelper.inflate(parent, 2131493255, parent, false);
                int id = 2131296862;
                ShapeableImageView companyImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296862);
                if(companyImage != null)
                {
                    id = 2131296863;
                    ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296863);
                    if(statusIcon != null)
                    {
                        id = 2131297498;
                        TextView companyNameText = (TextView) ViewBindings.findChildViewById(view, 2131297498);
                        if(companyNameText != null)
                        {
                            id = 2131297499;
                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131297499);
                            if(statusText != null)
                            {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                // The root and the four found views go into one binding object,
                                // which the holder keeps in item for case 7 of onBindViewHolder.
                                com.facebook.c_2 shopItemB = new com.facebook.c_2(layout, companyImage, statusIcon,
                                                                                  companyNameText, statusText, 9);
                                ShopItemHolder shopViewHolder = new ShopItemHolder(layout);
                                shopViewHolder.item = shopItemB;
                                return shopViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                                                                                             .getResourceName(id)));
            }

            case 8:
            {
                // No child is checked here. container, icon and title may be null if the layout
                // lacks those ids, and binding would then throw on first use.
                View linkItem = LayoutInflater.from(context).inflate(2131493024, parent, false);
                HomeSectionViewHolder linkItemHolder = new HomeSectionViewHolder(linkItem);
                linkItemHolder.container = linkItem.findViewById(2131297265);
                linkItemHolder.icon = linkItem.findViewById(2131296833);
                linkItemHolder.title = linkItem.findViewById(2131297511);
                return linkItemHolder;
            }

            case 9:
            {
                // The first two ids are only checked for presence. The seven text views after them
                // are all kept, and the root must be a ConstraintLayout.
                View view = ProgressHelper.inflate(parent, 2131493112, parent, false);
                int id = 2131296614;
                if(ViewBindings.findChildViewById(view, 2131296614) != null)
                {
                    id = 2131296861;
                    if(ViewBindings.findChildViewById(view, 2131296861) != null)
                    {
                        id = 2131297486;
                        TextView invoiceText = (TextView) ViewBindings.findChildViewById(view, 2131297486);
                        if(invoiceText != null)
                        {
                            id = 2131297487;
                            TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131297487);
                            if(amountText != null)
                            {
                                id = 2131297488;
                                TextView shopNameText = (TextView) ViewBindings.findChildViewById(view, 2131297488);
                                if(shopNameText != null)
                                {
                                    id = 2131297489;
                                    TextView counterText = (TextView) ViewBindings.findChildViewById(view, 2131297489);
                                    if(counterText != null)
                                    {
                                        id = 2131297490;
                                        TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131297490);
                                        if(dateText != null)
                                        {
                                            id = 2131297491;
                                            TextView typeText = (TextView) ViewBindings.findChildViewById(view, 2131297491);
                                            if(typeText != null)
                                            {
                                                id = 2131297492;
                                                TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131297492);
                                                if(headerText != null)
                                                {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    WalletLockController transactionB =
                                                            new WalletLockController(layout, invoiceText, amountText,
                                                                                     shopNameText, counterText, dateText,
                                                                                     typeText, headerText);
                                                    // Unlike most branches, this binding is given
                                                    // through the holder's constructor rather than
                                                    // assigned afterwards.
                                                    return new BindingViewHolder(transactionB);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                                                                                             .getResourceName(id)));
            }

            case 10:
            {
                // The root is cast before any lookup, so a non-ConstraintLayout root fails with
                // ClassCastException before the missing-view check can run.
                View view = ProgressHelper.inflate(parent, 2131493115, parent, false);
                ConstraintLayout layout = (ConstraintLayout) view;
                int id = 2131297606;
                TextView certifyText = (TextView) ViewBindings.findChildViewById(view, 2131297606);
                if(certifyText != null)
                {
                    id = 2131297684;
                    TextView codeText = (TextView) ViewBindings.findChildViewById(view, 2131297684);
                    if(codeText != null)
                    {
                        // The root and both texts are stored in the binding the holder carries,
                        // which case 10 of onBindViewHolder reads.
                        I1_2 myVoucherB = new I1_2(layout, certifyText, codeText, 10);
                        MeasurementItemHolder myVoucherViewHolder = new MeasurementItemHolder(layout);
                        myVoucherViewHolder.binding = myVoucherB;
                        return myVoucherViewHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                                                                                             .getResourceName(id)));
            }

            default:
            {
                // Default branch for every viewType outside 0 to 10. It requires six text views in
                // a ConstraintLayout root.
                View view = ProgressHelper.inflate(parent, 2131493117, parent, false);
                ConstraintLayout layout = (ConstraintLayout) view;
                int id = 2131297583;
                TextView processText = (TextView) ViewBindings.findChildViewById(view, 2131297583);
                if(processText != null)
                {
                    id = 2131297612;
                    TextView counterText = (TextView) ViewBindings.findChildViewById(view, 2131297612);
                    if(counterText != null)
                    {
                        id = 2131297615;
                        TextView dateTimeText = (TextView) ViewBindings.findChildViewById(view, 2131297615);
                        if(dateTimeText != null)
                        {
                            id = 2131297618;
                            TextView moneyText = (TextView) ViewBindings.findChildViewById(view, 2131297618);
                            if(moneyText != null)
                            {
                                id = 2131297643;
                                TextView monthText = (TextView) ViewBindings.findChildViewById(view, 2131297643);
                                if(monthText != null)
                                {
                                    id = 2131297726;
                                    TextView merchantText = (TextView) ViewBindings.findChildViewById(view, 2131297726);
                                    if(merchantText != null)
                                    {
                                        // All six texts and the root go into the binding. The
                                        // holder keeps it in binding for the default branch of
                                        // onBindViewHolder.
                                        DirectoryHolder b = new DirectoryHolder(layout, processText, counterText,
                                                                                dateTimeText, moneyText, monthText,
                                                                                merchantText);
                                        OfferViewHolder offerViewHolder = new OfferViewHolder(layout);
                                        offerViewHolder.binding = b;
                                        return offerViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                                                                                             .getResourceName(id)));
            }
        }
    }

    /**
     * Each case casts info to its model first and only then checks the holder class. A wrong model
     * type throws ClassCastException even when the holder check would have skipped the row. Cases
     * 1 and 8 cast the holder with no check. Each case sets every view it touches on each bind, so
     * a recycled holder keeps no state from its previous item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final Object info)
    {
        // Local copy of the inherited context, used for all resource and image lookups below. Case
        // 10 uses extra instead.
        Context context = this.context;
        switch(viewType)
        {
            case 0:
                // Parking ticket rows require ParkingMemberTicketInfo items.
                ParkingMemberTicketInfo parkingTicket = (ParkingMemberTicketInfo) info;
                if(holder instanceof ParkingViewHolder)
                {
                    ParkingViewHolder parkingViewHolder = (ParkingViewHolder) holder;

                    ShapeableImageView parkingImage = (ShapeableImageView) parkingViewHolder.binding.image;
                    // The ticket image is loaded first. The label group is then hidden for an
                    // unused ticket and shown for any other, and the title is set.
                    PreferenceHelper.loadImage(context, parkingImage, parkingTicket.getImageUrl());

                    ((Group) parkingViewHolder.binding.label).setVisibility(parkingTicket.isUnUsed() ? View.GONE :
                                                                            View.VISIBLE);
                    ((TextView) parkingViewHolder.binding.extra).setText(parkingTicket.getTitle());

                    // Start and end times are passed as the two format arguments of one string
                    // resource, so their order and wording come from that resource.
                    String text = context.getString(2131822030, parkingTicket.getStartTime(),
                                                    parkingTicket.getEndTime());
                    ((TextView) parkingViewHolder.binding.queue).setText(text);

                    ((CardView) parkingViewHolder.binding.source).setOnClickListener(new ActionClickListener(this,
                                                                                                            0,
                                                                                                            parkingTicket));
                }
                // The card's listener carries action code 0 with this ticket, so the click handler
                // learns which ticket was tapped without a position lookup.
                break;

            case 1:
                // Product rows cast both model and holder without checks, so the list must hold
                // only ProductInfo and the holder must come from case 1 of onCreateViewHolder.
                ProductInfo product = (ProductInfo) info;
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                PreferenceHelper.loadImage(context, productViewHolder.imageView, product.getProduct_image_url());
                productViewHolder.titleView.setText(product.getProduct_name());
                // Both prices go through the same format resource, so on screen they differ only
                // in value, color and the strike-through set at creation.
                String productPrice = context.getString(2131821289, product.getProduct_price());
                productViewHolder.priceView.setText(productPrice);
                String productExistPrice = context.getString(2131821289, product.getProduct_original_price());
                productViewHolder.originalPriceView.setText(productExistPrice);

                // TextUtils.equals compares the raw strings, and two nulls count as equal. For
                // example, price "100" against original "100" hides the struck-out price, and "80"
                // against "100" shows it. A formatting difference such as "100" against "100.0"
                // counts as different.
                if(TextUtils.equals(product.getProduct_price(), product.getProduct_original_price()))
                {
                    productViewHolder.originalPriceView.setVisibility(View.GONE);
                }
                else
                {
                    productViewHolder.originalPriceView.setVisibility(View.VISIBLE);
                }

                // Action code 11 carries the product to the click handler.
                productViewHolder.layout.setOnClickListener(new ActionClickListener(this, 11, product));
                break;

            case 2:
                // Coupon rows require CouponInfo items and a CouponViewHolder. Any other holder
                // leaves the row unbound.
                CouponInfo coupon = (CouponInfo) info;

                if(holder instanceof CouponViewHolder)
                {
                    CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
                    ExchangeMyCouponListItemBinding couponListItemB = couponViewHolder.binding;

                    ImageView ivExchangeListItem = (ImageView) couponListItemB.imageView;
                    PreferenceHelper.loadImage(context, ivExchangeListItem, coupon.getList_img());

                    TextView nameExchangeListItem = (TextView) couponListItemB.nameText;
                    nameExchangeListItem.setText(coupon.getList_title());

                    // Dates arrive in the compact pattern and are shown in the display pattern.
                    // The same two formats are used by cases 3 and 4.
                    SimpleDateFormat fromFormat = AppUtils.compactDateFormat;
                    SimpleDateFormat toFormat = AppUtils.dateFormat;

                    // Start and close dates are converted separately and then placed into one
                    // date-range resource as its two arguments.
                    String startDate = AppUtils.convertDateFormat(fromFormat, toFormat, coupon.getList_start_date());
                    String endDate = AppUtils.convertDateFormat(fromFormat, toFormat, coupon.getList_close_date());

                    TextView dateExchangeListItem = (TextView) couponListItemB.dateText;
                    dateExchangeListItem.setText(context.getString(2131820652, startDate, endDate));

                    TextView typeExchangeListItem = (TextView) couponListItemB.typeText;
                    typeExchangeListItem.setText(coupon.getList_left_text());

                    // Status "0" shows the coupon-price group and any other value, null included,
                    // shows the money group. INVISIBLE keeps the hidden group's space in the
                    // layout. The right-hand text goes into whichever group is shown, so only the
                    // styling around it differs.
                    if(TextUtils.equals(coupon.getDetail_btn_status(), "0"))
                    {
                        ((Group) couponListItemB.moneyGroup).setVisibility(View.INVISIBLE);

                        ((Group) couponListItemB.couponPriceGroup).setVisibility(View.VISIBLE);
                        TextView couponPriceExchangeListItem = (TextView) couponListItemB.couponPriceText;
                        couponPriceExchangeListItem.setText(coupon.getList_right_text());
                    }
                    else
                    {
                        ((Group) couponListItemB.moneyGroup).setVisibility(View.VISIBLE);
                        ((Group) couponListItemB.couponPriceGroup).setVisibility(View.INVISIBLE);

                        TextView moneyExchangeListItem = (TextView) couponListItemB.moneyText;
                        moneyExchangeListItem.setText(coupon.getList_right_text());
                    }

                    ((LinearLayout) couponListItemB.layout).setOnClickListener(new ActionClickListener(this, 12, coupon));
                }

                // The coupon's layout listener carries action code 12.
                break;

            case 3:
                // Same binding steps as case 2, for FreeCouponInfo items in an ExchangeViewHolder,
                // with action code 13 on click.
                FreeCouponInfo coupon2 = (FreeCouponInfo) info;

                if(holder instanceof ExchangeViewHolder)
                {
                    ExchangeViewHolder exchangeViewHolder = (ExchangeViewHolder) holder;
                    ExchangeMyCouponListItemBinding couponListItemB = exchangeViewHolder.binding;

                    ImageView listItemImage = (ImageView) couponListItemB.imageView;
                    PreferenceHelper.loadImage(context, listItemImage, coupon2.getList_img());

                    TextView listItemTitle = (TextView) couponListItemB.nameText;
                    listItemTitle.setText(coupon2.getList_title());

                    // Same compact-to-display conversion as the coupon case, so the three coupon
                    // kinds show dates identically.
                    SimpleDateFormat fromFormat = AppUtils.compactDateFormat;
                    SimpleDateFormat toFormat = AppUtils.dateFormat;

                    String startDate = AppUtils.convertDateFormat(fromFormat, toFormat, coupon2.getList_start_date());
                    String endDate = AppUtils.convertDateFormat(fromFormat, toFormat, coupon2.getList_close_date());

                    TextView listItemDate = (TextView) couponListItemB.dateText;
                    listItemDate.setText(context.getString(2131820652, startDate, endDate));

                    TextView listItemType = (TextView) couponListItemB.typeText;
                    listItemType.setText(coupon2.getList_left_text());

                    // Status "0" shows the coupon-price group and any other value shows the money
                    // group, as in case 2.
                    if(TextUtils.equals(coupon2.getDetail_btn_status(), "0"))
                    {
                        ((Group) couponListItemB.moneyGroup).setVisibility(View.INVISIBLE);

                        ((Group) couponListItemB.couponPriceGroup).setVisibility(View.VISIBLE);
                        TextView listItemPrice = (TextView) couponListItemB.couponPriceText;
                        listItemPrice.setText(coupon2.getList_right_text());
                    }
                    else
                    {
                        ((Group) couponListItemB.moneyGroup).setVisibility(View.VISIBLE);
                        ((Group) couponListItemB.couponPriceGroup).setVisibility(View.INVISIBLE);

                        TextView listItemAmount = (TextView) couponListItemB.moneyText;
                        listItemAmount.setText(coupon2.getList_right_text());
                    }

                    ((LinearLayout) couponListItemB.layout).setOnClickListener(new ActionClickListener(this, 13, coupon2));
                }
                // The listener set above carries action code 13 with this free coupon.
                break;

            case 4:
                // Same binding steps as case 2, for VeldeRelInfo items in a LinearViewHolder, with
                // action code 15 on click.
                VeldeRelInfo coupon3 = (VeldeRelInfo) info;

                if(holder instanceof LinearViewHolder)
                {
                    LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
                    ExchangeMyCouponListItemBinding veldeRelB = linearViewHolder.binding;

                    ImageView image = (ImageView) veldeRelB.imageView;
                    PreferenceHelper.loadImage(context, image, coupon3.getList_img());

                    TextView title = (TextView) veldeRelB.nameText;
                    title.setText(coupon3.getList_title());

                    SimpleDateFormat fromFormat = AppUtils.compactDateFormat;
                    SimpleDateFormat toFormat = AppUtils.dateFormat;

                    String startDate = AppUtils.convertDateFormat(fromFormat, toFormat, coupon3.getList_start_date());
                    String endDate = AppUtils.convertDateFormat(fromFormat, toFormat, coupon3.getList_close_date());

                    TextView date = (TextView) veldeRelB.dateText;
                    date.setText(context.getString(2131820652, startDate, endDate));

                    TextView discount = (TextView) veldeRelB.typeText;
                    discount.setText(coupon3.getList_left_text());

                    // As in the other coupon cases, only the exact string "0" selects the
                    // coupon-price group.
                    if(TextUtils.equals(coupon3.getDetail_btn_status(), "0"))
                    {
                        ((Group) veldeRelB.moneyGroup).setVisibility(View.INVISIBLE);

                        ((Group) veldeRelB.couponPriceGroup).setVisibility(View.VISIBLE);
                        TextView btn = (TextView) veldeRelB.couponPriceText;
                        btn.setText(coupon3.getList_right_text());
                    }
                    else
                    {
                        ((Group) veldeRelB.moneyGroup).setVisibility(View.VISIBLE);
                        ((Group) veldeRelB.couponPriceGroup).setVisibility(View.INVISIBLE);

                        TextView text = (TextView) veldeRelB.moneyText;
                        text.setText(coupon3.getList_right_text());
                    }

                    ((LinearLayout) veldeRelB.layout).setOnClickListener(new ActionClickListener(this, 15, coupon3));
                }

                // The listener above carries action code 15.
                break;

            case 5:
                // Message rows require InsiderMessage items and an InsiderMessageViewHolder.
                InsiderMessage insiderMessage = (InsiderMessage) info;

                if(holder instanceof InsiderMessageViewHolder)
                {
                    InsiderMessageViewHolder insiderMessageViewHolder = (InsiderMessageViewHolder) holder;
                    SortDialogViews itemStateView = insiderMessageViewHolder.itemState;
                    ((TextView) itemStateView.badgeText).setVisibility(View.GONE);
                    ((TextView) itemStateView.titleText).setText(insiderMessage.getTitle());
                    ((TextView) itemStateView.messageText).setText(insiderMessage.getMessage());

                    // A null creation time shows an empty date rather than throwing. Otherwise the
                    // time is formatted with the shared date-time pattern.
                    String date = insiderMessage.getCreatedAt() != null ?
                                  AppUtils.dateTimeFormat.format(insiderMessage.getCreatedAt()) : "";
                    ((TextView) itemStateView.dateText).setText(date);
                    ((ImageView) itemStateView.icon).setVisibility(View.GONE);
                    ImageView arrowIcon = (ImageView) itemStateView.arrowIcon;
                    arrowIcon.setVisibility(View.GONE);

                    // setOnClickListener makes a view clickable, so setClickable(false) must come
                    // after it. Swapping the two lines would leave every message card clickable,
                    // even those without a link. The listener stays attached and action code 16
                    // fires only once the card is made clickable below.
                    View card = (CardView) itemStateView.card;
                    card.setOnClickListener(new ActionClickListener(this, 16, insiderMessage));
                    card.setClickable(false);

                    // The card becomes tappable and shows its arrow when the deep link exists and
                    // at least one of its three URLs is non-empty. For example, a link with only
                    // an external URL qualifies, while a link whose three URLs are all empty, or
                    // no link, leaves the card inert.
                    if(insiderMessage.getDeepLink() != null &&
                       (!TextUtils.isEmpty(insiderMessage.getDeepLink().getSchemeUrl()) ||
                        !TextUtils.isEmpty(insiderMessage.getDeepLink().getInternalUrl()) ||
                        !TextUtils.isEmpty(insiderMessage.getDeepLink().getExternalUrl())))
                    {
                        arrowIcon.setVisibility(View.VISIBLE);
                        card.setClickable(true);
                    }
                }
                break;

            case 6:
                // Restaurant rows require RestaurantInfo items and a StoreItemHolder. After the
                // link buttons are set, the whole card always gets action code 24 with the
                // restaurant.
                RestaurantInfo store = (RestaurantInfo) info;
                if(holder instanceof StoreItemHolder)
                {
                    StoreItemHolder storeItemHolder = (StoreItemHolder) holder;
                    StoreMemberCardViews storeItem = storeItemHolder.item;

                    ShapeableImageView storeIcon = (ShapeableImageView) storeItem.logoImage;
                    PreferenceHelper.loadImage(context, storeIcon, store.getLogo());

                    ((TextView) storeItem.titleText).setText(store.getTitle());

                    // getStoreInfoList must not return null, since isEmpty is called on it
                    // directly.
                    boolean isEmpty = store.getStoreInfoList()
                                           .isEmpty();
                    TextView floorText = (TextView) storeItem.floorText;
                    ImageView uberEatsIcon = (ImageView) storeItem.uberEatsIcon;
                    ImageView foodPandaIcon = (ImageView) storeItem.foodPandaIcon;
                    TextView partialDeliveryButton = (TextView) storeItem.partialDeliveryButton;
                    TextView deliveryButton = (TextView) storeItem.deliveryButton;
                    TextView reservationButton = (TextView) storeItem.reservationButton;
                    TextView takeoutButton = (TextView) storeItem.takeoutButton;
                    TextView lineButton = (TextView) storeItem.lineButton;
                    ImageView linkIcon = (ImageView) storeItem.linkIcon;
                    // With no store info the floor text is cleared, the three icons are hidden and
                    // all five buttons are disabled. Listeners from an earlier bind are not
                    // removed, but a disabled view does not deliver clicks, so they cannot fire.
                    if(isEmpty)
                    {
                        floorText.setText("");
                        linkIcon.setVisibility(View.GONE);
                        foodPandaIcon.setVisibility(View.GONE);
                        uberEatsIcon.setVisibility(View.GONE);
                        lineButton.setEnabled(false);
                        takeoutButton.setEnabled(false);
                        reservationButton.setEnabled(false);
                        deliveryButton.setEnabled(false);
                        partialDeliveryButton.setEnabled(false);
                    }
                    else
                    {
                        // Only the first store info is used. Any further entries in the list do
                        // not affect the row.
                        RestaurantStoreInfo storeInfo = store.getStoreInfoList()
                                                             .get(0);

                        floorText.setText(storeInfo.getFloor());

                        // The line link enables its button with mode 0. The link icon here and in
                        // the reservation branch follows the rule: visible when the line link or
                        // the reservation link is non-empty.
                        if(!TextUtils.isEmpty(storeInfo.getLinkLine()))
                        {
                            linkIcon.setVisibility(View.VISIBLE);
                            lineButton.setEnabled(true);
                            lineButton.setOnClickListener(new RestaurantLinkClickListener(this,
                                                                                          store,
                                                                                          storeInfo,
                                                                                          0));
                        }
                        else
                        {
                            linkIcon.setVisibility(View.GONE);
                            lineButton.setEnabled(false);
                        }

                        // The takeout link enables its button with mode 1. The three
                        // RestaurantLinkClickListener modes 0, 1 and 2 tell the link kinds apart
                        // for the same store pair.
                        if(!TextUtils.isEmpty(storeInfo.getLinkTakeout()))
                        {
                            takeoutButton.setEnabled(true);
                            takeoutButton.setOnClickListener(new RestaurantLinkClickListener(this,
                                                                                             store,
                                                                                             storeInfo,
                                                                                             1));
                        }
                        else
                        {
                            takeoutButton.setEnabled(false);
                        }

                        // Works with the line check above to settle the link icon. Line link empty
                        // and reservation link set: the icon is first hidden, then shown here.
                        // Line link set and reservation link empty: the else branch re-derives the
                        // icon from the line link and keeps it visible. Both empty: it stays
                        // hidden.
                        if(!TextUtils.isEmpty(storeInfo.getLinkRsv()))
                        {
                            linkIcon.setVisibility(View.VISIBLE);
                            reservationButton.setEnabled(true);
                            reservationButton.setOnClickListener(new RestaurantLinkClickListener(this,
                                                                                                 store,
                                                                                                 storeInfo,
                                                                                                 2));
                        }
                        else
                        {
                            // Recomputed from the line link so that a missing reservation link
                            // does not hide an icon the line link already showed.
                            linkIcon.setVisibility(TextUtils.isEmpty(storeInfo.getLinkLine())
                                                   ? View.GONE
                                                   : View.VISIBLE);
                            reservationButton.setEnabled(false);
                        }

                        // The delivery button is enabled when at least one of the two delivery
                        // links is non-empty. Each delivery icon shows only for its own link, so
                        // either or both can appear.
                        if(TextUtils.isEmpty(storeInfo.getLinkFoodPanda()) &&
                           TextUtils.isEmpty(storeInfo.getLinkUberEat()))
                        {
                            foodPandaIcon.setVisibility(View.GONE);
                            uberEatsIcon.setVisibility(View.GONE);
                            deliveryButton.setEnabled(false);
                        }
                        else
                        {
                            int foodPandaVisibility = TextUtils.isEmpty(storeInfo.getLinkFoodPanda())
                                                      ? View.GONE
                                                      : View.VISIBLE;
                            foodPandaIcon.setVisibility(foodPandaVisibility);

                            int uberEatVisibility = TextUtils.isEmpty(storeInfo.getLinkUberEat())
                                                    ? View.GONE
                                                    : View.VISIBLE;
                            uberEatsIcon.setVisibility(uberEatVisibility);
                            deliveryButton.setEnabled(true);
                            // This listener uses the constructor without a mode index and takes
                            // store info before the restaurant, so the delivery handler presumably
                            // resolves which delivery link to open on its own.
                            deliveryButton.setOnClickListener(new RestaurantLinkClickListener(this,
                                                                                              storeInfo,
                                                                                              store));
                        }

                        // Partial delivery uses ActionClickListener with code 23 and the store
                        // info rather than the restaurant.
                        if(!TextUtils.isEmpty(storeInfo.getLinkPartialDelivery()))
                        {
                            partialDeliveryButton.setEnabled(true);
                            partialDeliveryButton.setOnClickListener(new ActionClickListener(this,
                                                                                             23,
                                                                                             storeInfo));
                        }
                        else
                        {
                            partialDeliveryButton.setEnabled(false);
                        }
                    }

                    ((CardView) storeItem.root).setOnClickListener(new ActionClickListener(this, 24, store));
                }
                break;

            case 7:
                // Waiting-list rows require WaitingData items and a ShopItemHolder.
                WaitingData waitingData = (WaitingData) info;
                if(holder instanceof ShopItemHolder)
                {
                    ShopItemHolder shopHolder = (ShopItemHolder) holder;

                    // The company image is loaded before its shape and stroke are changed. Both
                    // act on the same ShapeableImageView, so this order only affects how that view
                    // is drawn, not which image loads.
                    PreferenceHelper.loadImage(context, (ShapeableImageView) shopHolder.item.p,
                                               waitingData.getCompanyImageUrl());

                    ShapeableImageView companyImageView = (ShapeableImageView) shopHolder.item.p;
                    CornerTreatment topLeftCorner = new CornerTreatment();
                    CornerTreatment topRightCorner = new CornerTreatment();
                    CornerTreatment bottomRightCorner = new CornerTreatment();
                    CornerTreatment bottomLeftCorner = new CornerTreatment();
                    // These zero sizes are placeholders in the builder. The
                    // setTopLeftCornerSize(12.0F) calls further down replace all four of them.
                    CornerSize topLeftSize = new AbsoluteCornerSize(0.0F);
                    CornerSize topRightSize = new AbsoluteCornerSize(0.0F);
                    CornerSize bottomRightSize = new AbsoluteCornerSize(0.0F);
                    CornerSize bottomLeftSize = new AbsoluteCornerSize(0.0F);

                    EdgeTreatment topEdge = new EdgeTreatment();
                    EdgeTreatment rightEdge = new EdgeTreatment();
                    EdgeTreatment bottomEdge = new EdgeTreatment();
                    EdgeTreatment leftEdge = new EdgeTreatment();

                    ShapeAppearanceModel.Builder style = new ShapeAppearanceModel.Builder();
                    style.setTopLeftCorner(topLeftCorner);
                    style.setTopRightCorner(topRightCorner);
                    style.setBottomRightCorner(bottomRightCorner);
                    style.setBottomLeftCorner(bottomLeftCorner);

                    style.setTopLeftCornerSize(topLeftSize);
                    style.setTopRightCornerSize(topRightSize);
                    style.setBottomRightCornerSize(bottomRightSize);
                    style.setBottomLeftCornerSize(bottomLeftSize);

                    style.setTopEdge(topEdge);
                    style.setRightEdge(rightEdge);
                    style.setBottomEdge(bottomEdge);
                    style.setLeftEdge(leftEdge);

                    // The later float setters win, so each corner ends with an absolute size of 12
                    // pixels on the built model.
                    style.setTopLeftCornerSize(12.0F);
                    style.setTopRightCornerSize(12.0F);
                    style.setBottomRightCornerSize(12.0F);
                    style.setBottomLeftCornerSize(12.0F);
                    companyImageView.setShapeAppearanceModel(style.build());

                    // The 1-pixel stroke takes its color from a resource through
                    // Resources.getColor. It is set on every bind, like the shape, so recycled
                    // rows look the same.
                    ColorStateList strokeColor = ColorStateList.valueOf(context.getResources()
                                                                                .getColor(2131100512));
                    companyImageView.setStrokeColor(strokeColor);
                    companyImageView.setStrokeWidth(1.0F);

                    ((TextView) shopHolder.item.r).setText(waitingData.getCompanyName());

                    // Builds "label count" with one space between them, formatting the count in
                    // the default locale. The open case's span math depends on that exact layout.
                    String waitingCountString = String.format(Locale.getDefault(),
                                                              "%s %d",
                                                              context.getString(2131821071),
                                                              waitingData.getWaitingCount());

                    ImageView statusIcon = (ImageView) shopHolder.item.q;
                    TextView statusText = (TextView) shopHolder.item.s;
                    // A switch on a String throws NullPointerException when the status is null.
                    // Any unlisted non-null status falls to the default and shows "-".
                    switch(waitingData.getStatus())
                    {
                        case "open":
                            SpannableString waitingCountSpannableString = new SpannableString(waitingCountString);
                            ForegroundColorSpan foreColorSpan =
                                    new ForegroundColorSpan(ContextCompat.getColor(context, 2131100532));
                            // The span starts just after the label and its space and covers the
                            // count's digits. For example, a 4-character label and a count of 12
                            // give "xxxx 12", start 5 and end 7, so only "12" is colored. A
                            // negative count includes its minus sign in the colored part.
                            int start = context.getString(2131821071)
                                                .length() + 1;
                            int end = String.valueOf(waitingData.getWaitingCount())
                                            .length() + start;
                            // EXCLUSIVE_INCLUSIVE extends the color to text inserted at the span's
                            // end, but not to text inserted before its start.
                            waitingCountSpannableString.setSpan(foreColorSpan, start, end,
                                                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                            statusText.setText(waitingCountSpannableString);
                            statusIcon.setVisibility(View.VISIBLE);
                            break;

                        // A resting or closed shop shows a fixed string and hides the status icon.
                        // Only an open shop shows the colored count with the icon.
                        case "rest":
                            String restString = context.getString(2131821087);
                            statusText.setText(restString);
                            statusIcon.setVisibility(View.GONE);
                            break;

                        case "close":
                            String closeString = context.getString(2131821085);
                            statusText.setText(closeString);
                            statusIcon.setVisibility(View.GONE);
                            break;

                        default:
                            statusText.setText("-");
                            statusIcon.setVisibility(View.GONE);
                            break;
                    }

                    ((ConstraintLayout) shopHolder.item.o).setOnClickListener(new ActionClickListener(this, 25,
                                                                                                      waitingData));
                }
                // The root's listener above carries action code 25 with the waiting data.
                break;

            case 8:
                // Link-entry rows cast both model and holder without checks, so the list must hold
                // only ShopLinkInfo.
                ShopLinkInfo shopLinkInfo = (ShopLinkInfo) info;
                HomeSectionViewHolder linkEntranceViewHolder = (HomeSectionViewHolder) holder;

                // One dimension, converted to whole pixels, is applied as equal padding on all
                // four sides of the container at every bind.
                int padding = context.getResources()
                                     .getDimensionPixelSize(2131165332);
                linkEntranceViewHolder.container.setPadding(padding, padding, padding, padding);

                String imgUrl = shopLinkInfo.getImg();
                // The image loads through the placeholder variant, with both extra arguments
                // passed as 0.
                PreferenceHelper.loadImageWithPlaceholder(context, linkEntranceViewHolder.icon, imgUrl, 0, 0);

                String title = shopLinkInfo.getTitle();
                linkEntranceViewHolder.title.setText(title);

                // Action code 28 carries the link info to the click handler.
                ActionClickListener clickListener = new ActionClickListener(this,
                                                                            28,
                                                                            shopLinkInfo);
                linkEntranceViewHolder.container.setOnClickListener(clickListener);
                break;

            case 9:
                // Transaction rows wrap each Transaction in a DataWithListShownInfo that also
                // carries the optional header text.
                DataWithListShownInfo dataWithHeader = (DataWithListShownInfo) info;
                if(holder instanceof BindingViewHolder)
                {
                    // The wrapped data must be a Transaction. Any other type throws
                    // ClassCastException here.
                    Transaction data = (Transaction) dataWithHeader.getData();
                    // The root's listener is a MemberClickListener with code 2 and the
                    // transaction, set after all texts are filled.
                    BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                    // Despite its name, this flag is true when the header text is empty, and that
                    // case hides the header. Non-empty text shows it with that text.
                    boolean isHeaderVisible = TextUtils.isEmpty(dataWithHeader.getHeaderText());
                    WalletLockController binding = bindingViewHolder.binding;
                    if(isHeaderVisible)
                    {
                        ((TextView) binding.headerText).setVisibility(View.GONE);
                    }
                    else
                    {
                        ((TextView) binding.headerText).setVisibility(View.VISIBLE);
                        ((TextView) binding.headerText).setText(dataWithHeader.getHeaderText());
                    }

                    ((TextView) binding.shopNameText).setText(PreferenceHelper.getShopName(context,
                                                                                           data.getMerchant_id()));

                    // Amount, counter, date and type each go through their own format resource.
                    // getTxRecordDollar and getTxRecordType take the context to build their
                    // display strings.
                    String price = context.getString(2131821173, data.getTxRecordDollar(context));
                    ((TextView) binding.amountText).setText(price);

                    String counterName = context.getString(2131822520, data.getCounter_name());
                    ((TextView) binding.counterText).setText(counterName);

                    String date = context.getString(2131822521, data.getTrans_datetime());
                    ((TextView) binding.dateText).setText(date);

                    String type = context.getString(2131822532, data.getTxRecordType(context));
                    ((TextView) binding.typeText).setText(type);

                    TextView invoiceText = (TextView) binding.invoiceText;
                    // The invoice line shows only when an invoice number is present. An empty or
                    // null number hides it, so recycled rows never keep an older invoice.
                    if(TextUtils.isEmpty(data.getInvoice_no()))
                    {
                        invoiceText.setVisibility(View.GONE);
                    }
                    else
                    {
                        invoiceText.setVisibility(View.VISIBLE);
                        String invoice = context.getString(2131822525, data.getInvoice_no());
                        invoiceText.setText(invoice);
                    }

                    ((ConstraintLayout) binding.root).setOnClickListener(new MemberClickListener(this,
                                                                                                 2,
                                                                                                 data));
                }
                break;

            case 10:
                // Voucher rows require VoucherCertifyData items and a MeasurementItemHolder. The
                // strings come from extra rather than this.context.
                VoucherCertifyData voucherCertify = (VoucherCertifyData) info;
                if(holder instanceof MeasurementItemHolder)
                {
                    // For view type 10, extra must be the FragmentActivity set by the caller before
                    // binding. A null or any other object fails in the casts below.
                    MeasurementItemHolder measurementItemHolder = (MeasurementItemHolder) holder;
                    ((TextView) measurementItemHolder.binding.p)
                            .setText(((FragmentActivity) extra).getString(2131821540,
                                                                      voucherCertify.getCoupon_no()));
                    ((TextView) measurementItemHolder.binding.o)
                            .setText(((FragmentActivity) extra).getString(2131821539,
                                                                      voucherCertify.getCoupon_certify()));
                }
                break;

            default:
                // Default branch for every viewType outside 0 to 10. It requires
                // VoucherUsedHistoryData items and an OfferViewHolder.
                VoucherUsedHistoryData voucherUsedHistory = (VoucherUsedHistoryData) info;
                if(holder instanceof OfferViewHolder)
                {
                    OfferViewHolder historyDataViewHolder = (OfferViewHolder) holder;
                    // The month label is derived from the transaction date by converting from the
                    // compact pattern to the month pattern, so rows compare by month and not by
                    // day.
                    String date = AppUtils.convertDateFormat(AppUtils.compactDateFormat,
                                                             AppUtils.monthFormat,
                                                             voucherUsedHistory.getTrans_date());

                    TextView monthText = (TextView) historyDataViewHolder.binding.monthText;
                    // A row shows the month header only when the row above it in the list is
                    // from another month, in whatever order the rows are bound (scrolling back up
                    // binds them in reverse). Example: rows from months A, A, B show the header on
                    // the first and third rows only.
                    int index = items.indexOf(info);
                    // indexOf matches by equals, so for a row equal to an earlier element the
                    // previous row is taken from the first match. An index of 0, or -1 when the
                    // item is absent, gives an empty previous month, which makes the header show.
                    String previousMonth = index > 0 ? AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.monthFormat, ((VoucherUsedHistoryData) items.get(index - 1)).getTrans_date()) : "";
                    // Compares formatted month strings, so two dates in the same month and year
                    // compare as equal.
                    if(previousMonth.equals(date))
                    {
                        monthText.setVisibility(View.GONE);
                    }
                    else
                    {
                        monthText.setText(date);
                        monthText.setVisibility(View.VISIBLE);
                        // extra keeps the month of the last header shown.
                        extra = date;
                    }

                    // The merchant id is shown as the store name without being resolved through
                    // PreferenceHelper, unlike the transaction rows.
                    String storeName = voucherUsedHistory.getMerchant_id();
                    ((TextView) historyDataViewHolder.binding.merchantText).setText(storeName);

                    // The model formats its own amount, and needs the context for that.
                    String money = voucherUsedHistory.getMoney(context);
                    ((TextView) historyDataViewHolder.binding.moneyText).setText(money);

                    String counterCode = context.getString(2131821551,
                                                           voucherUsedHistory.getCounter_id());
                    ((TextView) historyDataViewHolder.binding.counterText).setText(counterCode);

                    // Date and time strings are joined with nothing in between and parsed as one
                    // value. The alternate compact date-time pattern must match that joined form,
                    // or convertDateFormat works from input it cannot read.
                    SimpleDateFormat fromDateFormat = AppUtils.compactDateTimeAltFormat;
                    SimpleDateFormat toDateFormat = AppUtils.minuteAltFormat;
                    String dateTime = AppUtils.convertDateFormat(fromDateFormat,
                                                                 toDateFormat,
                                                                 voucherUsedHistory.getTrans_date() +
                                                                 voucherUsedHistory.getTrans_time());
                    // The minute-level result is placed into a labeled format resource. The
                    // counter and process code use their own resources the same way.
                    String dateAndTime = context.getString(2131821552, dateTime);
                    ((TextView) historyDataViewHolder.binding.dateTimeText).setText(dateAndTime);

                    String processCode = context.getString(2131821550,
                                                           voucherUsedHistory.getProcess_code());
                    ((TextView) historyDataViewHolder.binding.processText).setText(processCode);
                }
                // This is the last branch. Nothing in it sets a click listener, so history rows
                // are display only.
                break;
        }
    }

    ///endregion
}
