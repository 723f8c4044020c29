/*
 * An ObjectConstructor whose construct throws a JsonIOException with message every time, so no
 * instance is ever created.
 */
package app.member.ui;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ThrowingInstanceCreator implements ObjectConstructor {

    public static ThrowingInstanceCreator instance;

    public String message;

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
