/*
 * Builds a button row in code, with no layout file. The vertical root, which is itemView, holds a
 * clickable RelativeLayout whose background is a rounded GradientDrawable. Centred inside that box
 * is a horizontal strip holding the icon and the label. Sizes are given in dp or sp and turned
 * into pixels through the display density. Several public fields name the same view: label,
 * titleView, titleText and textView are one TextView, and container and layout are one box.
 */
package formrows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A button row of a form: a rounded, coloured box with a centred label and an optional icon in
 * front of it. Kind 0 is filled; kind 1 is outlined.
 */
public class CardButtonRow extends RecyclerView.ViewHolder {

    /**
     * Only 1 gives the outline; any other value gives the filled box.
     */
    public final int kind;
    public final LinearLayout root;
    /** The clickable box. */
    public final RelativeLayout container;
    public final RelativeLayout layout;
    /** The box's shape; callers set its colour. */
    public final GradientDrawable background;
    /**
     * Starts hidden and is shown only by setIconRes.
     */
    public final ImageView icon;
    public final TextView label;
    public final TextView titleView;
    public final TextView titleText;
    public final TextView textView;

    public CardButtonRow (Context context, int kind) {
        super(new LinearLayout(context));
        this.kind = kind;
        // Pixels per dp. At density 2.0 the corner radius is 16 px, the icon gap is 16 px and the
        // outline is 2 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout rootLayout = (LinearLayout) this.itemView;
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams, because the root sits directly inside the RecyclerView.
        rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.root = rootLayout;

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(8 * density);
        // Kind 1 gets a transparent fill and a 1 dp grey stroke. Math.round keeps the stroke at
        // least 1 px at low density: 0.75 gives 1 px and 1.5 gives 2 px.
        if (kind == 1) {
            shape.setColor(Color.TRANSPARENT);
            shape.setStroke(Math.round(density), Color.GRAY);
        } else {
            shape.setColor(Color.GRAY);
        }
        // The box uses this same drawable instance, so colours set on it later show on the box.
        this.background = shape;

        RelativeLayout box = new RelativeLayout(context);
        box.setBackground(shape);
        // Makes the box take clicks and show its pressed state.
        box.setClickable(true);
        rootLayout.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.container = box;
        this.layout = box;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centres the strip both ways, so the label stays centred whether or not the icon shows.
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        box.addView(content, contentParams);

        ImageView iconView = new ImageView(context);
        // A GONE view takes no space, so its right margin does not push the label aside.
        iconView.setVisibility(View.GONE);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = Math.round(8 * density);
        content.addView(iconView, iconParams);
        this.icon = iconView;

        TextView labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        // Sized in sp, so the text follows the user's font scale.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.label = labelView;
        this.titleView = labelView;
        this.titleText = labelView;
        this.textView = labelView;
    }

    /** Shows {@code drawableRes} in front of the label. */
    public void setIconRes (int drawableRes) {
        // Sets the image first and then shows the view. No method in this class hides the icon
        // again.
        this.icon.setImageResource(drawableRes);
        this.icon.setVisibility(View.VISIBLE);
    }
}
