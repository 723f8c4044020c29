package app.http;

import retrofit2.Converter;

/**
 * The first converter factory of a client (kind 0). It offers no converter of its own, so each
 * type falls through to the next factory; Retrofit's built-in converters are added by its builder.
 */
public final class DefaultConverters extends Converter.Factory {
    public final int kind;

    public DefaultConverters(int kind) {
        this.kind = kind;
    }
}
