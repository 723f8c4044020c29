package app.core;

import B0.w_2;

public final class DeleteAllNotifyQuery extends w_2 {
    @Override
    public final String l() {
        // With no WHERE clause, every row is removed. SQL table names ignore case, so notify names
        // the Notify table.
        return "DELETE FROM notify";
    }

    public DeleteAllNotifyQuery(B0.n_2 database) {
        super(database);
    }
}
