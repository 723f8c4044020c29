package app.datastore

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a cold flow: it emits its values into the collector it is given. MultiHandler
 * (kind 0 as a Flow) runs it inside a SafeCollector so that every emission keeps to the
 * collecting coroutine's context.
 */
fun interface DataFlow {
    suspend fun collect(collector: FlowCollector<Any?>)
}
