package app.disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The subscriptions of one owner (app.dispatch3.CallbackDispatcher kind 2), disposed together.
 * [kind] is kept for the owner's own bookkeeping.
 */
class SubscriptionGroup(@JvmField val kind: Int) : Disposable {
    private val group = CompositeDisposable()

    fun add(disposable: Disposable): Boolean = group.add(disposable)

    fun remove(disposable: Disposable): Boolean = group.remove(disposable)

    fun clear() = group.clear()

    override fun dispose() = group.dispose()

    override fun isDisposed(): Boolean = group.isDisposed
}
