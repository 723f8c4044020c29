@file:JvmName("TagRequests")

package app.tag

import app.beacon.TagService
import app.http.DisposableBag
import app.ui.ProgressView
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * General handling of a failed tag cloud request (anything but an expired token): the failure is
 * printed and its message shown on the view.
 */
fun handleError(exception: Throwable, repository: TagService, view: DisposableBag) {
    exception.printStackTrace()
    val message = if (exception is HttpException) {
        "${exception.code()} ${exception.message()}"
    } else {
        exception.message ?: exception.javaClass.simpleName
    }
    view.showMessage(message)
}

/**
 * Lets a screen that shows progress through ProgressView serve as a presenter's DisposableBag:
 * subscriptions go to the screen, which cancels them when it closes.
 */
class ProgressViewBag(private val view: ProgressView) : DisposableBag {

    override fun add(disposable: Disposable) {
        view.addDisposable(disposable)
    }

    /**
     * Cancels nothing: when a sync ends, what the presenter still runs (an alert's insert into the
     * notify history, the stored login's read) goes on until the screen closes.
     */
    override fun clear() {
    }

    /** Ends the presenter's work of the moment (a sync whose tags have all answered): the progress is hidden. */
    override fun dispose() {
        view.hideProgress()
    }

    override fun showProgress() {
        view.showProgress()
    }

    override fun dismissProgress() {
        view.hideProgress()
    }

    override fun showMessage(message: String) {
        view.showMessage(message)
    }

    override fun showMessageRes(messageRes: Int) {
        view.showMessageRes(messageRes)
    }
}
