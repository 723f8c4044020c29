/*
 * Builds and binds list rows for manual exchange offers. Each row's four text views are looked up
 * once when its holder is created and kept in a binding object. Binding sets the offer's event
 * name and date and a points-only or points-plus-cash label. It shows or hides one view by
 * comparing currentPoint with the offer's point cost, and attaches a click listener that carries
 * the offer. ExchangeFragment sets currentPoint before it adds items.
 */
package com.ixvovo.globalmall.exchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.velderel.ManualExchangeInfo;

import app.adapter.ActionClickListener;
import app.ui3.AppUtils;
import helpers.ProgressHelper;
import app.ui.listeners.BaseRecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * <p>此類別為手動兌換列表清單轉接器。</p>
 *
 * @see ManualExchangeViewHolder
 * @see ManualExchangeInfo
 */
public final class ManualExchangeAdapter extends BaseRecyclerAdapter {
    /**
     * The member's point balance; ExchangeFragment's refreshList sets it and clamps negatives to
     * 0.
     */
    public int currentPoint;
    public StoreSelectListener itemClickListener;

    public ManualExchangeAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View rootView = ProgressHelper.inflate(parent, R.layout.item_manual_exchange_info, parent, false);
        // id tracks the view being looked up, so the exception below names the first missing one.
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.sub_title;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle != null) {
                id = R.id.rewards;
                TextView rewards = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (rewards != null) {
                    id = R.id.remain_tip;
                    TextView remainTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (remainTip != null) {
                        return new ManualExchangeViewHolder(new com.facebook.c_2((CardView) rootView, title, subTitle, rewards, remainTip, 7));
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseViewHolder, @NonNull Object data) {
        ManualExchangeInfo info = (ManualExchangeInfo) data;
        if (baseViewHolder instanceof ManualExchangeViewHolder) {
            ManualExchangeViewHolder viewHolder = (ManualExchangeViewHolder) baseViewHolder;
            com.facebook.c_2 binding = viewHolder.binding;

            ((TextView) binding.s).setText(info.getEventName());
            ((TextView) binding.p).setText(info.getEventDate());

            // The default label shows only the point cost.
            String points = context.getString(R.string.exchange_points, AppUtils.numberFormat.format(info.getPackagePoint()));

            // Example: 500 points and 0 cash keep the points-only label; 500 points and 100 cash
            // switch to the combined label with both numbers formatted.
            if (info.getPackageCash() > 0) {
                points = context.getString(R.string.exchange_combined_points, AppUtils.numberFormat.format(info.getPackagePoint()), AppUtils.numberFormat.format(info.getPackageCash()));
            }
            ((TextView) binding.q).setText(points);

            ((TextView) binding.r).setVisibility(currentPoint < info.getPackagePoint() ? View.GONE : View.VISIBLE);

            // The view set just above is hidden only when currentPoint is below the cost: 300
            // against 500 hides it, and 300 against 300 shows it. The click listener then carries
            // this offer and the int 14.
            ActionClickListener clickListener = new ActionClickListener(this, 14, info);
            ((CardView) binding.o).setOnClickListener(clickListener);

        }
    }

}
