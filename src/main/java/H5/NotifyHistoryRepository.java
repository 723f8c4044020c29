package H5;

import app.core.MultiTaskCallable;
import app.database.TagDatabase;

import io.reactivex.Single;

/**
 * Reads and clears the stored history of tag notifications.
 */
public final class NotifyHistoryRepository {

    /**
     * Deletes every stored notification; emits how many rows were removed.
     */
    public final Single<Integer> deleteAllNotify() {
        return Single.fromCallable(new MultiTaskCallable(0, (Object) TagDatabase.getInstance().notifyDao()));
    }
}
