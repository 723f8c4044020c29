/*
 * Copies the state of a select-all check box onto every box in one list of a CouponFilterDialog
 * when it is clicked. Mode 0 uses the schedule boxes and any other mode the coupon boxes. It works
 * in the opposite direction to CheckAllChangeListener, which updates the select-all box from the
 * list.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Iterator;

import com.annimon.stream.Stream;
import app.filter.CouponFilterDialog;

public final class SelectAllClickListener implements View.OnClickListener
{
    public final CouponFilterDialog group;
    public final CheckBox selectAllBox;
    public final int mode;

    public SelectAllClickListener(final CouponFilterDialog group, final CheckBox checkBox, final int i)
    {
        this.mode = i;
        this.group = group;
        selectAllBox = checkBox;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0:
                {
                    final Iterator iterator = Stream.of((ArrayList) group.scheduleCheckBoxes).iterator();
                    // The select-all state is read at click time, after CheckBox has already
                    // toggled itself. setChecked notifies any change listener set on each box.
                    while (iterator.hasNext())
                        ((CheckBox) iterator.next()).setChecked(selectAllBox.isChecked());

                    break;
                }
            default:
                {
                    final Iterator iterator = Stream.of((ArrayList) group.couponCheckBoxes).iterator();
                    while (iterator.hasNext())
                        ((CheckBox) iterator.next()).setChecked(selectAllBox.isChecked());
                    break;
                }
        }

    }

}
