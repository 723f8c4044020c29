package app.reserve;

import android.content.Context;

import app.dispatch2.ResponseCallback;

import com.ixvovo.globalmall.R;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one booking back-end request that hands the outcome to a screen's
 * {@link ResponseCallback}: the response on success, the HTTP status and message on failure
 * (a missing connection is reported as such), and the callback's class name, the key under which
 * screens track the pending request, once the request has ended.
 */
public final class StoreListResponseCallback implements Observer {
    public final Context context;
    public final ResponseCallback callback;
    public Disposable disposable;

    public StoreListResponseCallback(Context context, ResponseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(Object value) {
        this.callback.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            this.callback.onError(String.valueOf(httpException.code()), httpException.message(), true);
        } else if (e instanceof IOException) {
            this.callback.onError(null, this.context.getString(R.string.cd_network_not_connected), false);
        } else {
            this.callback.onError(null, e.getMessage(), false);
        }
        this.callback.onFinish(this.callback.getClass().getName());
    }

    @Override
    public void onComplete() {
        this.callback.onFinish(this.callback.getClass().getName());
    }
}
