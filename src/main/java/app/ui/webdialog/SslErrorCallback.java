package app.ui.webdialog;

/**
 * Holds the objects that one of several small callers needs together; kind says which set.
 * Kind 9 is a pending SSL decision of a web page (activity, handler, error), kind 12 the views of
 * the restaurant store list (root, imageView, recyclerView, headerBinding), kind 13 the views of a
 * check form row (checkBox, labelView, requiredText), and kind 1 a queued request (requestId,
 * items, executor).
 */
public final class SslErrorCallback {
    public final int kind;
    public Object activity;
    public Object handler;
    public Object error;
    public Object requestId;
    public Object items;
    public Object executor;
    public Object root;
    public Object imageView;
    public Object recyclerView;
    public Object headerBinding;
    public Object checkBox;
    public Object labelView;
    public Object requiredText;
    public boolean checked;

    public SslErrorCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.activity = first;
                this.handler = second;
                this.error = third;
                return;
            default:
                this.requestId = first;
                this.items = second;
                this.executor = third;
                return;
        }
    }

    public SslErrorCallback(Object root, Object imageView, Object recyclerView, Object headerBinding, int kind) {
        this.kind = kind;
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    public SslErrorCallback(Object checkBox, Object labelView, Object requiredText, int kind, boolean checked) {
        this.kind = kind;
        this.checkBox = checkBox;
        this.labelView = labelView;
        this.requiredText = requiredText;
        this.checked = checked;
    }
}
