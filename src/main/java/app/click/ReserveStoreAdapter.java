/*
 * Binds reservation store rows for a list. Each row shows an outlined, rounded brand logo and the
 * brand name, then either a strip of bookable time slots or a status text, depending on whether
 * the store's booking status is 1. The slot strip is sized from the row's measured width. On the
 * first bind that width is still 0, so SlotLayoutListener measures it after layout and fills the
 * strip then. Taps on a row, a slot or the trailing "more" label all go through
 * StoreClickListener, which gets its target from clickListener.
 */
package app.click;

import A0.Y_2;
import com.annimon.stream.IntStream;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.listeners.FooterViewHolder;
import app.ui.listeners.BaseRecyclerAdapter;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixvovo.globalmall.model.reservation.ReserveStoreListData;

public final class ReserveStoreAdapter extends BaseRecyclerAdapter {
    /**
     * Set by the owning fragment; while it is null, every tap in a row does nothing.
     */
    public Y_2 clickListener;
    /**
     * Pixel width of the slot strip, shared by all rows. 0 means not yet measured, and
     * SlotLayoutListener fills it in after the first layout.
     */
    public int containerWidth;
    /**
     * Fixed pixel width of one slot; it must be non-zero before any row binds, because
     * addTimeSlots divides by it.
     */
    public int slotWidth;
    /**
     * Minimum leftover width, in pixels, that keeps the last fitting slot when not every slot
     * fits.
     */
    public int spacing;

    public ReserveStoreAdapter(Context context) {
        super(context);
    }

