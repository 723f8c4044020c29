/*
 * Shows a bottom sheet listing device and app details. The sheet cannot be dragged away and does
 * not close on an outside tap. onCreate reads a version name, a build type and a list of extra
 * lines from the fragment arguments. setupDialog then inflates the layout and adds four rows: OS
 * release with its VERSION_CODES name and SDK level, maker and model, version name, and build
 * type. It follows these with one row per extra line. The two buttons get SheetButtonClickListener
 * actions 0 and 1.
 */
package app.debug;

import app.callback.ActionDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AppInfoDialogFragment extends BottomSheetDialogFragment {

    public Context context;
    public ActionDispatcher hostRef;
    public String versionName;
    public String buildType;
    public List contentLines;

    @Override
    public final void onAttach(Context host) {
        super.onAttach(host);
        // setupDialog and createInfoRow use this context, so the fragment must be attached before
        // the dialog is set up.
        this.context = host;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments, versionName, buildType and contentLines all stay null, yet
        // setupDialog reads contentLines.size().
        if (arguments != null) {
            this.versionName = arguments.getString("version_name");
            this.buildType = getArguments().getString("build_type");
            this.contentLines = android.support.v4.media.session.a_2.I(String.class, getArguments().getString("content"));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.getWindow().getAttributes().windowAnimations = 2131887265;
        // A dim amount of zero leaves the screen behind the sheet undimmed.
        dialog.getWindow().setDimAmount(0.0f);
        return dialog;
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        View inflate = View.inflate(getContext(), 2131492975, null);
        dialog.setContentView(inflate);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) inflate.getParent());
        // With hiding off and outside touches ignored, dragging down or tapping outside the sheet
        // does not close it.
        behavior.setHideable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((View) inflate.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131296625);
        TextView textView = (TextView) inflate.findViewById(2131296322);
        TextView textView2 = (TextView) inflate.findViewById(2131296593);
        textView.setOnClickListener(new SheetButtonClickListener(this, 0));
        textView2.setOnClickListener(new SheetButtonClickListener(this, 1));
        ArrayList arrayList = new ArrayList();
        Context context = this.context;
        String label = getString(2131820884);
        // The SDK level is matched against the VERSION_CODES constant values to get the release name.
        Field[] fields = Build.VERSION_CODES.class.getFields();
        int i2 = Build.VERSION.SDK_INT;
        String releaseName = "";
        // The first constant whose value equals SDK_INT names the release. If none matches, the
        // name stays empty, and fields that cannot be read as an int are skipped.
        for (Field field : fields) {
            try {
                if (field.getInt(null) == i2) {
                    releaseName = field.getName();
                    break;
                }
            } catch (Exception e) {
            }
        }
        // For example, release 13 on SDK 33 gives the format argument "13 TIRAMISU ( 33 )".
        arrayList.add(context.getString(2131820876, label, String.format("%s %s ( %d )", Build.VERSION.RELEASE, releaseName, Integer.valueOf(i2))));
        arrayList.add(this.context.getString(2131820876, getString(2131820884), Build.MANUFACTURER + " " + Build.MODEL));
        arrayList.add(getString(2131820876, getString(2131820887), this.versionName));
        arrayList.add(getString(2131820876, getString(2131820873), this.buildType));
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            // The built-in rows come first, then the extra lines in argument order.
            linearLayout.addView(createInfoRow((String) arrayList.get(i3)));
        }
        for (int i4 = 0; i4 < this.contentLines.size(); i4++) {
            linearLayout.addView(createInfoRow((String) this.contentLines.get(i4)));
        }
    }

    /**
     * Style 1 is bold and gravity 16 centres the text vertically. The -1/-2 params make the row
     * full width and wrap its height. Text size unit 0 means the dimension is in pixels, and the
     * padding is equal on all four sides.
     */
    public final TextView createInfoRow(String str) {
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165314);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        TextView textView = new TextView(this.context);
        textView.setText(str);
        textView.setTypeface(null, 1);
        textView.setGravity(16);
        textView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        textView.setTextSize(0, this.context.getResources().getDimensionPixelSize(2131165295));
        textView.setTextColor(ContextCompat.getColor(this.context, 2131099767));
        textView.setLayoutParams(layoutParams);
        return textView;
    }
}
