package app.dispatch

import app.store.flow.SessionEvent
import com.google.android.datatransport.Transformer

/**
 * The transformer of the session-event transport that MultiHandler.log builds: it hands each
 * SessionEvent to the MultiCallback of the same kind and target, whose apply JSON-encodes the
 * event into UTF-8 bytes.
 */
class IndexedAction(@JvmField val kind: Int, @JvmField val target: Any?) : Transformer<SessionEvent, ByteArray> {

    private val callback = MultiCallback(kind, target)

    override fun apply(event: SessionEvent): ByteArray = callback.apply(event) as ByteArray
}
