package app.beacon

import io.reactivex.functions.Consumer

/**
 * The periodic tag refresh started by app.dispatch3.CallbackDispatcher.hideLoading: on every tick
 * the background tag-event presenter syncs the tags again.
 */
class RefreshConsumer(@JvmField val presenter: TagEventPresenter, @JvmField val kind: Int) : Consumer<Long> {
    override fun accept(tick: Long) {
        presenter.startSync()
    }
}
