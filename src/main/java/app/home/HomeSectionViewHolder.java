package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.BaseViewHolder;

/**
 * The constructor only calls super; container, icon and title start null and must be assigned
 * before use.
 */
public final class HomeSectionViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public ImageView icon;
    public TextView title;

    public HomeSectionViewHolder(View view) {
        super(view);
    }
}
