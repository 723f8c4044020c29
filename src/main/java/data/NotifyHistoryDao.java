package data;

import androidx.room.RoomSQLiteQuery;

import app.core.DaoCallable;
import app.core.InappManager;

import java.util.List;

/**
 * Reads of the stored tag notifications, on top of the database's notify DAO.
 */
public final class NotifyHistoryDao {
    public final InappManager notifyDao;

    public NotifyHistoryDao(InappManager notifyDao) {
        this.notifyDao = notifyDao;
    }

    /** Every stored notification, newest first by create_at. */
    public List getAllNewestFirst() throws Exception {
        // The query takes no bind arguments, hence the 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notify ORDER BY create_at DESC", 0);
        return (List) new DaoCallable(notifyDao, 2, query).call();
    }
}
