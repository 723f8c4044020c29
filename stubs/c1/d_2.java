/*
 * Stand-in for Android-PickerView's WheelOptions (the linked wheels of an options picker), under
 * the name the code uses; no registry here serves the library.
 */
package c1;

import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * The linked wheels of an options picker: the second wheel shows the sub-list of the item chosen
 * on the first one.
 */
public class d_2 {
    /** The first wheel. */
    public WheelView a;
    /** The second wheel, whose items follow the first wheel's choice. */
    public WheelView b;
    /** Items of the second wheel, one list per item of the first wheel; null with one wheel only. */
    public List e;

    public d_2(WheelView first, WheelView second, List secondItems) {
        this.a = first;
        this.b = second;
        this.e = secondItems;
    }
}
