@file:JvmName("TagRequests")

package app.tag

import app.beacon.TagService
import app.http.DisposableBag
import app.ui.ProgressView
import io.reactivex.disposables.CompositeDisposable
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
 * subscriptions go to the screen and are also kept here, so the presenter can cancel its own.
 */
class ProgressViewBag(private val view: ProgressView) : DisposableBag {

    private val kept = CompositeDisposable()

    override fun add(disposable: Disposable) {
        kept.add(view.addDisposable(disposable))
    }

    override fun clear() {
        kept.clear()
    }

    /**
     * Ends the presenter's work of the moment (a sync whose tags have all answered): its kept
     * subscriptions are cancelled and the progress is hidden; the bag stays usable.
     */
    override fun dispose() {
        kept.clear()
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
