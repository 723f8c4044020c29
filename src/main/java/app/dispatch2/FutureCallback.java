package app.dispatch2;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callbacks that complete a future, chosen by kind. Kind 8 (the response call adapter,
 * MultiHandler) completes it with the whole Response; any other kind (7: the body call adapter,
 * app.dispatch3.CallbackDispatcher) completes it with the body of a successful response and fails
 * it with an HttpException otherwise. A failed call fails the future.
 */
public final class FutureCallback implements Callback<Object> {
    public final int kind;
    public final CompletableFuture<Object> future;

    @SuppressWarnings("unchecked")
    public FutureCallback(int kind, CompletableFuture<?> future) {
        this.kind = kind;
        this.future = (CompletableFuture<Object>) future;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (this.kind == 8) {
            this.future.complete(response);
        } else if (response.isSuccessful()) {
            this.future.complete(response.body());
        } else {
            this.future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        this.future.completeExceptionally(t);
    }
}
