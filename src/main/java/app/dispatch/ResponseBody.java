package app.dispatch;

/** Work handed to WalletCardHelper.runOrPost: execute runs it, inline or from the main looper. */
public interface ResponseBody {
    void execute ();
}