    /**
     * Rebuilds the strip from scratch, because a recycled row still holds the slot views of the
     * store it showed before.
     */
    public final void addTimeSlots(final ReserveStoreListData store, final LinearLayout slotContainer) {
        if (slotContainer.getChildCount() > 0) {
            slotContainer.removeAllViews();
        }

        int maxSlotCount = store.getStoreBookingAvailableTimeList().size();
        // Counts how many slot widths fit, ignoring margins; for example, a 1000-pixel strip with
        // 200-pixel slots gives 5.
        int maxSlots = containerWidth / slotWidth;
        int margin = context.getResources().getDimensionPixelSize(R.dimen.booking_time_margin);
        int slotsToDisplay;
        // When not every slot fits, drop one more if the leftover width is below the spacing
        if (maxSlotCount > maxSlots) {
            // Takes the leftover after whole slots, minus one margin per slot. With 1000/200 and
            // 8-pixel margins this is 0 - 40 = -40, which is below any non-negative spacing, so 4
            // slots are shown.
            int remainingSpace = ((containerWidth % slotWidth) - maxSlots * margin);
            if (remainingSpace < spacing)
                slotsToDisplay = maxSlots - 1;
            else slotsToDisplay = maxSlots;
        } else {
            slotsToDisplay = maxSlotCount;
        }

        IntStream slotIndexRange;
        // A count of zero or less, such as maxSlots 0 dropping to -1, yields no slots instead of
        // an invalid range.
        if (slotsToDisplay <= 0) {
            slotIndexRange = IntStream.empty();
        } else {
            slotIndexRange = IntStream.rangeClosed(0, slotsToDisplay - 1);
        }

        while (slotIndexRange.iterator().hasNext()) {
            int i = slotIndexRange.iterator().nextInt();
            // Times are read by index from the store's list and cast to String.
            String string = (String) store.getStoreBookingAvailableTimeList().get(i);
            int textSize = context.getResources().getDimensionPixelSize(R.dimen.booking_time_text_size);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.lv_view_padding);
            // -2 is wrap-content height; the width is the fixed slot width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(slotWidth, -2);
            TextView slotTextView = new TextView(context);
            slotTextView.setLayoutParams(layoutParams);
            slotTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.input_border));
            slotTextView.setGravity(Gravity.CENTER);
            slotTextView.setPadding(0, padding, 0, padding);
            slotTextView.setText(string);
            slotTextView.setTextColor(ContextCompat.getColor(context, R.color.colorDividerDark));
            slotTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Every slot except the store's last listed time gets a right margin.
            if (i != (store.getStoreBookingAvailableTimeList().size() - 1)) {
                ((LinearLayout.LayoutParams) slotTextView.getLayoutParams()).rightMargin = margin;

            }
            // The String constructor gives the listener its slot-tap mode, which opens booking for
            // this store.
            slotTextView.setOnClickListener(new StoreClickListener(this, store, string));
            slotContainer.addView(slotTextView);
        }

        // The more label is added whenever the store has more times than fit, including when one
        // extra slot was dropped above. It uses mode 1, which opens booking without checking the
        // booking status.
        if (maxSlotCount > maxSlots) {
            TextView moreTextView = new TextView(context);
            moreTextView.setText(context.getString(R.string.booking_more));
            moreTextView.setOnClickListener(new StoreClickListener(this, store, 1));
            slotContainer.addView(moreTextView);
        }
    }

    /**
     * Every item reports view type 1.
     */
    @Override
    public final int getItemViewType() {
        return 1;
    }

    /**
     * Inflates the footer layout into a FooterViewHolder for the header position.
     */
    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_not_fix_footer, parent, false);
        FooterViewHolder holder = new FooterViewHolder(itemView);
        TextView errorMessage = (TextView) itemView.findViewById(R.id.tv_error_message);
        return holder;
    }

    /**
     * Expects data to be a ReserveStoreListData and holder to come from onCreateViewHolder; any
     * other types fail the casts.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ReserveStoreListData store = (ReserveStoreListData) data;
        ReserveStoreViewHolder viewHolder = (ReserveStoreViewHolder) holder;
        PreferenceHelper.loadImage(context, viewHolder.logo, store.getBrandImageUrl());
        // Default corner and edge treatments, with every corner rounded to 12.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
        builder.setTopLeftCornerSize(12.0f);
        builder.setBottomRightCornerSize(12.0f);
        builder.setBottomLeftCornerSize(12.0f);
        builder.setTopRightCornerSize(12.0f);
        ShapeAppearanceModel build = builder.build();
        ShapeableImageView roundedImageView = viewHolder.logo;
        roundedImageView.setShapeAppearanceModel(build);
        // A 1-pixel divider-colored stroke outlines the rounded logo.
        roundedImageView.setStrokeColor(ColorStateList.valueOf(context.getResources().getColor(R.color.colorDivider)));
        roundedImageView.setStrokeWidth(1.0f);
        viewHolder.brandName.setText(store.getBrandName());

        // Status 1 means the store takes bookings, so the icon and slots are shown. Any other
        // value hides both and shows the store's status text.
        if (store.getStoreBookingStatus() == 1) {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.statusText.setVisibility(View.GONE);
            viewHolder.slotContainer.setVisibility(View.VISIBLE);
            // The row width is only known after layout
            if (containerWidth == 0) {
                viewHolder.slotContainer.getViewTreeObserver().addOnGlobalLayoutListener(new SlotLayoutListener(this, viewHolder, store));
            } else {
                addTimeSlots(store, viewHolder.slotContainer);
            }
        } else {
            viewHolder.statusIcon.setVisibility(View.GONE);
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.slotContainer.setVisibility(View.GONE);
            viewHolder.statusText.setText(store.getStoreBookingStatusText(context));
        }

        // A tap on the row itself uses mode 0, which acts only when the booking status is 1.
        StoreClickListener clickListener = new StoreClickListener(this, store, 0);
        viewHolder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Looks up each view once and keeps it on the holder, so binding reads only holder fields.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_reserve_store, parent, false);
        ReserveStoreViewHolder holder = new ReserveStoreViewHolder(itemView);
        holder.logo = itemView.findViewById(R.id.sbiv_logo);
        holder.brandName = itemView.findViewById(R.id.tv_brand_name);
        holder.slotContainer = itemView.findViewById(R.id.ll_slot_container);
        holder.statusText = itemView.findViewById(R.id.tv_status);
        holder.statusIcon = itemView.findViewById(R.id.iv_status);
        return holder;
    }
}
