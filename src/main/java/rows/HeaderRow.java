/*
 * Builds a form row entirely in code: a vertical root holds a ConstraintLayout frame, whose
 * horizontal strip holds, in order, a hidden check box, a weighted content column with the title
 * and a hidden subtitle, an end-aligned value, a hidden icon and a hidden arrow. Several fields
 * point at the same view: title, titleText, titleView, labelView and textView are one TextView,
 * and valueView, valueText, value and statusView are another. Callers set text through the setters
 * and then call refresh or inflate, so that visibility follows content. init, applyStyle and the
 * click setters act on the views once the constructor has built them.
 */
package rows;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ParkingInfoCallback;

/**
 * A labelled row of a form: an optional check box, a title with an optional subtitle, a value
 * and a trailing icon. Kind 0 is a menu or label/value row; kind 1 and 2 are rows whose action
 * area is clicked on its own.
 */
public class HeaderRow extends RecyclerView.ViewHolder {

    public final int kind;
    public final Context context;
    /** The row's own view, the same as itemView. */
    public final LinearLayout rootView;
    public final ConstraintLayout layout;
    /** The horizontal strip that holds the row's parts. */
    public final LinearLayout container;
    public final LinearLayout contentArea;
    public final CheckBox checkView;
    /**
     * Unlike its aliases, titleView is not final; reassigning it moves where setLabelRes and
     * applyStyle write, while titleText, title, labelView and textView keep the original view.
     */
    public TextView titleView;
    public final TextView titleText;
    public final TextView title;
    public final TextView labelView;
    public final TextView textView;
    public final TextView subtitleText;
    public final TextView valueView;
    public final TextView valueText;
    public final TextView value;
    public final TextView statusView;
    public final ImageView iconView;
    public final ImageView arrowView;
    /** The part of the row that takes clicks: the whole strip. */
    public View actionLayout;

    public HeaderRow (Context context, int kind) {
        super(new LinearLayout(context));
        this.kind = kind;
        this.context = context;
        // Converts dp to pixels for the margins below: at density 2.0, 8 dp becomes
        // Math.round(16.0) = 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout rootLayout = (LinearLayout) this.itemView;
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.rootView = rootLayout;

        ConstraintLayout frame = new ConstraintLayout(context);
        rootLayout.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.layout = frame;

        LinearLayout strip = new LinearLayout(context);
        strip.setId(2131297773);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        ConstraintLayout.LayoutParams stripParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Pins the strip to the frame's top and start edges, so it fills the frame from its
        // top-left corner.
        stripParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        stripParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        frame.addView(strip, stripParams);
        this.container = strip;
        // Clicks start out covering the whole strip; as the field is not final, assigning another
        // view before setOnRowClickListener moves the click target.
        this.actionLayout = strip;

        CheckBox check = new CheckBox(context);
        // GONE takes no space, so the content column starts at the strip's start until the check
        // box is shown.
        check.setVisibility(View.GONE);
        strip.addView(check, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.checkView = check;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 gives the content column all the width left after the value, icon
        // and arrow take their natural size, so a long title wraps rather than pushing the value
        // off the row.
        strip.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        this.contentArea = content;

        TextView titleLine = new TextView(context);
        titleLine.setId(2131297079);
        titleLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.addView(titleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.titleView = titleLine;
        this.titleText = titleLine;
        this.title = titleLine;
        this.labelView = titleLine;
        this.textView = titleLine;

        TextView subtitleLine = new TextView(context);
        subtitleLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Stays hidden until setSubtitle or refresh finds text in it.
        subtitleLine.setVisibility(View.GONE);
        content.addView(subtitleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.subtitleText = subtitleLine;

        TextView valueLine = new TextView(context);
        valueLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        valueLine.setGravity(Gravity.END);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps a gap between the title column and the value; the icon gets the same gap below.
        valueParams.leftMargin = Math.round(8 * density);
        strip.addView(valueLine, valueParams);
        this.valueView = valueLine;
        this.valueText = valueLine;
        this.value = valueLine;
        this.statusView = valueLine;

        ImageView icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.leftMargin = Math.round(8 * density);
        strip.addView(icon, iconParams);
        this.iconView = icon;

        ImageView arrow = new ImageView(context);
        arrow.setVisibility(View.GONE);
        strip.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.arrowView = arrow;
    }

    /** Readies the trailing icon, which callers then give an image. */
    public void init () {
        // Only the icon is made visible; the arrow stays GONE.
        this.iconView.setVisibility(View.VISIBLE);
    }

    /** Keeps the title on one line and the value at the end of the row. */
    public void applyStyle () {
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Replaces the END-only gravity set in the constructor, so a value in a taller row also
        // sits centred vertically.
        this.valueView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    /** Hides the subtitle and value while they are empty, and shows them once they are not. */
    public void refresh () {
        // TextUtils.isEmpty treats both null and "" as empty, so clearing a text hides its view on
        // the next refresh.
        this.subtitleText.setVisibility(TextUtils.isEmpty(this.subtitleText.getText()) ? View.GONE : View.VISIBLE);
        this.valueView.setVisibility(TextUtils.isEmpty(this.valueView.getText()) ? View.GONE : View.VISIBLE);
    }

    /** Lays out the row anew after its parts changed. */
    public void inflate () {
        refresh();
        // Visibility changes alter the strip's measured size, so the root is asked to lay out
        // again.
        this.rootView.requestLayout();
    }

    public void setValue (CharSequence text) {
        this.valueView.setText(text);
        // The value is shown even for empty text; a later refresh or inflate hides it again while
        // it is empty.
        this.valueView.setVisibility(View.VISIBLE);
    }

    public void setLabelRes (int stringRes) {
        // Writes through titleView, so the other title aliases see the text only while titleView
        // still points at their view.
        this.titleView.setText(stringRes);
    }

    public void setSubtitle (CharSequence text) {
        this.subtitleText.setText(text);
        // setSubtitle("") or setSubtitle(null) hides the line; any non-empty text shows it.
        this.subtitleText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Runs {@code callback} when the row is clicked. */
    public void setOnRowClickListener (final ParkingInfoCallback callback) {
        // A view keeps one click listener, so each call replaces the callback set before.
        this.actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                callback.onAction();
            }
        });
    }

    /** Same as {@link #setOnRowClickListener}. */
    public void setOnItemClickListener (ParkingInfoCallback callback) {
        // Any listener set here also replaces one set through setOnRowClickListener, as both land
        // on actionLayout.
        setOnRowClickListener(callback);
    }
}
