@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collector

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * The collector that kotlinx.coroutines puts around every collection of an AbstractFlow-style
 * flow (kotlinx.coroutines.flow.internal.SafeCollector): it checks that emissions keep to the
 * collecting coroutine's context. The library class is internal to kotlinx.coroutines, so the app
 * reaches it through this thin wrapper.
 */
class SafeCollector<T>(collector: FlowCollector<T>, collectContext: CoroutineContext) : FlowCollector<T> {
    private val delegate = kotlinx.coroutines.flow.internal.SafeCollector(collector, collectContext)

    override suspend fun emit(value: T) = delegate.emit(value)

    /** Releases the continuation intercepted while collecting; called once collection ends. */
    fun releaseIntercepted() = delegate.releaseIntercepted()
}
