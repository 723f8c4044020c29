@file:JvmName("RxSchedule")

package app.rx

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the work on the io scheduler and delivers the outcome on the main thread, where the tag
 * screens update their views.
 */
fun scheduleCompletable(source: Completable): Completable =
    source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Same as scheduleCompletable, for a Maybe. */
fun <T> scheduleMaybe(source: Maybe<T>): Maybe<T> =
    source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Same as scheduleCompletable, for a Single. */
fun <T> scheduleSingle(source: Single<T>): Single<T> =
    source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
