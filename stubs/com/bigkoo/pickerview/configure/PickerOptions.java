/*
 * Stand-in for com.bigkoo.pickerview.configure.PickerOptions (contrarywind Android-PickerView),
 * which no registry here serves.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import layout.SizeMode;

/**
 * Settings of an options picker, set field by field before the picker is built. Defaults: blue
 * (0xFF057DFF) buttons, 17sp button text, 18sp title and items, line spacing 1.6, monospace
 * font, full-width dividers, cancelable. The callers first copy these defaults
 * in this order: textColorConfirm, textColorCancel, textSizeSubmitCancel (17), textSizeTitle
 * (18), textSizeContent (18), lineSpacingMultiplier (1.6), cancelable, font, dividerType.
 */
public class PickerOptions {

    public static final int PICKER_VIEW_BTN_COLOR_NORMAL = 0xFF057DFF;

    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener cancelListener;
    public Context context;
    /** Layout of a custom picker; the stand-in always builds its own header and wheels. */
    public int layoutRes;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;

    public int textColorConfirm = PICKER_VIEW_BTN_COLOR_NORMAL;
    public int textColorCancel = PICKER_VIEW_BTN_COLOR_NORMAL;
    public int textColorTitle = 0xFF000000;
    public int textColorCenter = 0xFF2A2A2A;

    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    /** Item spacing of the wheels; the platform wheel of the stand-in keeps its own spacing. */
    public float lineSpacingMultiplier = 1.6F;
    public Typeface font = Typeface.MONOSPACE;
    /** How the divider lines are drawn; the app's layout.SizeMode stands for WheelView.DividerType. */
    public SizeMode dividerType = SizeMode.FILL;

    public boolean cancelable = true;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;

    /** Initially selected positions of the three wheels. */
    public int option1;
    public int option2;
    public int option3;
}
