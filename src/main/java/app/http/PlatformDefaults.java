package app.http;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The call adapter and converter factories every client gets after those added to it. Retrofit's
 * builder adds its own platform defaults (Call and CompletableFuture adapters, Optional
 * converter) when a client is built from these lists, so none are repeated here.
 */
public final class PlatformDefaults {

    public List<CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return new ArrayList<>();
    }

    public List<Converter.Factory> defaultConverterFactories() {
        return new ArrayList<>();
    }
}
