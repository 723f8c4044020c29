/*
 * Adapter for a message list with header and footer rows: data rows bind a Message from messages
 * into a MessageViewHolder built by createDataHolder. mode switches between browsing (0), where
 * the attachment icon follows the URL, and selecting (1), where the check icon follows
 * selectedIds. getDataCount reads messages, so it must be set before the list is laid out.
 */
package app.member.ui;

import androidx.recyclerview.widget.RecyclerView;


import app.recycler.HeaderFooterAdapter;
import app.recycler.HeaderHolder;
import helpers.ProgressHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvovo.globalmall.model.member.Message;

import java.util.ArrayList;

public final class MessageAdapter extends HeaderFooterAdapter {
   public ArrayList messages;
   public int mode;
   public MessageGroupFilter clickListener;
   public ArrayList selectedIds;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Only view type 0 rows are bound here; header and footer holders stay as created.
      if(this.getItemViewType(position) == 0) {
         MessageViewHolder holder = (MessageViewHolder)viewHolder;
         Message message = (Message)this.messages.get(position);
         int currentMode = this.mode;
         if(currentMode != 0) {
            if(currentMode == 1) {
               holder.checkIcon.setVisibility(View.VISIBLE);
               // Ids are compared as strings, so selectedIds must hold String record ids, e.g.
               // "42" rather than 42.
               if(this.selectedIds.contains(String.valueOf(message.getRecord_id()))) {
                  holder.checkIcon.setEnabled(true);
               } else {
                  holder.checkIcon.setEnabled(false);
               }

               holder.attachmentIcon.setVisibility(View.GONE);
            }
         } else {
            holder.checkIcon.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(message.getUrl())) {
               holder.attachmentIcon.setVisibility(View.VISIBLE);
            } else {
               // INVISIBLE, not GONE, so the row keeps the icon's space when the URL is empty.
               holder.attachmentIcon.setVisibility(View.INVISIBLE);
            }
         }

         holder.dateView.setText(message.getDate());
         holder.titleView.setText(message.getTitle());
         holder.contentView.setText(message.getContent());
         // A new MemberClickListener on each bind carries this row's message, so a recycled view
         // does not keep an earlier one.
         holder.headerView.setOnClickListener(new MemberClickListener(this, 1, message));
         boolean read = message.isIs_read();
         View unreadView = holder.unreadDot;
         if(read) {
            unreadView.setVisibility(View.GONE);
         } else {
            unreadView.setVisibility(View.VISIBLE);
         }
      }

   }

   @Override
   public final int getDataCount() {
      return this.messages.size();
   }

   @Override
   public final RecyclerView.ViewHolder createDataHolder(ViewGroup group) {
      // Inflates the row without attaching it and looks up each child once, so binding only sets
      // values.
      View view = ProgressHelper.inflate(group, 2131493105, group, false);
      MessageViewHolder holder = new MessageViewHolder(view);
      holder.dateView = (TextView)view.findViewById(2131297615);
      holder.titleView = (TextView)view.findViewById(2131297726);
      holder.contentView = (TextView)view.findViewById(2131297676);
      holder.attachmentIcon = (ImageView)view.findViewById(2131297681);
      holder.checkIcon = (ImageView)view.findViewById(2131296879);
      holder.unreadDot = (TextView)view.findViewById(2131297741);
      return holder;
   }

   @Override
   public final HeaderHolder createFooterHolder(View view) {
      return new HeaderHolder(view);
   }

   @Override
   public final HeaderHolder createHeaderHolder(View view) {
      return new HeaderHolder(view);
   }
}
