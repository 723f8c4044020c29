/*
 * Stand-in for the item-selected listener of the contrarywind wheel view (Android-PickerView's
 * OnItemSelectedListener), under the name the code uses; no registry here serves the library.
 */
package R5;

/** Told the index of the item that a wheel settled on. */
public interface c_2 {
    void a(int index);
}
