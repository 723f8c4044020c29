package data;

import app.ui2.CoordinatorBehavior;

/**
 * Data source handed to the tag use case; it carries the main coordinator behaviour that the tag
 * service is built with.
 */
public final class Repository {
    public final CoordinatorBehavior behavior = new CoordinatorBehavior();
}
