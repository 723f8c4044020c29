package app.debug;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

/**
 * State behind the HTTP transaction detail screen: the selected tab (0 overview, 1 request,
 * 2 response) and the request and response texts that its menu copies or shares.
 */
public abstract class TransactionDetailViewModel extends AndroidViewModel {
    public int currentTab;

    public TransactionDetailViewModel(Application application) {
        super(application);
    }

    public Context getContext() {
        return getApplication();
    }

    /**
     * Headers and body of the request, as shown on the request tab.
     */
    public abstract String getRequestText();

    /**
     * Headers and body of the response, as shown on the response tab.
     */
    public abstract String getResponseText();

    public void copyRequest() {
        copy("request", getRequestText());
    }

    public void copyResponse() {
        copy("response", getResponseText());
    }

    private void copy(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
