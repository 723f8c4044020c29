package app.dispatch;

import android.os.Handler;
import android.os.Message;

/** Main-looper callback of WalletCardHelper: message 1 carries a ResponseBody, which it runs. */
public final class SortDialogAction implements Handler.Callback {

    public final int kind;

    public SortDialogAction (int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage (Message message) {
        if (message.what == 1) {
            ((ResponseBody) message.obj).execute();
            return true;
        }
        return false;
    }
}
