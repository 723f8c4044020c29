package app.network;

import android.app.Application;

import app.inspector.model.HeaderEntry;
import app.sortdialog.SortDialogViews;
import app.transaction.ExchangeActionListener;
import app.transaction.TransactionResponse;

import com.google.gson.Gson;
import com.ixvovo.globalmall.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import viewmodel.HttpTransactionViewModel;

/**
 * Records each exchange of an HTTP client in the debug toolkit's HTTP log (its own database, one
 * row per exchange through the transaction DAO): the request with the headers that the client's
 * other interceptors added, and the response, or the error of a call that got none. Added first,
 * so it sees the request as those interceptors leave it.
 */
public final class HttpLogInterceptor implements Interceptor {
    /** Rows are written one at a time, off the calling thread. */
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        TransactionResponse outcome = new TransactionResponse();
        outcome.e = System.currentTimeMillis();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            outcome.f = System.currentTimeMillis() - outcome.e;
            outcome.g = e.toString();
            // No response, so no headers came back.
            outcome.d = "[]";
            record(request, outcome);
            throw e;
        }
        outcome.f = System.currentTimeMillis() - outcome.e;
        outcome.b = String.valueOf(response.code());
        outcome.c = response.peekBody(Long.MAX_VALUE).string();
        outcome.d = headers(response.headers());
        record(response.request(), outcome);
        return response;
    }

    private static void record(Request request, TransactionResponse outcome) throws IOException {
        HttpUrl url = request.url();
        SortDialogViews sent = new SortDialogViews(0);
        sent.n = url.toString();
        sent.o = url.host();
        sent.p = url.encodedQuery() == null ? url.encodedPath() : url.encodedPath() + "?" + url.encodedQuery();
        sent.q = request.method();
        sent.t = headers(request.headers());
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sent.r = body.contentType() == null ? request.header("Content-Type") : body.contentType().toString();
            sent.s = buffer.readUtf8();
        }
        ExchangeActionListener exchange = new ExchangeActionListener(sent, outcome);
        Application application = (Application) MyApplication.appContext.getApplicationContext();
        WRITER.execute(() -> HttpTransactionViewModel.database(application).transactionDao().insertTransaction(exchange));
    }

    /** The headers as the HTTP log keeps them: a JSON list of name and value pairs. */
    private static String headers(Headers headers) {
        List<HeaderEntry> entries = new ArrayList<>();
        for (int i = 0; i < headers.size(); i++) {
            HeaderEntry entry = new HeaderEntry();
            entry.name = headers.name(i);
            entry.value = headers.value(i);
            entries.add(entry);
        }
        return new Gson().toJson(entries);
    }
}
