/*
 * Specialises BaseErrorHandler for HttpError, adding no behaviour of its own.
 */
package app.ui;

import com.alnovik.welravio.bean.HttpError;

import handling.BaseErrorHandler;

public final class HttpErrorHandler extends BaseErrorHandler<HttpError> {
}
