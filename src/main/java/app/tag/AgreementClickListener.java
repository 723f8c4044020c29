/*
 * Rx consumer that ignores the value it receives and opens the web view activity on the agreement
 * page, titled with a string read from the guide activity's resources.
 */
package app.tag;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.alnovik.welravio.common.webview.WebViewActivity;
import com.alnovik.welravio.taglist.WelraVioHomeGuideActivity;

public final class AgreementClickListener implements Consumer {
    /**
     * Picks the branch in accept; any value other than 0 takes the default branch, which builds
     * the same intent as case 0, so the page opened does not depend on it.
     */
    public final int kind;
    public final WelraVioHomeGuideActivity activity;

    public AgreementClickListener(WelraVioHomeGuideActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        WelraVioHomeGuideActivity this$0 = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The title is read from resources each time a value arrives, not stored in the
                // listener.
                String string = this$0.getString(2131821014);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.welravio_title_agreement)");
                Intent intent = new Intent(this$0, WebViewActivity.class);
                // Title and address travel as string extras under the keys extra_title and
                // extra_url, so the receiving activity has to read those same keys.
                intent.putExtra("extra_title", string);
                intent.putExtra("extra_url", "https://geofence.shop.example/agreement");
                this$0.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String string = this$0.getString(2131821014);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.welravio_title_agreement)");
                Intent intent = new Intent(this$0, WebViewActivity.class);
                intent.putExtra("extra_title", string);
                intent.putExtra("extra_url", "https://geofence.shop.example/agreement");
                this$0.startActivity(intent);
                return;
            }
        }
    }
}
