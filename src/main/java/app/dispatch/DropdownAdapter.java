/*
 * Array adapter for a StoreChangeCallback dropdown that highlights the entry matching the field's
 * current text. updateColors derives a pressed-only ripple and a state-dependent background tint
 * from the owner's selectedRippleColor and selectedItemColor, and getView reads those two cached
 * lists. The constructor computes them once, so updateColors must be called again after the
 * owner's colors change.
 */
package app.dispatch;

import viewcompat.ContentInfoHelper;

import androidx.core.graphics.ColorUtils;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class DropdownAdapter extends ArrayAdapter {

    public ColorStateList rippleColor;
    public ColorStateList itemBackgroundTint;
    public final StoreChangeCallback owner;

    public DropdownAdapter(StoreChangeCallback owner, Context context, int i, String[] items) {
        super(context, i, items);
        this.owner = owner;
        updateColors();
    }

    public final void updateColors() {
        StoreChangeCallback materialAutoCompleteTextView = this.owner;
        ColorStateList colorStateList = materialAutoCompleteTextView.selectedRippleColor;
        ColorStateList colorStateListObj = null;
        if ((colorStateList != null) == false) {
            colorStateList = null;
        } else {
            // Keeps only the ripple's pressed color, with transparent (0) for every other state,
            // so the ripple shows on press only; a null selectedRippleColor leaves rippleColor
            // null.
            colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{colorStateList.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0});
        }
        this.rippleColor = colorStateList;
        // The tint exists only when both a selected color and a ripple color are set: selected and
        // hovered (unpressed) states get the ripple's color for that state composited over
        // selectedItemColor, and any other state gets selectedItemColor unchanged.
        if (materialAutoCompleteTextView.selectedItemColor != 0 && materialAutoCompleteTextView.selectedRippleColor != null) {
            int[] iArr = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] iArr2 = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int colorForState = materialAutoCompleteTextView.selectedRippleColor.getColorForState(iArr2, 0);
            int colorForState2 = materialAutoCompleteTextView.selectedRippleColor.getColorForState(iArr, 0);
            ColorStateList colorStateList2 = new ColorStateList(new int[][]{iArr2, iArr, new int[0]}, new int[]{ColorUtils.compositeColors(colorForState, materialAutoCompleteTextView.selectedItemColor), ColorUtils.compositeColors(colorForState2, materialAutoCompleteTextView.selectedItemColor), materialAutoCompleteTextView.selectedItemColor});
            colorStateListObj = colorStateList2;
        }
        this.itemBackgroundTint = colorStateListObj;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            StoreChangeCallback materialAutoCompleteTextView = this.owner;
            Drawable background = null;
            // Only the entry whose text equals the field's text gets a background; every other row
            // gets null, which also clears a highlight left on a recycled view.
            boolean contentEquals = materialAutoCompleteTextView.getText().toString().contentEquals(textView.getText());
            if (contentEquals && materialAutoCompleteTextView.selectedItemColor != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(materialAutoCompleteTextView.selectedItemColor);
                // A non-null rippleColor implies a non-null selectedRippleColor, and
                // selectedItemColor is nonzero here, so itemBackgroundTint was built as well.
                if (this.rippleColor != null) {
                    DrawableCompat.setTintList(colorDrawable, this.itemBackgroundTint);
                    background = new RippleDrawable(this.rippleColor, colorDrawable, null);
                } else {
                    background = colorDrawable;
                }
            }
            WeakHashMap weakHashMap = ContentInfoHelper.viewMap;
            textView.setBackground(background);
        }
        return view2;
    }
}
