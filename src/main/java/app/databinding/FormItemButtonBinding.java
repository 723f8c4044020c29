/*
 * Creates every view in code rather than from a layout file and records each one on a single
 * binding object. Several fields are aliases that point at the same instance, so callers can use
 * whichever name they expect. Both factories share the private constructor and the helpers addIcon
 * and addText. The first adds its children to a parent that the caller supplies. The second builds
 * its own root, which the caller must attach.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import titlebar.TitleBarBinding;

/**
 * Views of two layouts that the app builds in code. {@link #inflate(LayoutInflater, ViewGroup)}
 * fills a form item with a label, an input strip (text field, clear icon, password toggle,
 * action and trailing icons) and an error line. {@link #inflate(LayoutInflater)} builds a
 * coupon detail screen: title bar, picture, title, dates, remaining count, tabs over a fragment
 * container, and the action button at the bottom. Views that a layout lacks are null.
 */
public final class FormItemButtonBinding {

    /**
     * For the form item this is the caller's parent, so every child added below lives directly in
     * it; for the detail screen it is the ConstraintLayout created here.
     */
    public final ViewGroup root;
    // form item
    public TextView labelText;
    /** The same label as {@link #labelText}. */
    public TextView label;
    public LinearLayout container;
    public EditText editText;
    /** The same field as {@link #editText}. */
    public EditText input;
    /** The same field as {@link #editText}: a value row's value, a search bar's query. */
    public EditText valueInput;
    public EditText searchInput;
    public ImageView clearIcon;
    public CheckBox passwordCheckBox;
    /** The same toggle as {@link #passwordCheckBox}. */
    public CheckBox toggle;
    public ImageView actionIcon;
    public ImageView trailingIcon;
    public ImageView endIcon;
    public TextView errorText;
    // detail screen
    /** The title bar, a {@link TitleBarBinding}. */
    public Object toolbar;
    public ImageView detailImage;
    public TextView titleText;
    public TextView dateText;
    public TextView leftText;
    public TabLayout tabLayout;
    public FrameLayout fragmentContainer;
    public Button actionButton;

    /**
     * Takes only the root; each factory then assigns its own group of the non-final fields, so the
     * other group stays null.
     */
    private FormItemButtonBinding (ViewGroup root) {
        this.root = root;
    }

    /** Builds the views of a form item inside {@code parent}, which becomes the root. */
    public static FormItemButtonBinding inflate (LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FormItemButtonBinding binding = new FormItemButtonBinding(parent);
        // Only a LinearLayout parent is switched to vertical, which stacks the label, the strip
        // and the error line; a parent of another type keeps its own arrangement.
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).setOrientation(LinearLayout.VERTICAL);
        }

        // The label is 14 sp and spans the full width above the input strip.
        TextView label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        parent.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.labelText = label;
        binding.label = label;

        // Centering vertically lines the icons up with the text field whatever their heights.
        LinearLayout strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams stripParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts a 4 dp gap to pixels: at density 2.75 that is Math.round(11.0) = 11 px between
        // the label and the strip.
        stripParams.topMargin = Math.round(4 * density);
        parent.addView(strip, stripParams);
        binding.container = strip;

        EditText field = new EditText(context);
        // A null background removes the platform's default field decoration, so the strip sets the
        // look.
        field.setBackground(null);
        // One line with an ellipsis at the end keeps long values from growing the row.
        field.setSingleLine(true);
        field.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the field all the width the visible icons leave; GONE icons
        // take no space, so the field widens when they are hidden.
        strip.addView(field, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        binding.editText = field;
        binding.input = field;
        binding.valueInput = field;
        binding.searchInput = field;

        // Only the clear icon gets a drawable here; the action, trailing and end icons start empty
        // (resource 0) for callers to fill.
        binding.clearIcon = addIcon(strip, context, android.R.drawable.ic_menu_close_clear_cancel);
        // The password toggle starts GONE and takes no space until a caller shows it.
        CheckBox toggle = new CheckBox(context);
        toggle.setVisibility(View.GONE);
        strip.addView(toggle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.passwordCheckBox = toggle;
        binding.toggle = toggle;
        // The order of addition is the left-to-right order in the strip: field, clear, toggle,
        // action, trailing, end.
        binding.actionIcon = addIcon(strip, context, 0);
        binding.trailingIcon = addIcon(strip, context, 0);
        binding.endIcon = addIcon(strip, context, 0);

        TextView error = new TextView(context);
        error.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        error.setTextColor(Color.RED);
        // INVISIBLE rather than GONE keeps the error line's height reserved, so showing an error
        // does not shift the views around it.
        error.setVisibility(View.INVISIBLE);
        parent.addView(error, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.errorText = error;
        return binding;
    }

    /** Builds a coupon detail screen; its root is a ConstraintLayout. */
    public static FormItemButtonBinding inflate (LayoutInflater inflater) {
        // The context comes from the inflater because this screen has no parent; the root built
        // here is not attached to anything.
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // side is 16 dp in pixels: at density 3 it is 48, so the half margins are 24 and the
        // quarter paddings are 12.
        int side = Math.round(16 * density);
        ConstraintLayout rootLayout = new ConstraintLayout(context);
        // MATCH_PARENT in both directions makes the screen fill whatever container it is placed
        // in.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FormItemButtonBinding binding = new FormItemButtonBinding(rootLayout);

        // A vertical column fills the root and stacks the title bar, the scrolling content and the
        // button.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        ConstraintLayout.LayoutParams columnParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(column, columnParams);

        // The bar's root view is what gets added; the whole TitleBarBinding is kept in the
        // Object-typed toolbar field, so callers cast it back.
        TitleBarBinding bar = TitleBarBinding.create(context);
        column.addView(bar.root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.toolbar = bar;

        ScrollView scroll = new ScrollView(context);
        // Height 0 with weight 1 gives the scroll view all the height the bar and the button
        // leave, which keeps the button at the bottom, outside the scrolling content.
        column.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        content.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.detailImage = picture;

        binding.titleText = addText(content, context, 18, side);
        binding.dateText = addText(content, context, 14, side);
        binding.leftText = addText(content, context, 14, side);

        TabLayout tabs = new TabLayout(context);
        content.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.tabLayout = tabs;

        FrameLayout frame = new FrameLayout(context);
        // A generated unique id is what a fragment transaction needs to place a fragment into this
        // container.
        frame.setId(View.generateViewId());
        content.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.fragmentContainer = frame;

        Button button = new Button(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Horizontal margins are side and vertical margins are side / 2: at density 2 that is 32
        // px and 16 px.
        buttonParams.setMargins(side, side / 2, side, side / 2);
        column.addView(button, buttonParams);
        binding.actionButton = button;
        return binding;
    }

    /**
     * Each icon is appended to the end of the strip, so the call order sets the on-screen order.
     */
    private static ImageView addIcon (LinearLayout strip, Context context, int drawableRes) {
        ImageView icon = new ImageView(context);
        // Resource 0 means no image, so setImageResource is skipped and the view stays empty.
        if (drawableRes != 0) {
            icon.setImageResource(drawableRes);
        }
        // Every icon starts GONE and takes no space until a caller shows it.
        icon.setVisibility(View.GONE);
        strip.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return icon;
    }

    private static TextView addText (LinearLayout column, Context context, int sizeSp, int side) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // Padding is side horizontally and side / 4 vertically: at density 2 that is 32 px and 8
        // px.
        text.setPadding(side, side / 4, side, side / 4);
        column.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }
}
