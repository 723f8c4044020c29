package app.core;

public final class DeleteByIdAdapter extends B0.d_2 {
    // 0: Notify, otherwise Tag
    public final int variant;

    public DeleteByIdAdapter(B0.n_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String l() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `Notify` WHERE `id` = ?";
            default:
                return "DELETE FROM `Tag` WHERE `id` = ?";
        }
    }

    /**
     * The object's type must match variant, NotifyEntity for 0 and TagEntity otherwise, or the
     * cast throws ClassCastException.
     */
    @Override
    public final void y(G0.j supportSQLiteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                supportSQLiteStatement.H(((NotifyEntity) obj).id, 1);
                return;
            default:
                supportSQLiteStatement.H(((TagEntity) obj).id, 1);
                return;
        }
    }
}
