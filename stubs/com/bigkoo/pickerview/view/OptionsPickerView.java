/*
 * Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (contrarywind Android-PickerView),
 * which no registry here serves.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * A bottom dialog with a cancel button, a title and a confirm button above one to three wheels.
 * With linked lists the second wheel shows the sub-list of the first wheel's item, and the third
 * the sub-list of the second; with independent lists (setNPicker) each wheel keeps its own.
 * Confirm hands the positions to the options listener; cancel runs the cancel listener. Either
 * closes the dialog.
 */
public class OptionsPickerView<T> {

    private final PickerOptions options;
    private final Dialog dialog;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    /** The second and third wheels' own lists when the wheels do not depend on each other. */
    private List<T> nItems2;
    private List<T> nItems3;

    public OptionsPickerView (PickerOptions pickerOptions) {
        this.options = pickerOptions;
        Context context = pickerOptions.context;

        // Header and wheels are built in code, and options.layoutRes is ignored; the library
        // inflates its own layout resource, or the custom one, instead.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 12);
        header.setPadding(pad, pad, pad, pad);
        // A null label falls back to fixed English text, but an empty one is kept; the library
        // also falls back to its string resources when a label is empty.
        TextView cancel = button(context, options.textContentCancel != null ? options.textContentCancel : "Cancel",
                options.textColorCancel);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(options.textContentTitle != null ? options.textContentTitle : "");
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, px(context, options.textSizeTitle));
        title.setTypeface(options.font);
        TextView confirm = button(context, options.textContentConfirm != null ? options.textContentConfirm : "OK",
                options.textColorConfirm);
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = wheel(context, options.cyclic1);
        wheel2 = wheel(context, options.cyclic2);
        wheel3 = wheel(context, options.cyclic3);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (items2 != null) {
                wheel2.setItems(subList(items2, newVal));
                if (items3 != null) {
                    wheel3.setItems(subList(subList(items3, newVal), wheel2.getCurrentItem()));
                }
            }
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (items3 != null) {
                wheel3.setItems(subList(subList(items3, wheel1.getCurrentItem()), newVal));
            }
        });

        // The picker always shows as a Dialog pinned to the bottom; by default the library
        // attaches it to the activity's decor view with its own animation, and uses a dialog only
        // when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                        items2 != null || nItems2 != null ? wheel2.getCurrentItem() : 0,
                        items3 != null || nItems3 != null ? wheel3.getCurrentItem() : 0);
            }
            dismiss();
        });
    }

    /** One wheel of items. */
    public void setPicker (List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** A first wheel and, when options2Items is not null, a second wheel linked to it. */
    public void setPicker (List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Up to three linked wheels; a null list hides its wheel. */
    public void setPicker (List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.nItems2 = null;
        this.nItems3 = null;
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        wheel2.setVisibility(options2Items != null ? android.view.View.VISIBLE : android.view.View.GONE);
        wheel3.setVisibility(options3Items != null ? android.view.View.VISIBLE : android.view.View.GONE);
        reSetCurrentItems();
    }

    /** Up to three wheels that do not depend on each other; a null list hides its wheel. */
    public void setNPicker (List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.items1 = options1Items;
        this.items2 = null;
        this.items3 = null;
        this.nItems2 = options2Items;
        this.nItems3 = options3Items;
        wheel2.setVisibility(options2Items != null ? android.view.View.VISIBLE : android.view.View.GONE);
        wheel3.setVisibility(options3Items != null ? android.view.View.VISIBLE : android.view.View.GONE);
        reSetCurrentItems();
    }

    public void setSelectOptions (int option1) {
        options.option1 = option1;
        reSetCurrentItems();
    }

    public void setSelectOptions (int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        reSetCurrentItems();
    }

    public void setSelectOptions (int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        reSetCurrentItems();
    }

    public void show () {
        dialog.show();
    }

    public void dismiss () {
        dialog.dismiss();
    }

    public boolean isShowing () {
        return dialog.isShowing();
    }

    /** Fills the wheels and moves them to the selected positions in the options. */
    private void reSetCurrentItems () {
        wheel1.setItems(items1);
        wheel1.setCurrentItem(options.option1);
        if (items2 != null) {
            wheel2.setItems(subList(items2, wheel1.getCurrentItem()));
            wheel2.setCurrentItem(options.option2);
        }
        if (items3 != null) {
            wheel3.setItems(subList(subList(items3, wheel1.getCurrentItem()), wheel2.getCurrentItem()));
            wheel3.setCurrentItem(options.option3);
        }
        if (nItems2 != null) {
            wheel2.setItems(nItems2);
            wheel2.setCurrentItem(options.option2);
        }
        if (nItems3 != null) {
            wheel3.setItems(nItems3);
            wheel3.setCurrentItem(options.option3);
        }
    }

    private static <E> E subList (List<E> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size()) {
            return null;
        }
        return lists.get(index);
    }

    /**
     * Only the cyclic flag, the center color and the text size reach the wheel; the line spacing,
     * divider type and font in the options are not applied, unlike the library's picker, which
     * passes them to its wheels.
     */
    private WheelView wheel (Context context, boolean cyclic) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(cyclic);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextSize(px(context, options.textSizeContent));
        return wheel;
    }

    private TextView button (Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px(context, options.textSizeSubmitCancel));
        view.setTypeface(options.font);
        int pad = dp(context, 8);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Option text sizes are scaled-pixel values, as in the picker's setters. */
    private static float px (Context context, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }

    private static int dp (Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
