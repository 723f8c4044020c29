/*
 * Keeps a select-all check box in step with one list of check boxes in a CouponFilterDialog. When
 * any watched box changes and is now unchecked, the select-all box is cleared first. The
 * select-all box is then checked again when the number of boxes passing the GeneralMapper(17)
 * filter equals the size of the given list. Mode 0 counts the schedule boxes and any other mode
 * counts the coupon boxes.
 */
package app.ui.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import app.functions.GeneralMapper;
import com.annimon.stream.Stream;
import app.filter.CouponFilterDialog;

public final class CheckAllChangeListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * A value of 0 selects group.scheduleCheckBoxes; any other value selects
     * group.couponCheckBoxes.
     */
    public final int mode;
    /**
     * Only its size is read, as the full count that the filtered boxes must reach.
     */
    public final List items;
    public final CouponFilterDialog group;
    public final CheckBox selectAllBox;

    public CheckAllChangeListener(final CouponFilterDialog group, final CheckBox checkBox, final List list, final int i)
    {
        this.mode = i;
        this.group = group;
        this.selectAllBox = checkBox;
        this.items = list;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b)
    {
        CouponFilterDialog group = this.group;
        boolean checked = compoundButton.isChecked();
        CompoundButton checkBoxSelectAll = selectAllBox;
        if (!checked)
            checkBoxSelectAll.setChecked(false);
        switch (mode)
        {
            case 0:
                {
                    final GeneralMapper checkedFilter = new GeneralMapper(17);
                    // Example: with 3 items and 3 boxes passing the filter, select-all is checked;
                    // with 2 it keeps whatever state the step above left.
                    if (Stream.of((ArrayList) group.scheduleCheckBoxes).filter(checkedFilter).toList().size() == this.items.size())
                        checkBoxSelectAll.setChecked(true);
                    break;
                }
            default:
                {
                    final GeneralMapper checkedFilter = new GeneralMapper(17);
                    if (Stream.of((ArrayList) group.couponCheckBoxes).filter(checkedFilter).toList().size() == this.items.size())
                        checkBoxSelectAll.setChecked(true);
                    break;
                }
        }
    }
}
