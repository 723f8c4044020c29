/*
 * Creates SslErrorCallback instances for an int and a tab holder, all of them sharing one static
 * ResponseHandler.
 */
package app.request;

import app.ui.webdialog.SslErrorCallback;

import handler.ResponseHandler;

import holder.IntHolder;

public abstract class RequestFactory {
    public static final ResponseHandler executor = new ResponseHandler(1);

    public static SslErrorCallback create(int i, TabItemHolder tabItemHolder) {
        return new SslErrorCallback(new IntHolder(i), tabItemHolder, executor, 1);
    }
}
