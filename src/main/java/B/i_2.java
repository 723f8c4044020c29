package B;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * One parsed constraint of a constraint set file: the view id (a), the attributes of its
 * PropertySet (b), Motion (c), Layout (d) and Transform (e) tags, and its custom attributes (f).
 */
public final class i_2 {

    /** The attributes of one tag, by name, as the file gives them. */
    public static class Section {
        public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

        /** Records every attribute of attrs; a repeated name keeps the later value. */
        public void a(Context context, AttributeSet attrs) {
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    /** The layout section, which also says whether the view is a guideline or a barrier. */
    public static final class LayoutSection extends Section {
        /** Whether the constraint is a Guideline. */
        public boolean a;
        /** 1 when the constraint is a Barrier, 0 otherwise. */
        public int h0;
    }

    /** The view id, -1 until known. */
    public int a = -1;
    public final Section b = new Section();
    public final Section c = new Section();
    public final LayoutSection d = new LayoutSection();
    public final Section e = new Section();
    public final HashMap<String, ConstraintAttribute> f = new HashMap<>();
    /** Whether this constraint overrides an earlier one instead of replacing it. */
    public boolean override;
}
