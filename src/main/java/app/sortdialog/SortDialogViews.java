package app.sortdialog;

/**
 * The request half of an HTTP exchange recorded by the debug inspector, in the column order of
 * the transaction table: url ({@code n}), host ({@code o}), path ({@code p}), method ({@code q}),
 * content type ({@code r}), body ({@code s}) and headers ({@code t}). Any part may be null.
 */
public final class SortDialogViews {
    public final int kind;
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;

    public SortDialogViews(int kind) {
        this.kind = kind;
    }
}
