/*
 * Describes the generic type List<elementType> for reflection-based code, so that for example new
 * ListTypeReference(String.class) stands for List<String> when building or reading typed lists.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * {@link ParameterizedType} describing {@code List<elementType>}.
 */
public final class ListTypeReference implements ParameterizedType {

    public final Class elementType;

    public ListTypeReference(Class elementType) {
        this.elementType = elementType;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // A fresh array is built on each call, so callers can change the result without affecting
        // this object.
        return new Type[]{ this.elementType };
    }

    @Override
    public final Type getRawType() {
        return List.class;
    }

    @Override
    public final Type getOwnerType() {
        // Null because List is a top-level type with no enclosing type.
        return null;
    }
}
