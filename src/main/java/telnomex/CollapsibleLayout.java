/*
 * Base LinearLayout for views that expand and collapse; subclasses report their state and return a
 * CollapsibleLayout from each change, allowing chained calls.
 */
package telnomex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class CollapsibleLayout extends LinearLayout {

   public CollapsibleLayout(final Context context, final AttributeSet attrs,
         final int defStyle) {
      super(context, attrs, defStyle);
   }

   public abstract boolean isExpanded();

   public abstract CollapsibleLayout expand();

   public abstract CollapsibleLayout collapse();

}
