/*
 * Handles three kinds of click on the tag-binding screen, chosen by the kind value given at
 * construction, so one class serves several buttons. Each branch reads state from the
 * BindTagActivity it was built with: it opens a web page with a localized title, sends the
 * selected tag and the trimmed nickname through the screen's presenter, or closes the screen.
 */
package app.taglist.bind;

import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;

import app.tag.TagPresenter;

import io.reactivex.functions.Consumer;

import com.ixvovo.globalmall.R;
import com.alnovik.welravio.bean.BeaconTag;
import com.alnovik.welravio.common.webview.WebViewActivity;
import com.alnovik.welravio.taglist.bind.BindTagActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BindTagClickListener implements Consumer {
    public final int kind;
    public final BindTagActivity activity;

    public BindTagClickListener(BindTagActivity bindTagActivity, int i) {
        this.kind = i;
        this.activity = bindTagActivity;
    }

    @Override
    public final void accept(Object obj) {
        BindTagActivity bindTagActivity = this.activity;
        // 0: open the agreement page, 1: bind the tag with the entered nickname, otherwise: close
        switch (this.kind) {
            case 0:
                int i = BindTagActivity.DEFAULT_VALUE;
                // Kotlin null check that throws NullPointerException naming this$0 if the activity
                // reference is null.
                Intrinsics.checkNotNullParameter(bindTagActivity, "this$0");
                String string = bindTagActivity.getString(R.string.welravio_title_agreement);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.welravio_title_agreement)");
                // The web page activity reads its title and address from the two extras set below.
                Intent intent = new Intent(bindTagActivity, WebViewActivity.class);
                intent.putExtra("extra_title", string);
                intent.putExtra("extra_url", "https://geofence.shop.example/agreement");
                bindTagActivity.startActivity(intent);
                return;
            case 1:
                int unusedOnBind = BindTagActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bindTagActivity, "this$0");
                BeaconTag beaconTag = bindTagActivity.beaconTag;
                // A click before any tag is selected does nothing.
                if (beaconTag != null) {
                    BindTagPresenter tagPresenter = bindTagActivity.presenter;
                    if (tagPresenter != null) {
                        Editable text = ((EditText) bindTagActivity.findCachedView(R.id.etNickname)).getText();
                        Intrinsics.checkNotNullExpressionValue(text, "etNickname.text");
                        // Trims surrounding whitespace, so "  Kitchen  " is sent as "Kitchen"; an
                        // all-space entry becomes an empty string.
                        String nickname = StringsKt.trim(text).toString();
                        Intrinsics.checkNotNullParameter(nickname, "nickname");
                        TagPresenter.sendTagEvent(tagPresenter, beaconTag, nickname, true);
                        return;
                    }
                    // Reached only when the presenter field was never assigned; this call always
                    // throws, so the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                return;
            default:
                int unusedOnClose = BindTagActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bindTagActivity, "this$0");
                bindTagActivity.finish();
                return;
        }
    }
}
