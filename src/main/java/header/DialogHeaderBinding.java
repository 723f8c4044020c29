package header;

import app.adapter2.MultiRoleHelper;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.R;

/**
 * The header of the app's bottom sheets and dialogs: a centred title and a close button.
 * {@link #bind} reads it from an included header layout; {@link #create} builds one. The
 * waiting-list sheet of the food screen reads the same header as the merged MultiRoleHelper it
 * is there: holder the title, state the close button.
 */
public final class DialogHeaderBinding extends MultiRoleHelper {

    public final View root;
    public final TextView titleText;
    public final TextView title;
    public final ImageView closeButton;

    public DialogHeaderBinding (View root, TextView titleText, ImageView closeButton) {
        super(titleText, closeButton, 0, false);
        this.root = root;
        this.titleText = titleText;
        this.title = titleText;
        this.closeButton = closeButton;
    }

    /** The header whose views are inside {@code view}. */
    public static DialogHeaderBinding bind (View view) {
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        if (titleView == null || close == null) {
            int missing = titleView == null ? R.id.tv_title : R.id.iv_close;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        return new DialogHeaderBinding(view, titleView, close);
    }

    /** A new header. */
    public static DialogHeaderBinding create (Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        RelativeLayout bar = new RelativeLayout(context);
        bar.setMinimumHeight(Math.round(52 * density));
        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, titleParams);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int pad = Math.round(12 * density);
        close.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        closeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(close, closeParams);
        return new DialogHeaderBinding(bar, titleView, close);
    }
}
