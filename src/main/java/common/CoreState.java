package common;

/**
 * The state that the marketing SDK's core keeps for the running session; the product page event
 * reads it before it sends the event.
 */
public final class CoreState {
}
