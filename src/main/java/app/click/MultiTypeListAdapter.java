/*
 * Adapter over one items list, where mode fixes the kind of row. Mode 0 binds FoodListInfo rows
 * with a phone button. Mode 1 binds FoodListInfo rows and hides those that have no booking
 * delivery value. Mode 2 binds WalletTxnHistoryListData records as date headers or transaction
 * cards. Modes 0 and 1 create data rows through createDataHolder and take view types from the base
 * class, while mode 2 overrides getItemViewType and onCreateViewHolder itself. Callers set items
 * and context after construction and call refresh when items change.
 */
package app.click;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ActionClickListener;
import helpers.ProgressHelper;
import androidx.fragment.app.FragmentActivity;
import app.recycler.HeaderFooterAdapter;
import app.recycler.HeaderHolder;
import app.setting.listeners.MultiActionClickListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.food.FoodListInfo;
import com.ixvovo.globalmall.model.wallet.WalletTxnHistoryListData;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import wallet.CardInfoViewHolder;
import wallet.TextViewHolder;

import java.util.ArrayList;

public final class MultiTypeListAdapter extends HeaderFooterAdapter {

    /**
     * Chooses the branch in every override. A value other than 0, 1 or 2 falls into the default
     * branches, so its rows are bound as wallet records.
     */
    public final int mode;

    public MultiTypeListAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Holds FoodListInfo records in modes 0 and 1 and WalletTxnHistoryListData records in mode 2;
     * the bind casts fail on any other type. getDataCount reads its size without a null check, so
     * it must be set before the list lays out.
     */
    public ArrayList items;
    /**
     * In modes 0 and 1 this is cast to FragmentActivity on every bind, so it must be one. In mode 2 it
     * supplies the inflater for transaction rows.
     */
    public Context context;

