package dialog;

import android.app.Activity;

import com.ixvovo.globalmall.member.MessageActivity;

import java.util.List;

/**
 * A step run on a screen's UI thread, picked by kind. Kind 12 shows the messages of the marketing
 * message centre in the message screen's first tab.
 */
public final class DialogShowListener implements Runnable {

    public final Activity activity;
    public final int kind;
    public final List items;

    public DialogShowListener (Activity activity, int kind, List items) {
        this.activity = activity;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void run () {
        if (this.kind != 12 || !(this.activity instanceof MessageActivity) || this.items == null) {
            return;
        }
        MessageActivity messageActivity = (MessageActivity) this.activity;
        if (messageActivity.isFinishing()) {
            return;
        }
        messageActivity.listAdapter.setItems(this.items);
    }
}
