package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list value of the script engine, as a statement block: elements may be missing (null), and
 * {@link #A} walks the indices of the present ones in order.
 */
public final class f_2 implements o_2 {
    public final List<o_2> elements;

    public f_2() {
        this.elements = new ArrayList<>();
    }

    public f_2(List<o_2> elements) {
        this.elements = new ArrayList<>(elements);
    }

    /** The indices of the present elements, in ascending order. */
    public Iterator<Integer> A() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) != null) {
                indices.add(i);
            }
        }
        return indices.iterator();
    }

    /** The element at index, or the undefined value when it is missing or out of range. */
    public o_2 t(Integer index) {
        if (index == null || index < 0 || index >= elements.size()) {
            return o_2.f;
        }
        o_2 element = elements.get(index);
        return element == null ? o_2.f : element;
    }

    public void add(o_2 element) {
        elements.add(element);
    }
}
