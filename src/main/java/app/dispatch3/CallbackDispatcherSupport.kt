package app.dispatch3

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.MixedItemAdapter
import app.databinding.ActivityRestaurantBinding
import app.member.ui.MemberCardFragment
import app.session.IncludeBinding
import binding.MemberCardViews
import com.ixvovo.globalmall.food.GMRestaurantActivity
import com.ixvovo.globalmall.park.ParkingFeeActivity
import com.ixvovo.globalmall.setting.AccountDeleteActivity
import io.reactivex.disposables.Disposable
import rows.HeaderRow
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// Names that CallbackDispatcher reads on the screens and library classes it works with, mapped
// onto the members these classes have.

/** The views of one check row of the account-deletion screen that the dispatcher updates. */
class CheckRowViews(row: HeaderRow) {
    /** The row's status text. */
    @JvmField val titleText: TextView = row.statusView
    /** The check that tells whether the row's condition is met. */
    @JvmField val actionButton: View = row.checkView
    @JvmField val arrowIcon: View = row.arrowView
    @JvmField val container: View = row.layout
}

/** The wallet card check row (its "fix" action opens the wallet). */
val AccountDeleteActivity.actionRow: CheckRowViews get() = CheckRowViews(secondCheckItem)

/** The coupon/voucher check row (its "fix" action opens the voucher transfer). */
val AccountDeleteActivity.secondaryRow: CheckRowViews get() = CheckRowViews(fourthCheckItem)

/** What RecyclerView does when a child leaves it: the child and the adapter hear of it. */
fun RecyclerView.dispatchChildDetached(child: View) {
    onChildDetachedFromWindow(child)
    val holder = getChildViewHolder(child)
    @Suppress("UNCHECKED_CAST")
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
    if (holder != null && adapter != null) {
        adapter.onViewDetachedFromWindow(holder)
    }
}

val ViewPager2.mUserInputEnabled: Boolean get() = isUserInputEnabled

fun ViewPager2.smoothScrollToItem(item: Int) = setCurrentItem(item, true)

fun Disposable.cancel() = dispose()

fun CallbackHandler.addDisposable(disposable: Disposable): Disposable {
    add(disposable)
    return disposable
}

fun Fragment.getResString(resId: Int): String = getString(resId)

fun MemberCardFragment.setScreenName(screenNameResId: Int) = trackScreen(screenNameResId)

/** The image the member card's barcode is drawn into. */
val MemberCardViews.barcodeImage: View? get() = cardCodeImage

fun MixedItemAdapter.getResultCount(): Int = getListSize()

// The restaurant screen's filter-result state, on the views of its binding (the binding itself
// has resultGroup, loadingView and resultCountText).
val ActivityRestaurantBinding.filterGroup: Group get() = defaultGroup
val ActivityRestaurantBinding.searchGroup: Group get() = topListGroup
val ActivityRestaurantBinding.errorGroup: Group get() = middleListGroup
val ActivityRestaurantBinding.sortGroup: Group get() = filterTitleGroup
val ActivityRestaurantBinding.resultList: RecyclerView get() = bottomList

/** A filter that found nothing: the empty view is shown in place of the list. */
fun GMRestaurantActivity.showNoResult() {
    (binding.emptyView as View).visibility = View.VISIBLE
}

/**
 * The parking fee screen's result panel, shown in its empty-state include: icon, title, the time
 * the car may leave by, a message, and an optional tap action.
 */
class FeeStatusView(private val activity: ParkingFeeActivity) {
    private val include: IncludeBinding get() = activity.binding.includeBinding as IncludeBinding
    private val root: RelativeLayout get() = include.emptyRoot as RelativeLayout

    @JvmField val titleText: TextView = include.emptyText as TextView
    @JvmField val timeText: TextView = addLine(titleText)
    @JvmField val messageText: TextView = addLine(timeText)

    init {
        // The screen's own view holds the panel, so the panel lives exactly as long as the screen.
        messageText.tag = this
    }

    private fun addLine(above: TextView): TextView {
        if (above.id == View.NO_ID) {
            above.id = View.generateViewId()
        }
        val line = TextView(activity)
        line.id = View.generateViewId()
        line.gravity = above.gravity
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.BELOW, above.id)
        root.addView(line, params)
        return line
    }

    /** Shows the panel in place of the fee form, or the form again. */
    fun setActive(active: Boolean) {
        root.visibility = if (active) View.VISIBLE else View.GONE
        (activity.binding.formView as View).visibility = if (active) View.GONE else View.VISIBLE
    }

    fun setActionListener(listener: View.OnClickListener?) {
        root.setOnClickListener(listener)
        root.isClickable = listener != null
    }

    fun setIcon(iconRes: Int) {
        (include.emptyImage as ImageView).setImageResource(iconRes)
    }
}

private val feeStatusViews = WeakHashMap<ParkingFeeActivity, WeakReference<FeeStatusView>>()

val ParkingFeeActivity.statusView: FeeStatusView
    get() = feeStatusViews[this]?.get()
        ?: FeeStatusView(this).also { feeStatusViews[this] = WeakReference(it) }
