/*
 * Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Bigkoo/contrarywind
 * Android-PickerView), which no registry here serves. The app's implementations take the three
 * selected positions only, so the stand-in passes no view.
 */
package com.bigkoo.pickerview.listener;

/**
 * Told the selected positions of the picker's wheels when the user confirms.
 */
public interface OnOptionsSelectListener {

    /** Positions in the first, second and third wheel; 0 for a wheel that is not shown. */
    void onOptionsSelect (int options1, int options2, int options3);
}
