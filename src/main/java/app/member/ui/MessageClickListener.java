/*
 * Handles clicks on the message screen, chosen by kind. Kind 0 toggles select-all in the
 * MessageAdapter, kind 1 marks the selected messages read, kind 2 asks for confirmation, and kinds
 * 3 and 4 switch tabs. Any other kind deletes the selected messages. The confirmation dialog gets
 * a new MessageClickListener of kind 5, which falls into the default branch, so deletion runs from
 * the dialog and not from the first click.
 */
package app.member.ui;

import android.view.View;
import android.widget.TextView;

import app.api2.ApiHelper;
import com.annimon.stream.Stream;
import app.ui3.AppUtils;

import com.facebook.B_2;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.model.member.MessageDeleteBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class MessageClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final MessageActivity activity;

    public MessageClickListener(MessageActivity messageActivity, int i) {
        this.kind = i;
        activity = messageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageActivity messageActivity = activity;
        switch (kind) {
            case 0:
                MessageAdapter messageAdapter = messageActivity.messageAdapter;
                // Equal counts mean everything is selected, so the click clears the selection. An
                // empty list also has equal counts (0 and 0) and just clears.
                if (messageAdapter.selectedIds.size() == messageAdapter.messages.size()) {
                    MessageAdapter messageAdapter2 = messageActivity.messageAdapter;
                    messageAdapter2.selectedIds.clear();
                    messageAdapter2.notifyDataSetChanged();
                    ((TextView) messageActivity.binding.selectAllText).setText(messageActivity.getString(2131821740));
                    return;
                }
                MessageAdapter messageAdapter3 = messageActivity.messageAdapter;
                // The new list replaces selectedIds and does not add to it, so the ids of already
                // selected messages are not added twice.
                messageAdapter3.selectedIds = (java.util.ArrayList) Stream.of(messageAdapter3.messages).map(new DialogCloseListener(2)).toList();
                messageAdapter3.notifyDataSetChanged();
                ((TextView) messageActivity.binding.selectAllText).setText(messageActivity.getString(2131821741));
                return;
            case 1:
                MessageAdapter messageAdapter4 = messageActivity.messageAdapter;
                // The adapter may still be null, and then the click does nothing.
                if (messageAdapter4 != null) {
                    messageActivity.markMessagesRead(messageAdapter4.selectedIds);
                    return;
                }
                return;
            case 2:
                int i = MessageActivity.DEFAULT_TAB_POSITION;
                AppUtils.showTwoButtonDialog(messageActivity.activity, messageActivity.getString(2131821738), messageActivity.getString(2131821192), messageActivity.getString(2131821233), null, new MessageClickListener(messageActivity, 5));
                return;
            case 3:
                int i2 = MessageActivity.DEFAULT_TAB_POSITION;
                messageActivity.selectTab(1);
                return;
            case 4:
                int i3 = MessageActivity.DEFAULT_TAB_POSITION;
                messageActivity.selectTab(0);
                return;
            default:
                int i4 = MessageActivity.DEFAULT_TAB_POSITION;
                messageActivity.showProgress();
                // The callback's class name is registered as a loading tag before the request is
                // sent.
                MultiCallback exchangeTabListener = messageActivity.refreshCallback;
                messageActivity.addLoadingTag(exchangeTabListener.getClass().getName());
                ApiHelper apiHelper = ApiHelper.getInstance();
                // The body holds the stored member id and the adapter's current selectedIds, read
                // at the moment the dialog button is clicked.
                MessageDeleteBody messageDeleteBody = new MessageDeleteBody(PreferenceHelper.getMemberId(messageActivity.activity), messageActivity.messageAdapter.selectedIds);
                apiHelper.execute(apiHelper.apiService.deleteMessages(messageDeleteBody), new B_2(messageActivity, exchangeTabListener));
                return;
        }
    }
}
