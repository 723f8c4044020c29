package B;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * The constraints parsed from a ConstraintSet file, keyed by view id (c). {@link #d} opens a
 * constraint from the attributes of its Constraint, ConstraintOverride, Guideline or Barrier
 * tag; the tag's own attributes go to its layout section.
 */
public final class n_2 {
    public final HashMap<Integer, i_2> c = new HashMap<>();

    public static i_2 d(Context context, AttributeSet attrs, boolean override) {
        i_2 constraint = new i_2();
        constraint.override = override;
        int count = attrs.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if ("id".equals(attrs.getAttributeName(i))) {
                constraint.a = attrs.getAttributeResourceValue(i, -1);
                if (constraint.a == -1) {
                    String value = attrs.getAttributeValue(i);
                    if (value != null && value.contains("/")) {
                        constraint.a = context.getResources().getIdentifier(value.substring(value.indexOf('/') + 1), "id",
                                context.getPackageName());
                    }
                }
            }
        }
        constraint.d.a(context, attrs);
        return constraint;
    }

    public i_2 get(int viewId) {
        return c.get(viewId);
    }
}
