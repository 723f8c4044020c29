package app.convert

import com.annimon.stream.function.ToIntFunction
import com.ixvovo.globalmall.model.member.CouponBean

/**
 * Int readings of list items for annimon streams; kind 21 reads a coupon's balance (the account
 * check sums them into the coupon total).
 */
class Converter(@JvmField val kind: Int) : ToIntFunction<Any?> {
    override fun applyAsInt(item: Any?): Int = when (item) {
        is CouponBean -> item.balance
        is Number -> item.toInt()
        else -> 0
    }
}
