package app.transaction;

import app.sortdialog.SortDialogViews;

/**
 * One HTTP exchange recorded by the debug inspector, as stored in its transaction table: the row
 * id ({@code a}), the request and the response, either of which may be missing.
 */
public final class ExchangeActionListener {
    public int a;
    private final SortDialogViews request;
    private final TransactionResponse response;

    public ExchangeActionListener(SortDialogViews request, TransactionResponse response) {
        this.request = request;
        this.response = response;
    }

    /** The request, or null. */
    public SortDialogViews a() {
        return this.request;
    }

    /** The response, or null. */
    public TransactionResponse b() {
        return this.response;
    }
}
