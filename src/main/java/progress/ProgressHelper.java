package progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Iterator;

/**
 * Small static helpers shared by the screens and API managers: starting a prepared request,
 * inflating a row layout, and the error for a list that had to be empty.
 */
public final class ProgressHelper {

    private ProgressHelper() {
    }

    /**
     * Starts the prepared request; its result and failure go to {@code observer} (the API callback
     * wrapper, which shows errors and hands the response on).
     */
    public static void subscribe(Observable observable, Observer observer) {
        observable.subscribe(observer);
    }

    /** Inflates {@code layout} with the inflater of {@code parent}'s context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * The error thrown when a list that must be empty still holds elements; the message names the
     * first of them.
     */
    public static IllegalStateException buildException(Iterator iterator) {
        return new IllegalStateException("Expected an empty list, but it holds " + iterator.next());
    }
}
