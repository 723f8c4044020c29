package cache;

import app.ui2.CoordinatorBehavior;

/**
 * Cache slot handed to the tag use case; it carries the coordinator behaviour that the tag
 * service is built with.
 */
public final class Cache {
    public final CoordinatorBehavior behavior = new CoordinatorBehavior(0);
}
