package data;

import java.util.concurrent.Callable;

/**
 * A read of the notification history run when subscribed; kind 0 reads every stored
 * notification, newest first.
 */
public final class DaoQuery implements Callable {
    public final int kind;
    public final NotifyHistoryDao dao;

    public DaoQuery(int kind, NotifyHistoryDao dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        return dao.getAllNewestFirst();
    }
}
