package app.rxobservers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/**
 * An Observer that hands every item to [onNext] (RxJava's LambdaObserver with the default error,
 * completion and subscription handlers); it is also the Disposable of its subscription.
 */
class ConsumerObserver<T : Any>(onNext: Consumer<in T>) : Observer<T>, Disposable {
    private val observer = LambdaObserver<T>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())

    override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

    override fun onNext(t: T) = observer.onNext(t)

    override fun onError(e: Throwable) = observer.onError(e)

    override fun onComplete() = observer.onComplete()

    override fun dispose() = observer.dispose()

    override fun isDisposed(): Boolean = observer.isDisposed
}
