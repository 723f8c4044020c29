/*
 * Applies the coupon filter sheet when the user confirms. It builds a summary label from the
 * chosen shop, the schedule boxes and the coupon boxes, and writes it to the filter bar of the
 * MyCouponListFragment reached through presenter.dispatcher.target. It then requests that
 * fragment's coupons with the selected codes and closes the sheet. Selected boxes are those that
 * pass GeneralMapper(17). GeneralMapper(18) maps each one to a CharSequence for the label, and
 * (15) and (16) give the store and channel codes.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.member.ui.CallbackDispatcher;
import app.dispatch.DispatcherHolder;
import app.functions.GeneralMapper;
import com.annimon.stream.Stream;
import app.voucher.MyCouponListFragment;
import app.filter.CouponFilterDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SummaryConfirmClickListener implements View.OnClickListener
{
    public final CouponFilterDialog group;
    public final DispatcherHolder presenter;
    public final FragmentActivity context;
    /**
     * This is the full schedule item list; only its size is compared, to tell whether every
     * schedule box is selected.
     */
    public final List allItems;
    /**
     * This is the full coupon item list, used the same way for the coupon boxes.
     */
    public final List allSubItems;

    public SummaryConfirmClickListener(final CouponFilterDialog n, final DispatcherHolder o, final FragmentActivity p, final List q, final List r)
    {
        this.group = n;
        this.presenter = o;
        this.context = p;
        this.allItems = q;
        this.allSubItems = r;
    }

    @Override
    public final void onClick(final View view)
    {
        final CouponFilterDialog group = this.group;
        final DispatcherHolder presenter = this.presenter;
        final Context context = this.context;
        String textB;
        // Shop code "0" gets a format string filled with a resource string instead of a shop name
        // lookup.
        if (!TextUtils.equals((String) group.selectedShopCode, "0"))
            textB = PreferenceHelper.getShopName(context, (String) group.selectedShopCode);
        else
            textB = context.getString(2131821502, context.getString(2131821587));
        String textA;
        final ArrayList c = (ArrayList) group.scheduleCheckBoxes;
        final ArrayList n = (ArrayList) Stream.of(c).filter(new GeneralMapper(17)).toList();
        // No selection leaves textA empty and a full selection uses one resource string. A partial
        // selection joins the mapped texts with "、", so A and B give "A、B".
        if (n.size() > 0)
        {
            if (this.allItems.size() == n.size())
            {
                textA = context.getString(2131821502, context.getString(2131821585));
            }
            else
            {
                final Iterator iterator = Stream.of(n).map(new GeneralMapper(18)).iterator();
                final StringBuilder builder = new StringBuilder();
                while (iterator.hasNext())
                {
                    final CharSequence charSequence = (CharSequence) iterator.next();
                    if (builder.length() > 0)
                        builder.append((CharSequence) "、");
                    else
                        builder.append((CharSequence) "");
                    builder.append(charSequence);
                }
                if (builder.length() != 0)
                    textA = builder.append((CharSequence) "").toString();
                else
                    textA = "";
            }
        }
        else
            textA = "";
        String textC = "";
        final ArrayList d = (ArrayList) group.couponCheckBoxes;
        final ArrayList n2 = (ArrayList) Stream.of(d).filter(new GeneralMapper(17)).toList();
        // The coupon boxes go through the same three cases to build textC, with the full-selection
        // test written as its opposite.
        if (n2.size() > 0)
        {
            if (this.allSubItems.size() != n2.size())
            {
                final Iterator iterator = Stream.of(n2).map(new GeneralMapper(18)).iterator();
                final StringBuilder builder = new StringBuilder();
                while (iterator.hasNext())
                {
                    final CharSequence charSequence2 = (CharSequence) iterator.next();
                    if (builder.length() > 0)
                        builder.append((CharSequence) "、");
                    else
                        builder.append((CharSequence) "");
                    builder.append(charSequence2);
                }
                if (builder.length() != 0)
                    textC = builder.append((CharSequence) "").toString();
            }
            else
                textC = context.getString(2131821502, context.getString(2131821519));
        }
        final CallbackDispatcher dispatcher = (CallbackDispatcher) presenter.dispatcher;
        // Example: shop S, textA "A、B" and an empty textC give "S、A、B"; when both are empty the
        // label is just "S".
        if (!TextUtils.isEmpty(textA) && !TextUtils.isEmpty(textC))
            textB = textB + "、" + textA + "、" + textC;
        else if (!TextUtils.isEmpty(textA) || !TextUtils.isEmpty(textC))
            textB = textB + "、" + textA + textC;
        // The summary TextView is reached through the fragment's filter bar binding, field p.
        TextView sum_tv = (TextView) ((I1_2) ((MyCouponListFragment) dispatcher.target).binding.filterBar).p;
        sum_tv.setText(textB);

        // The request uses the current box states, filtered again here instead of reusing the
        // lists built for the label.
        final String shopCode = (String) group.selectedShopCode;
        final ArrayList storeCodes = (ArrayList) Stream.of(c).filter(new GeneralMapper(17)).map(new GeneralMapper(15)).toList();
        final ArrayList channelCodes = (ArrayList) Stream.of(d).filter(new GeneralMapper(17)).map(new GeneralMapper(16)).toList();
        MyCouponListFragment.requestMyCoupons((MyCouponListFragment) dispatcher.target, shopCode, storeCodes, channelCodes);

        // The sheet is dismissed last, after the request has been issued.
        BottomSheetDialog bottomSheet = (BottomSheetDialog) group.dialog;
        if (bottomSheet != null && bottomSheet.isShowing())
            bottomSheet.dismiss();
    }

}
