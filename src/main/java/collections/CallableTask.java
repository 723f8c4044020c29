/*
 * Marker interface that adds nothing to a raw, untyped Callable.
 */
package collections;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {}
