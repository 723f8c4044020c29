package app.collect;

/**
 * Names the entry whose value an {@link IntVisitor} receives.
 */
public final class VisitKey {
    public final String name;

    public VisitKey(String name) {
        this.name = name;
    }
}
