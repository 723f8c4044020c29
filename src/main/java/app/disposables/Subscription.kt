package app.disposables

/** A subscription as the merged dispatchers name it: RxJava's Disposable. */
typealias Subscription = io.reactivex.disposables.Disposable
