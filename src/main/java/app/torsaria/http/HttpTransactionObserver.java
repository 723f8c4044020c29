/*
 * Observes two LiveData streams of the HTTP transaction list screen, selected by kind: a loading
 * flag that toggles the progress bar, and batches of transactions that are added to the list
 * adapter.
 */
package app.torsaria.http;

import androidx.lifecycle.Observer;

import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionListActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.HttpTransactionAdapter;

public final class HttpTransactionObserver implements Observer {
    public final int kind;
    public final WMAHttpTransactionListActivity activity;

    public HttpTransactionObserver(WMAHttpTransactionListActivity wMAHttpTransactionListActivity, int i) {
        this.kind = i;
        this.activity = wMAHttpTransactionListActivity;
    }

    @Override
    public void onChanged(Object obj) {
        WMAHttpTransactionListActivity wMAHttpTransactionListActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Loading state: the progress bar is hidden only on an explicit false
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    int i = WMAHttpTransactionListActivity.DEFAULT_STATE;
                    wMAHttpTransactionListActivity.getClass();
                    if (!bool.booleanValue()) {
                        // 8 is GONE, removing the bar from layout; null and true both end at the
                        // line below, where 0 is VISIBLE.
                        wMAHttpTransactionListActivity.progressBar.setVisibility(8);
                        return;
                    }
                }
                wMAHttpTransactionListActivity.progressBar.setVisibility(0);
                return;
            default:
                // New transactions are appended to the adapter's list
                List list = (List) obj;
                // The list is shown even for a null batch.
                wMAHttpTransactionListActivity.recyclerView.setVisibility(0);
                HttpTransactionAdapter httpTransactionAdapter = wMAHttpTransactionListActivity.adapter;
                // The adapter's list is created lazily on the first batch.
                if (httpTransactionAdapter.items == null) {
                    httpTransactionAdapter.items = new ArrayList();
                }
                if (list != null) {
                    // Nothing is cleared first: emitting [a, b] twice leaves [a, b, a, b]; a null
                    // batch adds nothing but still triggers a refresh.
                    httpTransactionAdapter.items.addAll(list);
                }
                httpTransactionAdapter.notifyDataSetChanged();
                return;
        }
    }
}
