/*
 * Row holder with the date, title, content, attachment icon, check icon and unread dot views,
 * filled in by MessageAdapter.createDataHolder.
 */
package app.member.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.HeaderHolder;

public final class MessageViewHolder extends HeaderHolder {
   public TextView contentView;
   public ImageView attachmentIcon;
   public TextView dateView;
   public ImageView checkIcon;
   public TextView titleView;
   public TextView unreadDot;

   public MessageViewHolder(View view) {
      super(view);
   }
}
