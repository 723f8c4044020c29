/*
 * Runs a Room query against the debug-tool database and turns the cursor rows into exchange
 * objects, each pairing an optional request part with an optional response part. The mode chosen
 * at construction sets the result shape: mode 0 walks every row and returns an ArrayList of
 * exchanges, while any other mode reads only the first row and returns one exchange or null. Both
 * paths open the cursor, look up all fourteen column indices by name, build the parts from
 * nullable columns and close the cursor in a finally block. call itself never releases the query;
 * that happens only in finalize.
 */
package app.dispatch4;

import app.sortdialog.SortDialogViews;
import app.transaction.ExchangeActionListener;
import app.transaction.TransactionResponse;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ixvovo.wmadebugtoolkit.db.HttpTransactionDebugToolDB_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call returns Object because the two modes produce different types, so callers must cast the
 * result to match the mode they passed in.
 */
public final class TransactionQueryCallable implements Callable {
    /**
     * 0 selects the list-of-all-rows path; any other value selects the first-row-only path, both
     * in call and in finalize.
     */
    public final int mode;
    /**
     * Its target field is cast to the Room database implementation on each call, so a holder with
     * any other target type fails there with a ClassCastException.
     */
    public final DispatchingHandler database;
    /**
     * Statement with its bound arguments; DBUtil.query reads it on every call and finalize
     * releases it, so it must stay unreleased for as long as this callable may still run.
     */
    public final RoomSQLiteQuery query;

