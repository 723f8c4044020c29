/*
 * Gives Java callers the main-thread scheduler as MainThreadScheduler.get(), without going through
 * INSTANCE.
 */
package app.rxandroid

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** RxAndroid's main-thread scheduler. */
object MainThreadScheduler {
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
