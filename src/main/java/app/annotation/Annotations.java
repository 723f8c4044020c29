package app.annotation;

import java.lang.annotation.Annotation;

/** Shared annotation constants of the service-interface reader (kind 3 of app.core.InappManager). */
public final class Annotations {
    /** The empty annotation list, shared so that a method without annotations allocates nothing. */
    public static final Annotation[] EMPTY = new Annotation[0];

    private Annotations() {
    }
}
