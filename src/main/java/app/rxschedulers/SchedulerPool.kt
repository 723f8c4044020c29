package app.rxschedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The RxJava schedulers the tag refresh runs on. */
object SchedulerPool {
    /** Timed work such as interval ticks. */
    @JvmStatic
    val intervalScheduler: Scheduler get() = Schedulers.computation()

    /** Blocking work such as network and database calls. */
    @JvmStatic
    val backgroundScheduler: Scheduler get() = Schedulers.io()
}
