/*
 * A Stream predicate that keeps a Message only when its group equals the activity's filterType.
 * The value is read on each test call, so a tab change takes effect on the next filtering.
 */
package app.member.ui;

import com.annimon.stream.function.Predicate;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.model.member.Message;

public final class MessageGroupFilter implements Predicate {

    public final MessageActivity activity;

    public MessageGroupFilter(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final boolean test(Object obj) {
        Message message = (Message) obj;
        int i = MessageActivity.DEFAULT_TAB_POSITION;
        MessageActivity messageActivity = this.activity;
        messageActivity.getClass();
        return message.getGroup() == messageActivity.filterType;
    }
}
