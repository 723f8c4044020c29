package app.collect;

/**
 * Receives the int values of a sequence one at a time, each with the key it was stored under.
 */
public interface IntVisitor {
    void visit(VisitKey key, int value);
}