    public TransactionQueryCallable(DispatchingHandler database, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                // The cursor is opened before the try block, so if the query itself throws there
                // is no cursor to close.
                Cursor queryAll = DBUtil.query((HttpTransactionDebugToolDB_Impl) this.database.target, this.query, false);
                try {
                    // Indices are looked up once by column name before iterating;
                    // getColumnIndexOrThrow throws if a column is missing from the result, and the
                    // finally block still closes the cursor in that case.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "url");
                    int hostIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "host");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "path");
                    int methodIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "method");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "contentType");
                    int requestBodyIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "requestBody");
                    int requestHeadersIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "requestHeaders");
                    int responseCodeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "responseCode");
                    int responseBodyIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "responseBody");
                    int responseHeadersIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "responseHeaders");
                    int requestTimeAtIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "requestTimeAt");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "duration");
                    int errorIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "error");
                    // The list is pre-sized to the row count; an empty result gives an empty list,
                    // never null.
                    ArrayList transactionList = new ArrayList(queryAll.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while (queryAll.moveToNext()) {
                        SortDialogViews requestObj;
                        // The request part is built only if at least one of the seven request
                        // columns is non-null. A row with only method set gives a request object
                        // whose other six fields are null; a row with all seven null gives a null
                        // request.
                        if (!queryAll.isNull(urlIndex) || !queryAll.isNull(hostIndex) || !queryAll.isNull(pathIndex) || !queryAll.isNull(methodIndex) || !queryAll.isNull(contentTypeIndex) || !queryAll.isNull(requestBodyIndex) || !queryAll.isNull(requestHeadersIndex)) {
                            requestObj = new SortDialogViews(0);
                            // Each string column is copied behind an isNull check, so a SQL NULL
                            // stays a Java null rather than being read as text.
                            if (queryAll.isNull(urlIndex)) {
                                requestObj.n = null;
                            } else {
                                requestObj.n = queryAll.getString(urlIndex);
                            }
                            if (queryAll.isNull(hostIndex)) {
                                requestObj.o = null;
                            } else {
                                requestObj.o = queryAll.getString(hostIndex);
                            }
                            if (queryAll.isNull(pathIndex)) {
                                requestObj.p = null;
                            } else {
                                requestObj.p = queryAll.getString(pathIndex);
                            }
                            if (queryAll.isNull(methodIndex)) {
                                requestObj.q = null;
                            } else {
                                requestObj.q = queryAll.getString(methodIndex);
                            }
                            if (queryAll.isNull(contentTypeIndex)) {
                                requestObj.r = null;
                            } else {
                                requestObj.r = queryAll.getString(contentTypeIndex);
                            }
                            if (queryAll.isNull(requestBodyIndex)) {
                                requestObj.s = null;
                            } else {
                                requestObj.s = queryAll.getString(requestBodyIndex);
                            }
                            if (queryAll.isNull(requestHeadersIndex)) {
                                requestObj.t = null;
                            } else {
                                requestObj.t = queryAll.getString(requestHeadersIndex);
                            }
                        } else {
                            requestObj = null;
                        }
                        TransactionResponse responseObj;
                        // The same rule applies to the response part over six columns, and the two
                        // numeric timing columns count too, so a row with only requestTimeAt set
                        // still yields a response object.
                        if (!queryAll.isNull(responseCodeIndex) || !queryAll.isNull(responseBodyIndex) || !queryAll.isNull(responseHeadersIndex) || !queryAll.isNull(requestTimeAtIndex) || !queryAll.isNull(durationIndex) || !queryAll.isNull(errorIndex)) {
                            responseObj = new TransactionResponse();
                            if (queryAll.isNull(responseCodeIndex)) {
                                responseObj.b = null;
                            } else {
                                responseObj.b = queryAll.getString(responseCodeIndex);
                            }
                            if (queryAll.isNull(responseBodyIndex)) {
                                responseObj.c = null;
                            } else {
                                responseObj.c = queryAll.getString(responseBodyIndex);
                            }
                            if (queryAll.isNull(responseHeadersIndex)) {
                                responseObj.d = null;
                            } else {
                                responseObj.d = queryAll.getString(responseHeadersIndex);
                            }
                            // Unlike the string columns, the two numeric columns are read with
                            // getLong directly, with no isNull check in front of them.
                            responseObj.e = queryAll.getLong(requestTimeAtIndex);
                            responseObj.f = queryAll.getLong(durationIndex);
                            if (queryAll.isNull(errorIndex)) {
                                responseObj.g = null;
                            } else {
                                responseObj.g = queryAll.getString(errorIndex);
                            }
                        } else {
                            responseObj = null;
                        }

                        // An exchange is created for every row, even one where both parts are
                        // null, and the id column is read and stored on it after construction.
                        ExchangeActionListener exchange = new ExchangeActionListener(requestObj, responseObj);
                        exchange.a = queryAll.getInt(idIndex);
                        transactionList.add(exchange);
                    }
                    // The return happens inside try, so the finally block closes the cursor before
                    // the list reaches the caller.
                    return transactionList;
                } finally {
                    queryAll.close();
                }
            // Any mode other than 0 uses the same column mapping but reads a single row.
            default:
                Cursor queryTransaction = DBUtil.query((HttpTransactionDebugToolDB_Impl) this.database.target, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "url");
                    int hostIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "host");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "path");
                    int methodIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "method");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "contentType");
                    int requestBodyIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "requestBody");
                    int requestHeadersIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "requestHeaders");
                    int responseCodeIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "responseCode");
                    int responseBodyIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "responseBody");
                    int responseHeadersIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "responseHeaders");
                    int requestTimeAtIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "requestTimeAt");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "duration");
                    int errorIndex = CursorUtil.getColumnIndexOrThrow(queryTransaction, "error");
                    // moveToFirst returns false on an empty result, which leads to the null return
                    // below; rows after the first are never read.
                    if (queryTransaction.moveToFirst()) {
                        SortDialogViews requestObj;
                        if (!queryTransaction.isNull(urlIndex) || !queryTransaction.isNull(hostIndex) || !queryTransaction.isNull(pathIndex) || !queryTransaction.isNull(methodIndex) || !queryTransaction.isNull(contentTypeIndex) || !queryTransaction.isNull(requestBodyIndex) || !queryTransaction.isNull(requestHeadersIndex)) {
                            requestObj = new SortDialogViews(0);
                            if (queryTransaction.isNull(urlIndex)) {
                                requestObj.n = null;
                            } else {
                                requestObj.n = queryTransaction.getString(urlIndex);
                            }
                            if (queryTransaction.isNull(hostIndex)) {
                                requestObj.o = null;
                            } else {
                                requestObj.o = queryTransaction.getString(hostIndex);
                            }
                            if (queryTransaction.isNull(pathIndex)) {
                                requestObj.p = null;
                            } else {
                                requestObj.p = queryTransaction.getString(pathIndex);
                            }
                            if (queryTransaction.isNull(methodIndex)) {
                                requestObj.q = null;
                            } else {
                                requestObj.q = queryTransaction.getString(methodIndex);
                            }
                            if (queryTransaction.isNull(contentTypeIndex)) {
                                requestObj.r = null;
                            } else {
                                requestObj.r = queryTransaction.getString(contentTypeIndex);
                            }
                            if (queryTransaction.isNull(requestBodyIndex)) {
                                requestObj.s = null;
                            } else {
                                requestObj.s = queryTransaction.getString(requestBodyIndex);
                            }
                            if (queryTransaction.isNull(requestHeadersIndex)) {
                                requestObj.t = null;
                            } else {
                                requestObj.t = queryTransaction.getString(requestHeadersIndex);
                            }
                        } else {
                            requestObj = null;
                        }
                        TransactionResponse responseObj;
                        if (!queryTransaction.isNull(responseCodeIndex) || !queryTransaction.isNull(responseBodyIndex) || !queryTransaction.isNull(responseHeadersIndex) || !queryTransaction.isNull(requestTimeAtIndex) || !queryTransaction.isNull(durationIndex) || !queryTransaction.isNull(errorIndex)) {
                            responseObj = new TransactionResponse();
                            if (queryTransaction.isNull(responseCodeIndex)) {
                                responseObj.b = null;
                            } else {
                                responseObj.b = queryTransaction.getString(responseCodeIndex);
                            }
                            if (queryTransaction.isNull(responseBodyIndex)) {
                                responseObj.c = null;
                            } else {
                                responseObj.c = queryTransaction.getString(responseBodyIndex);
                            }
                            if (queryTransaction.isNull(responseHeadersIndex)) {
                                responseObj.d = null;
                            } else {
                                responseObj.d = queryTransaction.getString(responseHeadersIndex);
                            }
                            responseObj.e = queryTransaction.getLong(requestTimeAtIndex);
                            responseObj.f = queryTransaction.getLong(durationIndex);
                            if (queryTransaction.isNull(errorIndex)) {
                                responseObj.g = null;
                            } else {
                                responseObj.g = queryTransaction.getString(errorIndex);
                            }
                        } else {
                            responseObj = null;
                        }
                        ExchangeActionListener exchange = new ExchangeActionListener(requestObj, responseObj);
                        exchange.a = queryTransaction.getInt(idIndex);
                        // Returning from inside try still runs the finally block, so the cursor is
                        // closed before the caller gets the exchange.
                        return exchange;
                    }
                    // Null means the query matched no row; callers of this mode must handle it.
                    return null;
                } finally {
                    queryTransaction.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.mode) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
