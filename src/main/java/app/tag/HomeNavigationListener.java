/*
 * Rx consumer for the home screen's navigation clicks; the emitted value is ignored and kind picks
 * the target: 0 opens the tag scanner for a result, 1 the guide screen, and any other value the
 * notification history.
 */
package app.tag;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.alnovik.welravio.notifyhistory.NotifyHistoryActivity;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.alnovik.welravio.taglist.WelraVioHomeGuideActivity;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;

public final class HomeNavigationListener implements Consumer {
    public final int kind;
    public final WelraVioHomeActivity activity;

    public HomeNavigationListener(WelraVioHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        WelraVioHomeActivity this$0 = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Request code 1000 tags the scanner's result when it comes back to the home
                // activity, which has to check for the same code.
                this$0.startActivityForResult(new Intent(this$0, ScanTagActivity.class), 1000);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, WelraVioHomeGuideActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, NotifyHistoryActivity.class));
                return;
        }
    }
}
