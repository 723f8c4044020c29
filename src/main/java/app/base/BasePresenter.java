package app.base;

/**
 * Common supertype of the tag SDK's presenters.
 */
public abstract class BasePresenter {
}
