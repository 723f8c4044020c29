/*
 * Coroutine continuation for DependencyRegistry.collectAll. It keeps a cache map, a mutex, an
 * iterator, the current key and a result map beside the resume value and state. On resume,
 * invokeSuspend records the incoming value and calls collectAll again with this same object.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends ContinuationImpl {

    public final DependencyRegistry owner;
    public Map cache;
    public Mutex lookup;
    public Iterator iterator;

    public DependencyKey current;

    public Map resultMap;
    public Object input;
    public Object value;
    public int state;

    public DependencyContinuation(DependencyRegistry owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flag the continuation as resumed before re-entering the suspended call.
        state |= Integer.MIN_VALUE;
        return owner.collectAll(this);
    }
}
