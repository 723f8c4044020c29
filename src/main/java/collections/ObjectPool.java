/*
 * Pool contract: acquire hands out objects, release takes them back, clear empties.
 */
package collections;

public interface ObjectPool {
	Object acquire();
	boolean release(Object obj);
	boolean isEmpty();
	void clear();
}
