package app.sync;

import app.continuation.ContinuationFrame;
import app.lock.LockState;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends ContinuationFrame {

    public final DependencyRegistry owner;
    public Map cache;
    public LockState lookup;
    public Iterator iterator;

    public DependencyKey current;

    public Map resultMap;
    public Object input;
    public Object value;
    /**
     * Resume sets the sign bit and leaves the other bits unchanged.
     */
    public int state;

    public DependencyContinuation(DependencyRegistry owner, ContinuationFrame cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        // Stored before collectAll runs, so the value is in place when the call re-enters.
        this.input = obj;
        // Flag the continuation as resumed before re-entering the suspended call.
        state |= Integer.MIN_VALUE;
        return owner.collectAll(this);
    }
}
