/*
 * A modal dialog with a fixed layout and a window background of color 0, which is fully
 * transparent. It cannot be cancelled by the user, and showing it blanks its message text.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.ixvovo.globalmall.R;

public final class LoadingDialog extends Dialog {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(2131493011);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The back key and outside taps are both ignored, so the owner must call dismiss() itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void show() {
        // The message is cleared only after super.show(), because show() runs onCreate on first
        // use and the content view is set there. Calling findViewById before that could return
        // null.
        super.show();
        ((TextView) findViewById(R.id.tv_message)).setText("");
    }

    public LoadingDialog(Context context) {
        super(context);
    }
}
