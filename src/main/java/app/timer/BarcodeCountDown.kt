package app.timer

import android.os.CountDownTimer
import androidx.fragment.app.Fragment

/**
 * Starts the count-down of the member card's code ([DialogCountDownTimer]): [millisInFuture] is
 * the code's validity, [kind] as in DialogCountDownTimer.
 */
class BarcodeCountDown(
    @JvmField val fragment: Fragment,
    @JvmField val millisInFuture: Long,
    @JvmField val kind: Int
) {
    constructor(fragment: Fragment, millisInFuture: Int, kind: Int) : this(fragment, millisInFuture.toLong(), kind)

    fun start(): CountDownTimer = DialogCountDownTimer(fragment, millisInFuture, kind).start()
}
