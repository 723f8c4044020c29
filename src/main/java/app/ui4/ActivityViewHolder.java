/*
 * Holds the views of one activity-invite row; MultiTypeAdapter creates it for view type 0, finds
 * each view by id, then fills title, date, image, store and the tap handler.
 */
package app.ui4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.recycler.HeaderHolder;

/**
 * 活動列表-邀請
 */
public final class ActivityViewHolder extends HeaderHolder {
    public TextView dateView;           //活動日期
    public TextView statusView;
    public CardView cardView;
    public ImageView imageView;         //圖片
    public TextView storeNameView;      //參加門市
    public TextView badgeView;
    public TextView titleView;          //活動名稱

    public ActivityViewHolder(View itemView) {
        super(itemView);
    }
}
