package app.inspector.model;

/** One row of the HTTP log list: a logged transaction reduced to the texts the row shows. */
public final class TransactionListItem {

    public long id;
    public String host = "";
    public String path = "";
    public String method = "";
    public String status;
    public boolean hasError;
    public String time = "";
    public String duration = "";
}
