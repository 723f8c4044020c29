package home;

import android.content.Intent;

import com.alnovik.welravio.notifyhistory.NotifyHistoryActivity;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.alnovik.welravio.taglist.WelraVioHomeGuideActivity;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;

import io.reactivex.functions.Consumer;

/**
 * Toolbar clicks of the tag SDK home screen, chosen by kind: 0 adds a tag (scan screen, whose
 * OK result 1000 reloads the list), 1 opens the guide, 2 opens the notify history.
 */
public final class ClickAction implements Consumer {
    public final WelraVioHomeActivity activity;
    public final int kind;

    public ClickAction(WelraVioHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        WelraVioHomeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.startActivityForResult(new Intent(activity, ScanTagActivity.class), 1000);
                return;
            case 1:
                activity.startActivity(new Intent(activity, WelraVioHomeGuideActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, NotifyHistoryActivity.class));
        }
    }
}
