package host;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.ExchangeTabListener;
import com.ixvovo.globalmall.exchange.PointsMallActivity;
import com.ixvovo.globalmall.exchange.PointsMallStoreChangeListener;

/**
 * Told by the exchange lists when the member picks another store; the screen that holds the
 * lists then reloads them for that store. The bundle carries the store code under
 * "BUNDLE_KRY_STORE_CHANGED_ID".
 */
public interface ResultListener extends FragmentResultListener {

    /** The member picked the store in {@code bundle}. */
    default void onStoreChanged (Bundle bundle) {
        onResult(bundle);
    }

    /** Same as {@link #onStoreChanged}. */
    default void onResult (Bundle bundle) {
    }

    /** A result sent through the fragment manager under {@code requestKey}. */
    @Override
    default void onFragmentResult (String requestKey, Bundle bundle) {
        onStoreChanged(bundle);
    }

    /** The listener of the screen {@code host} that holds exchange lists; one that does nothing for any other. */
    static ResultListener of (Activity host) {
        if (host instanceof ExchangeActivity) {
            return new ExchangeTabListener((ExchangeActivity) host);
        }
        if (host instanceof PointsMallActivity) {
            return new PointsMallStoreChangeListener((PointsMallActivity) host);
        }
        return new ResultListener() {
        };
    }
}
