package app.rx

/** RxJava's interval source (Observable.interval). */
typealias IntervalObservable = io.reactivex.internal.operators.observable.ObservableInterval
