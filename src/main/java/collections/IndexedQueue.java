/*
 * Joins an element queue with an object pool and adds elementAt, an index-to-int lookup.
 */
package collections;

import base.ElementQueue;

public interface IndexedQueue extends ElementQueue, ObjectPool {
  int elementAt(int elementIndex);
}
