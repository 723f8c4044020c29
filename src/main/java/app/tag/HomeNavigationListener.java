package app.tag;

import android.content.Intent;

import com.alnovik.welravio.notifyhistory.NotifyHistoryActivity;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.alnovik.welravio.taglist.WelraVioHomeGuideActivity;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;

/**
 * Click handler for the home screen. Kind 0 opens tag scanning, kind 1 opens the guide, and any
 * other value opens the notification history.
 */
public final class HomeNavigationListener implements d7.b_2 {
    public final int kind;
    public final WelraVioHomeActivity activity;

    public HomeNavigationListener(WelraVioHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void b(Object obj) {
        WelraVioHomeActivity this$0 = this.activity;
        switch (kind) {
            case 0:
                I7.j.e(this$0, "this$0");
                // The activity gets request code 1000 back in its result callback, which tells it
                // the scan screen finished.
                this$0.startActivityForResult(new Intent(this$0, ScanTagActivity.class), 1000);
                return;
            case 1:
                I7.j.e(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, WelraVioHomeGuideActivity.class));
                return;
            default:
                I7.j.e(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, NotifyHistoryActivity.class));
                return;
        }
    }
}
