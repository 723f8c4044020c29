package handling;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reads the error body of a failed HTTP call as E, the type that the subclass names.
 */
public abstract class BaseErrorHandler<E> {
    private final Type errorType;
    private final Gson gson = new Gson();

    protected BaseErrorHandler() {
        this.errorType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** The parsed error body, or null when throwable is no HTTP error or its body does not parse. */
    public E parse(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        Response response = ((HttpException) throwable).response();
        ResponseBody body = response != null ? response.errorBody() : null;
        if (body == null) {
            return null;
        }
        try {
            return gson.fromJson(body.string(), errorType);
        } catch (Exception e) {
            return null;
        }
    }
}