    private void releaseViewHolder(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            default:
                return super.getItemViewType(position);
            case 2:
                // With no items this returns 0. Otherwise each record supplies its own type: 123
                // for a date header, and 456, which the bind code treats as a transaction card.
                return getItemCount() == 0 ? 0 : ((WalletTxnHistoryListData) items.get(position)).getViewType();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (mode) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only mode 2 builds its rows here; every other mode defers to the base class.
        switch (mode) {

            case 2: {
                HeaderHolder holder;

                // 123 is the date header row, any other type is a transaction row
                if (viewType == 123) {
                    View view = ProgressHelper.inflate(parent, R.layout.wallet_view_set_txn_date, parent, false);
                    TextViewHolder textViewHolder = new TextViewHolder(view);
                    holder = textViewHolder;
                    textViewHolder.label = view.findViewById(R.id.lblTitle);
                } else {
                    // Transaction rows inflate from context, so context must be set in mode 2 as
                    // well.
                    View view = LayoutInflater.from(context).inflate(R.layout.wallet_card_view_item, parent,
                            false);
                    CardInfoViewHolder cardHolder = new CardInfoViewHolder(view);
                    holder = cardHolder;
                    cardHolder.cardTitle = view.findViewById(R.id.txtCardTitle);
                    cardHolder.cardSubtitle = view.findViewById(R.id.txtSubtitle);
                    cardHolder.cardIssuer = view.findViewById(R.id.txtIssuedBy);
                    cardHolder.cardExpiry = view.findViewById(R.id.txtExpiry);
                    cardHolder.cardStatus = view.findViewById(R.id.txtStatus);
                    cardHolder.cardFooter = view.findViewById(R.id.txtFooterInfo);
                }
                return holder;
            }

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }


    /**
     * Modes 0 and 1 bind only rows of view type 0 and leave any other type untouched. Any other
     * mode binds wallet records and checks the type against 123 and 456 separately, so a record of
     * neither type is left unbound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        switch (mode) {

            case 0: {
                int viewType = getItemViewType(position);

                if (viewType == 0) {
                    FoodItemViewHolder viewHolder = (FoodItemViewHolder) baseViewHolder;
                    FoodListInfo info = (FoodListInfo) items.get(position);

                    ShapeableImageView shapeImageView = viewHolder.image;
                    String imageUrl = info.getImageUrl();
                    // This cast fails if context was set to anything other than an FragmentActivity.
                    FragmentActivity activity = (FragmentActivity) context;
                    PreferenceHelper.loadImage(activity, shapeImageView, imageUrl);
                    // Zero-sized default corners and edges, then 12px rounding on every corner
                    ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder();
                    shapeBuilder.setTopLeftCorner(new CornerTreatment());
                    shapeBuilder.setTopRightCorner(new CornerTreatment());
                    shapeBuilder.setBottomRightCorner(new CornerTreatment());
                    shapeBuilder.setBottomLeftCorner(new CornerTreatment());
                    shapeBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(0.0f));
                    shapeBuilder.setTopRightCornerSize(new AbsoluteCornerSize(0.0f));
                    shapeBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(0.0f));
                    shapeBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(0.0f));
                    shapeBuilder.setTopEdge(new EdgeTreatment());
                    shapeBuilder.setRightEdge(new EdgeTreatment());
                    shapeBuilder.setBottomEdge(new EdgeTreatment());
                    shapeBuilder.setLeftEdge(new EdgeTreatment());
                    shapeBuilder.setTopLeftCornerSize(12.0f);
                    shapeBuilder.setTopRightCornerSize(12.0f);
                    shapeBuilder.setBottomRightCornerSize(12.0f);
                    shapeBuilder.setBottomLeftCornerSize(12.0f);
                    ShapeAppearanceModel shapeAppearanceModel = shapeBuilder.build();
                    shapeImageView.setShapeAppearanceModel(shapeAppearanceModel);
                    // A 1-pixel stroke in the color_lightGrey_alpha20 color outlines the rounded
                    // image.
                    shapeImageView.setStrokeColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.color_lightGrey_alpha20)));
                    shapeImageView.setStrokeWidth(1.0f);

                    viewHolder.name.setText(info.getName());
                    viewHolder.floorName.setText(info.getFloor_name());

                    // The phone icon shows only when a contact number is present; TextUtils treats
                    // null as empty. The listener below is attached either way.
                    if (!TextUtils.isEmpty(info.getContact_tel())) {
                        viewHolder.phoneIcon.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.phoneIcon.setVisibility(View.GONE);
                    }
                    // Action 18 carries this row's info. The whole row gets a
                    // MultiActionClickListener built from only the number 8, with no row data.
                    viewHolder.phoneIcon.setOnClickListener(new ActionClickListener(this, 18, info));
                    viewHolder.itemView.setOnClickListener(new MultiActionClickListener(8));
                }
            }
            break;

            case 1: {
                int viewType = getItemViewType(position);

                if (viewType == 0) {

                    FoodItemViewHolder2 viewHolder = (FoodItemViewHolder2) baseViewHolder;
                    FoodListInfo info = (FoodListInfo) items.get(position);

                    // A row with a null or empty booking delivery value is hidden with GONE rather
                    // than removed, so it still counts in getDataCount and keeps its position.
                    if (!TextUtils.isEmpty(info.getBooking_delivery())) {
                        ShapeableImageView shapeImageView = viewHolder.image;
                        // Uses the same 12-pixel rounded shape as mode 0 but no stroke, and the
                        // phone icon is always hidden here.
                        PreferenceHelper.loadImage((FragmentActivity) context, shapeImageView, info.getImageUrl());
                        ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder();
                        shapeBuilder.setTopLeftCorner(new CornerTreatment());
                        shapeBuilder.setTopRightCorner(new CornerTreatment());
                        shapeBuilder.setBottomRightCorner(new CornerTreatment());
                        shapeBuilder.setBottomLeftCorner(new CornerTreatment());
                        shapeBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(0.0f));
                        shapeBuilder.setTopRightCornerSize(new AbsoluteCornerSize(0.0f));
                        shapeBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(0.0f));
                        shapeBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(0.0f));
                        shapeBuilder.setTopEdge(new EdgeTreatment());
                        shapeBuilder.setRightEdge(new EdgeTreatment());
                        shapeBuilder.setBottomEdge(new EdgeTreatment());
                        shapeBuilder.setLeftEdge(new EdgeTreatment());
                        shapeBuilder.setTopLeftCornerSize(12.0f);
                        shapeBuilder.setTopRightCornerSize(12.0f);
                        shapeBuilder.setBottomRightCornerSize(12.0f);
                        shapeBuilder.setBottomLeftCornerSize(12.0f);
                        ShapeAppearanceModel shapeAppearanceModel = shapeBuilder.build();
                        viewHolder.image.setShapeAppearanceModel(shapeAppearanceModel);

                        viewHolder.name.setText(info.getName());
                        viewHolder.floorName.setText(info.getFloor_name());
                        viewHolder.phoneIcon.setVisibility(View.GONE);
                        // Tapping the row fires action 19 with this row's info.
                        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, 19, info));
                        // This branch is reached only when the value is not empty, so the booking
                        // icon always ends up visible here.
                        viewHolder.bookingIcon.setVisibility(info.getBooking_delivery().isEmpty() ? View.GONE : View.VISIBLE);
                        // Setting VISIBLE again is needed because a recycled holder may still be
                        // hidden from an earlier row that had no booking value.
                        viewHolder.itemView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.itemView.setVisibility(View.GONE);
                    }
                }
            }
            break;

            default: {
                // The record is read before the type checks, so every position passed here must
                // index into items.
                WalletTxnHistoryListData record = (WalletTxnHistoryListData) items.get(position);

                if (getItemViewType(position) == 123) {
                    TextViewHolder viewHolder = (TextViewHolder) baseViewHolder;
                    viewHolder.label.setText(record.getTitle());
                }

                if (getItemViewType(position) == 456) {
                    // Card fields are filled from the transaction record: the title gets the cost,
                    // the subtitle the record title, the issuer the pay type, the expiry the pay
                    // number, the status the pay date and the footer the pay shop.
                    CardInfoViewHolder cardHolder = (CardInfoViewHolder) baseViewHolder;
                    cardHolder.cardSubtitle.setText(record.getTitle());
                    cardHolder.cardTitle.setText(record.getCost());
                    cardHolder.cardIssuer.setText(record.getPayType());
                    cardHolder.cardExpiry.setText(record.getPayNumber());
                    cardHolder.cardStatus.setText(record.getPayDate());
                    cardHolder.cardFooter.setText(record.getPayShop());

                }
                break;
            }
        }
    }

    /**
     * Every branch returns items.size(), so the count does not depend on mode.
     */
    @Override
    public final int getDataCount() {

        switch (mode) {

            case 0: {
                return items.size();
            }

            case 1: {
                return items.size();
            }

            default: {
                return items.size();
            }
        }
    }

    /**
     * Every mode wraps the given view in a plain HeaderHolder.
     */
    @Override
    public final HeaderHolder createHeaderHolder(View view) {
        HeaderHolder viewHolder = null;
        switch (mode) {

            case 0: {
                viewHolder = new HeaderHolder(view);
                break;

            }
            case 1: {
                viewHolder = new HeaderHolder(view);
                break;
            }
            default: {
                viewHolder = new HeaderHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Same as the header: every mode gets a plain HeaderHolder around the view.
     */
    @Override
    public final HeaderHolder createFooterHolder(View view) {
        HeaderHolder viewHolder = null;
        switch (mode) {

            case 0: {
                viewHolder = new HeaderHolder(view);
                break;


            }
            case 1: {
                viewHolder = new HeaderHolder(view);
                break;

            }
            default: {
                viewHolder = new HeaderHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Modes 0 and 1 inflate the same row layout and fill the holder's fields from it; mode 1 also
     * looks up the delivery icon. Any other mode returns null.
     */
    @Override
    public final RecyclerView.ViewHolder createDataHolder(ViewGroup parent) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (mode) {

            case 0: {
                View row = ProgressHelper.inflate(parent, R.layout.fragment_food_store_list_item, parent, false);

                FoodItemViewHolder viewHolder1 = new FoodItemViewHolder(row);

                viewHolder1.image = row.findViewById(R.id.imgLogo);
                viewHolder1.name = row.findViewById(R.id.txtTitle);
                viewHolder1.floorName = row.findViewById(R.id.txtHint);
                viewHolder1.phoneIcon = row.findViewById(R.id.btnPhone);

                viewHolder = viewHolder1;
                break;
            }
            case 1: {
                View row = ProgressHelper.inflate(parent, R.layout.fragment_food_store_list_item, parent, false);

                FoodItemViewHolder2 viewHolder1 = new FoodItemViewHolder2(row);

                viewHolder1.image = row.findViewById(R.id.imgLogo);
                viewHolder1.name = row.findViewById(R.id.txtTitle);
                viewHolder1.floorName = row.findViewById(R.id.txtHint);
                viewHolder1.phoneIcon = row.findViewById(R.id.btnPhone);
                viewHolder1.bookingIcon = row.findViewById(R.id.imgDelivery);

                viewHolder = viewHolder1;
                break;
            }

        }
        return viewHolder;
    }


    /** Redraws the list after items changed. */
    public final void refresh() {
        // Signals a full change, so every visible row is rebound and no item animations run.
        notifyDataSetChanged();
    }
}
