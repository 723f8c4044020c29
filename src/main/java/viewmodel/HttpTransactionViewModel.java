package viewmodel;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.debug.TransactionDetailViewModel;
import app.torsaria.data.HttpTransaction;

import com.ixvovo.wmadebugtoolkit.db.HttpTransactionDebugToolDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Activity-scoped state of the HTTP log screens: the logged transactions, the one being shown and
 * the selected detail tab ({@code currentTab}). Rows are read from the debug toolkit's own database off the main
 * thread.
 */
public class HttpTransactionViewModel extends TransactionDetailViewModel {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    /**
     * The transaction shown on the detail screen.
     */
    public final MutableLiveData liveData = new MutableLiveData();
    /**
     * Every logged transaction, newest first.
     */
    public final MutableLiveData transactions = new MutableLiveData();
    /**
     * True while the list is being read.
     */
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public int selectedId;

    public HttpTransactionViewModel(Application application) {
        super(application);
        database(application);
        loadTransactions();
    }

    /**
     * The toolkit's database, built on first use under its own name.
     */
    public static HttpTransactionDebugToolDB database(Application application) {
        if (HttpTransactionDebugToolDB.instance == null) {
            synchronized (HttpTransactionDebugToolDB.class) {
                if (HttpTransactionDebugToolDB.instance == null) {
                    HttpTransactionDebugToolDB.instance = Room.databaseBuilder(application, HttpTransactionDebugToolDB.class, "http_transaction_debug_tool").build();
                }
            }
        }
        return HttpTransactionDebugToolDB.instance;
    }

    /**
     * Remembers the transaction picked from the list.
     */
    public void select(int id) {
        this.selectedId = id;
    }

    /**
     * Reads every logged transaction and publishes the list.
     */
    public void loadTransactions() {
        loading.setValue(Boolean.TRUE);
        IO.execute(() -> {
            List<HttpTransaction> rows = query("SELECT * FROM `http_transaction_debug_tool` ORDER BY `id` DESC", new Object[0]);
            transactions.postValue(rows);
            loading.postValue(Boolean.FALSE);
        });
    }

    /**
     * Reads one transaction by id and publishes it to {@link #liveData}; an unknown id publishes
     * nothing.
     */
    public void loadTransaction(int id) {
        this.selectedId = id;
        IO.execute(() -> {
            List<HttpTransaction> rows = query("SELECT * FROM `http_transaction_debug_tool` WHERE `id` = ?", new Object[]{id});
            if (!rows.isEmpty()) {
                liveData.postValue(rows.get(0));
            }
        });
    }

    /**
     * The shown transaction as plain text, for sharing; empty until one is loaded.
     */
    public String getDump() {
        Object value = liveData.getValue();
        if (!(value instanceof HttpTransaction)) {
            return "";
        }
        HttpTransaction t = (HttpTransaction) value;
        StringBuilder out = new StringBuilder();
        out.append("URL: ").append(t.url).append('\n');
        out.append("Method: ").append(t.method).append('\n');
        out.append("Host: ").append(t.host).append('\n');
        out.append("Path: ").append(t.path).append('\n');
        out.append("Request time: ").append(t.requestTimeAt).append('\n');
        out.append("Duration: ").append(t.duration).append(" ms\n");
        out.append("Response code: ").append(t.responseCode).append('\n');
        if (t.error != null) {
            out.append("Error: ").append(t.error).append('\n');
        }
        out.append("\n---------- Request ----------\n");
        out.append("Content-Type: ").append(t.contentType).append('\n');
        out.append(t.requestHeaders == null ? "" : t.requestHeaders).append("\n\n");
        out.append(t.requestBody == null ? "" : t.requestBody).append('\n');
        out.append("\n---------- Response ----------\n");
        out.append(t.responseHeaders == null ? "" : t.responseHeaders).append("\n\n");
        out.append(t.responseBody == null ? "" : t.responseBody).append('\n');
        return out.toString();
    }

    @Override
    public String getRequestText() {
        Object value = liveData.getValue();
        if (!(value instanceof HttpTransaction)) {
            return "";
        }
        HttpTransaction t = (HttpTransaction) value;
        return (t.requestHeaders == null ? "" : t.requestHeaders) + "\n\n" + (t.requestBody == null ? "" : t.requestBody);
    }

    @Override
    public String getResponseText() {
        Object value = liveData.getValue();
        if (!(value instanceof HttpTransaction)) {
            return "";
        }
        HttpTransaction t = (HttpTransaction) value;
        return (t.responseHeaders == null ? "" : t.responseHeaders) + "\n\n" + (t.responseBody == null ? "" : t.responseBody);
    }

    private static List<HttpTransaction> query(String sql, Object[] args) {
        List<HttpTransaction> rows = new ArrayList<>();
        HttpTransactionDebugToolDB db = HttpTransactionDebugToolDB.instance;
        if (db == null) {
            return rows;
        }
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getReadableDatabase();
        try (Cursor cursor = sqlite.query(sql, args)) {
            while (cursor.moveToNext()) {
                HttpTransaction t = new HttpTransaction();
                t.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                t.url = text(cursor, "url");
                t.host = text(cursor, "host");
                t.path = text(cursor, "path");
                t.method = text(cursor, "method");
                t.contentType = text(cursor, "contentType");
                t.requestBody = text(cursor, "requestBody");
                t.requestHeaders = text(cursor, "requestHeaders");
                t.responseCode = text(cursor, "responseCode");
                t.responseBody = text(cursor, "responseBody");
                t.responseHeaders = text(cursor, "responseHeaders");
                t.requestTimeAt = number(cursor, "requestTimeAt");
                t.duration = number(cursor, "duration");
                t.error = text(cursor, "error");
                rows.add(t);
            }
        }
        return rows;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }
}
