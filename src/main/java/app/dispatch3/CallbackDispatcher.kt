/*
 * Serves as one adapter object for many unrelated callback interfaces: an integer kind chooses
 * which job an instance does, and an untyped target holds the object that job works on. Nearly
 * every method casts target to the one type its kind expects, so an instance answers only the
 * calls meant for its kind, and a call made on another kind fails at the cast. Back-end request
 * results arrive through onSuccess, handleError or onError, and removeLoadingTag or onFinish, and
 * each switches on kind to update the screen that owns the request. Other kinds reset restored
 * preferences, hold subscriptions or a hash set, restart a periodic tag refresh, relay menu and
 * accessibility calls, and decode Data Matrix symbols with the error corrector built for kind 18.
 */
package app.dispatch3

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.accessibility.AccessibilityNodeProviderApi19
import app.accessibility.AccessibilityNodeProviderApi26
import app.accessibility.AccessibilityViewCommand
import app.account.AccountCheckHelper
import app.adapter.DialogActionListener
import app.adapter.SortComparator
import app.appcompat.AppCompatDelegateImpl
import app.appcompat.PanelFeatureState
import app.barcodewriter.LinearBarcodeWriter
import app.beacon.WelraVioSdk
import app.beacon.TagResultHandler
import com.google.zxing.common.BitSource
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.DecoderResult
import androidx.core.content.ContextCompat
import app.convert.Converter
import app.core.NotifyEntity
import app.core.PageAwareAccessibilityProvider
import app.datamatrix.BitMatrixParser
import app.dispatch.ClickActionListener
import app.dispatch2.FutureCallback
import app.dispatch2.ResponseCallback
import app.disposables.Subscription
import app.disposables.SubscriptionGroup
import app.dmdecoder.DataBlock
import app.dmdecoder.DecodedBitStreamParser
import app.dmdecoder.Version
import app.ecc.ECB
import app.ecc.ErrorCorrector
import app.click.ActionClickListener
import app.click.FoodStoreFragment
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonException
import app.handlers.EventHandler
import app.http.CallFuture
import app.http.RawResponse
import app.http.ResponseAdapter
import app.http.SortDialogAction
import app.imaging.BitmapEncoder
import app.member.ui.MemberCardFragment
import app.member.ui.ResponseMapper
import app.member.ui.WalletCardFragment
import androidx.appcompat.view.menu.MenuBuilder
import app.menu.MenuCallback
import app.modes.DecodeModes
import app.network.NetworkCallback
import app.network.UploadHandler
import app.rx.IntervalObservable
import app.rxandroid.MainThreadScheduler
import app.rxobservers.ConsumerObserver
import app.rxschedulers.SchedulerPool
import app.setting.MenuWrapper
import app.store.LocalStore
import com.annimon.stream.Stream
import app.tag.TagListView
import app.timer.BarcodeCountDown
import app.ui.ProgressView
import app.ui.reservation.ReserveHistoryFragment
import app.ui3.AppUtils
import app.util.Preconditions
import app.utils.ThemeUtils
import app.wallet.WalletCardHelper
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.common.ECIStringBuilder
import com.alnovik.welravio.bean.TagEvent
import com.ixvovo.globalmall.food.GMRestaurantActivity
import com.ixvovo.globalmall.member.BindCardActivity
import com.ixvovo.globalmall.member.MemberHomeActivity
import com.ixvovo.globalmall.member.MemberInviteActivity
import com.ixvovo.globalmall.member.MemberPhoneBarcodeActivity
import com.ixvovo.globalmall.model.food.FoodListResponse
import com.ixvovo.globalmall.model.member.AccountCheckResponse
import com.ixvovo.globalmall.model.member.BindCardResponse
import com.ixvovo.globalmall.model.member.CardCodeResponse
import com.ixvovo.globalmall.model.member.InviteGiftSearchResponse
import com.ixvovo.globalmall.model.member.MessageResponse
import com.ixvovo.globalmall.model.member.UpdateProfileResponse
import com.ixvovo.globalmall.model.parkingfee.TransactionFinishResponse
import com.ixvovo.globalmall.model.phonebarcode.PhoneBarcodeResponse
import com.ixvovo.globalmall.model.rifartek.GetRestaurantResponse
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketStatusResponse
import com.ixvovo.globalmall.park.ParkingBindActivity
import com.ixvovo.globalmall.park.ParkingFeeActivity
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity
import com.ixvovo.globalmall.setting.AccountDeleteActivity
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * The kind is fixed at construction, but target is a var, so the secondary constructors can fill
 * it after the primary constructor has set it to null. Every interface method reads kind or target
 * and nothing else of this object, so two instances of the same kind never share state except
 * through the companion field and the static fields of the classes they call.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField var target: Any?) :
    TagListView, ProgressView, ResponseCallback, ResponseAdapter, AccessibilityViewCommand, NetworkCallback,
    EventHandler, MenuCallback, com.ixvovo.globalmall.member.gesturelock.GestureLockLayout.OnLockVerifyListener {

    companion object {
        @JvmField
        @Volatile
        var instance: CallbackDispatcher? = null
    }

    /**
     * For kind 23, target becomes a LocalStore over the context. For every other kind, target
     * becomes the "com.google.android.gms.appid" SharedPreferences, and the first construction
     * after install or restore checks whether those preferences came back from a backup.
     */
    constructor(context: Context, kind: Int) : this(kind, null) {
        when (kind) {
            23 -> this.target = LocalStore(context)
            else -> {
                // Mode 0 is Context.MODE_PRIVATE, so only this app's uid can read the file.
                val prefs = context.getSharedPreferences("com.google.android.gms.appid", 0)
                this.target = prefs

                // Files in the no-backup directory are left out of Android backups, so the marker
                // file exists only if this install created it. Non-empty preferences with no
                // marker therefore came from a restore.
                val directory = ContextCompat.getNoBackupFilesDir(context)
                val file = File(directory, "com.google.android.gms.appid-no-backup")

                // Once the marker exists, later constructions skip the whole check, so the
                // preferences are cleared at most once per install.
                if (!file.exists()) {
                    try {
                        // createNewFile returns false when the file already exists, for example
                        // when another construction created it in the meantime, and then nothing
                        // is cleared.
                        if (file.createNewFile()) {
                            // This takes the same monitor that the @Synchronized clearPreferences
                            // takes, so reading the map and clearing it never overlap with a clear
                            // from another thread.
                            val empty = synchronized(this) { prefs.all.isEmpty() }
                            // A restored backup brings old state along; start clean.
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                clearPreferences()
                            }
                        }
                    } catch (e: IOException) {
                        // A failure to create the marker is only logged, and only when debug
                        // logging is enabled for the tag. The preferences stay as they are, and
                        // because the marker is still missing, the check runs again on the next
                        // construction.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the target for kinds that need no Context. The kinds handled here match the casts
     * elsewhere: 2 for addDisposable, 11 for the accessibility provider, 18 for decode and the
     * default for getSnapshot.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            // addDisposable adds each subscription to this group.
            2 -> this.target = SubscriptionGroup(0)
            // On API 26 and above the API-26 provider class is used, and below that the API-19
            // one. Both receive this dispatcher, whose createNodeInfo, findFocus and performAction
            // answer with null or false.
            11 -> this.target = if (Build.VERSION.SDK_INT >= 26) AccessibilityNodeProviderApi26(this) else AccessibilityNodeProviderApi19(this)
            // Target stays null for kind 16, so any method that casts target fails for this kind.
            16 -> {} // no-op
            // decode casts target to ErrorCorrector and runs its Reed-Solomon correction over the
            // Data Matrix GF(256) field.
            18 -> this.target = ErrorCorrector(21, GenericGF.DATA_MATRIX_FIELD_256)
            else -> this.target = HashSet<Any?>()
        }
    }

    /**
     * Sets the title and the enabled state of the first action row. When the row is disabled, it
     * also shows the arrow icon and makes the whole row clickable through MenuWrapper(this, 0).
     * Enabling the row later does not hide the arrow or remove that listener.
     */
    fun setActionButton(title: String?, submissionState: Boolean) {
        val s0 = target as AccountDeleteActivity
        s0.actionRow.titleText.text = title
        s0.actionRow.actionButton.isEnabled = submissionState
        if (!submissionState) {
            val row = s0.actionRow
            val listener = MenuWrapper(this, 0)
            (row.arrowIcon as ImageView).visibility = View.VISIBLE
            (row.container as ConstraintLayout).setOnClickListener(listener)
        }
        // This runs on both branches, after the row has been changed, so the confirm button is
        // refreshed every time either row changes.
        AccountDeleteActivity.updateConfirmButton(s0)
    }

    /**
     * Same steps as setActionButton, but for the secondary row with MenuWrapper(this, 2).
     * onSuccess for kind 21 calls it on the helper's callback dispatcher to show the coupon
     * summary.
     */
    fun setSecondaryButton(title: String?, submissionState: Boolean) {
        val s0 = target as AccountDeleteActivity
        s0.secondaryRow.titleText.text = title
        s0.secondaryRow.actionButton.isEnabled = submissionState
        if (!submissionState) {
            val row = s0.secondaryRow
            val listener = MenuWrapper(this, 2)
            (row.arrowIcon as ImageView).visibility = View.VISIBLE
            (row.container as ConstraintLayout).setOnClickListener(listener)
        }
        AccountDeleteActivity.updateConfirmButton(s0)
    }

    /**
     * No action on a virtual view is handled; false tells the accessibility framework that the
     * action was not performed.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * The child is reported as detached and its animation is stopped before it leaves the parent.
     * An index with no child skips both steps, but removeViewAt is still called with that index.
     */
    fun removeViewAt(index: Int) {
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Closes the panel that owns the closed menu. A submenu is traced back to its root menu,
     * because panels hold only root menus.
     */
    override fun onCloseMenu(menu: MenuBuilder, state: Boolean) {
        val rootMenu = menu.getRootMenu()
        // Identity comparison: a menu whose root is itself is a top-level menu, and anything else
        // is a submenu.
        val isSubMenu = rootMenu !== menu
        val searchedMenu = if (isSubMenu) rootMenu else menu

        val delegate = target as AppCompatDelegateImpl
        val panels = delegate.mPanels
        // A null panel array counts as zero panels, so no panel is found and nothing is closed.
        val panelCount = panels?.size ?: 0

        var panel: PanelFeatureState? = null
        // Linear search that stops at the first panel whose menu is the same object as the
        // searched menu.
        for (i in 0 until panelCount) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === searchedMenu) {
                panel = candidate
                break
            }
        }

        if (panel != null) {
            // For a submenu, the owning panel is reported closed with the root menu and then
            // closed fully, and state is ignored. For a root menu, state is passed through as the
            // close-all flag.
            if (isSubMenu) {
                delegate.callPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, state)
            }
        }
    }

    /**
     * Target must be a java.lang.reflect.Type given to the primary constructor; it is returned as
     * it is.
     */
    override fun responseType(): Type {
        return target as Type
    }

    override fun showMessageRes(messageRes: Int) { }

    override fun hideEmptyTags() { }

    /**
     * The new index comes from the container passed in, but the scroll is applied to the target's
     * own pager. For example, currentItem 3 scrolls the target's pager to item 2.
     */
    override fun onPrevious(cardContainer: View): Boolean {
        val container: ViewPager2 = cardContainer as ViewPager2
        val nextIndex = container.currentItem - 1
        val walletCardFragment = target as PageAwareAccessibilityProvider
        val currentContainer = walletCardFragment.viewPager as ViewPager2
        // When user input is disabled on the pager, nothing scrolls, but true is still returned,
        // so the event counts as handled either way.
        if (currentContainer.mUserInputEnabled) {
            currentContainer.smoothScrollToItem(nextIndex)
        }
        return true
    }

    override fun onReset() { }

    /**
     * Only top-level menus are reported. A submenu opening returns true without calling the window
     * callback.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        if (subMenu === subMenu.getRootMenu()) {
            val s0 = target as AppCompatDelegateImpl
            if (s0.mHasActionBar) {
                val cb = s0.mWindow.callback
                // The window callback is told only while the delegate is not destroyed, so no open
                // event reaches a window that has been torn down.
                if (cb != null && !s0.mDestroyed) {
                    cb.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    /**
     * Returns the future right away, before the call finishes. The enqueued FutureCallback of kind
     * 7 holds that same future and completes it when the response or failure arrives.
     */
    override fun adapt(call: SortDialogAction): Any {
        val future = CallFuture(call)
        call.enqueue(FutureCallback(7, future))
        return future
    }

    override fun error(message: String?) {
        val s0 = "API error:$message"
        Log.e("WelraVio", s0)
    }

    /**
     * Every argument, including a null error or body, is handed unchanged to the UploadHandler
     * target.
     */
    override fun onResponse(url: String?, responseCode: Int, errorMessage: IOException?, some: ByteArray?, all: Map<*, *>?) {
        (target as UploadHandler).handleResponse(url, responseCode, errorMessage, some, all)
    }

    /**
     * For most kinds an error only dismisses the loading dialog of the owning screen. Kinds 4 and
     * the default also show the error label, kind 5 passes the label and the message flag to
     * showError, and kind 6 ignores the label and shows a fixed string.
     */
    override fun handleError(errorCode: String?, errorLabel: String?, message: Boolean) {
        when (kind) {
            3 -> {
                AppUtils.dismissLoading((target as ParkingBindActivity).activity, null)
            }
            4 -> {
                val feeActivity = target as ParkingFeeActivity
                // The label is shown only when dismissLoading returns true, so a message appears
                // only if a loading dialog was up.
                if (AppUtils.dismissLoading(feeActivity.activity, null)) {
                    AppUtils.showMessage(feeActivity.activity, errorLabel, null, null)
                }
            }
            5 -> {
                AppUtils.showError((target as ParkingTicketDetailActivity).activity, errorLabel, message)
            }
            6 -> {
                // The code and the label are logged joined by '#', for example "E01#Timeout",
                // before the fixed message is shown.
                Log.e("ReserveHistoryActivity", "$errorCode#$errorLabel")
                val historyFragment = target as ReserveHistoryFragment
                AppUtils.showMessage(historyFragment.hostActivity, historyFragment.getResString(2131821174), null, null)
            }
            19 -> {
                AppUtils.dismissLoading((target as FoodStoreFragment).hostActivity, null)
            }
            20 -> {
                AppUtils.dismissLoading((target as GMRestaurantActivity).activity, null)
            }
            21 -> {
                AppUtils.dismissLoading((target as AccountCheckHelper).context as Context, null)
            }
            24 -> {
                AppUtils.dismissLoading((target as BindCardActivity).activity, null)
            }
            25 -> {
                AppUtils.dismissLoading((target as WalletCardFragment).hostActivity, null)
            }
            26 -> {
                AppUtils.dismissLoading((target as MemberCardFragment).hostActivity, null)
            }
            27 -> {
                AppUtils.dismissLoading((target as MemberHomeActivity).activity, null)
            }
            28 -> {
                AppUtils.dismissLoading((target as MemberInviteActivity).activity, null)
            }
            else -> {
                // Every kind not listed above lands here, so this cast succeeds only when the
                // target really is a MemberPhoneBarcodeActivity.
                val phoneActivity = target as MemberPhoneBarcodeActivity
                if (AppUtils.dismissLoading(phoneActivity.activity, null)) {
                    AppUtils.showMessage(phoneActivity.activity, errorLabel, null, null)
                }
            }
        }
    }

    /**
     * Returns the same subscription it was given, so a caller can add it and keep the reference in
     * one expression.
     */
    override fun addDisposable(disposable: Subscription): Subscription {
        (target as SubscriptionGroup).add(disposable)
        return disposable
    }

    override fun onPageLoaded() { }

    // Restarts the periodic tag refresh: polls every 10 seconds.
    override fun hideLoading() {
        // When the tag cache is null, nothing is scheduled. The previous refresh subscription is
        // cancelled first, so two intervals never run at once.
        val f1_2 = WelraVioSdk.tagCache
        if (f1_2 != null) {
            val listener0 = f1_2.refreshDisposable
            if (listener0 != null) {
                listener0.cancel()
            }
            // The interval below starts with an initial delay of 0 and a period of 10 in these
            // units. Math.max clamps a negative value to 0, so the first tick comes right away and
            // the next ones every 10 seconds.
            val unit = TimeUnit.SECONDS
            val scheduler = SchedulerPool.intervalScheduler
            Preconditions.requireNonNull(unit, "unit is null")
            Preconditions.requireNonNull(scheduler, "scheduler is null")
            // Ticks are produced on the background scheduler and delivered on the main thread, so
            // TagResultHandler always runs on the main thread.
            val listener = IntervalObservable(Math.max(0L, 0L), Math.max(0L, 10L), unit, scheduler)
                .subscribeOn(SchedulerPool.backgroundScheduler)
                .observeOn(MainThreadScheduler.get())
            // TagResultHandler(f1_2, 0) receives every tick; the same observer object is the
            // subscription that gets cancelled later.
            val observer = ConsumerObserver(TagResultHandler(f1_2, 0))
            listener.subscribe(observer)
            val view = f1_2.view
            // Registering the observer with the cache's view lets that view dispose of it. Storing
            // it as refreshDisposable lets the next call cancel it.
            view.addDisposable(observer)
            f1_2.refreshDisposable = observer
        }
    }

    override fun showEmptyState() { }

    override fun showTags(tags: MutableList<Any?>) { }

    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * The unchecked cast is not checked element by element, so a non-TagEvent element fails only
     * when the loop reaches it. Nothing happens while the SDK application is null. Each event gets
     * its own notification, and the matching NotifyEntity records are all persisted in one call at
     * the end.
     */
    override fun showUpdatedTags(tagEventList: MutableList<Any?>) {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
        val tagEventList = tagEventList as List<TagEvent>
        // The title and the format pattern are read once, outside the loop. The format receives
        // each event's nickName and areaName, in that order.
        val v = WelraVioSdk.application
        if (v != null) {
            val notifyEntityList = ArrayList<NotifyEntity>()
            val titleS = v.getString(2131821010)
            val formatS = v.getString(2131821012)
            for (alpha in tagEventList) {
                val d7 = String.format(formatS, alpha.nickName, alpha.areaName)
                // The post-increment gives each notification a distinct id: with notificationId at
                // 5, two events post ids 5 and 6 and leave the counter at 7.
                ThemeUtils.showNotification(v, titleS, d7, WelraVioSdk.channelId, WelraVioSdk.notificationId++)
                notifyEntityList.add(NotifyEntity(d7, System.currentTimeMillis(), 0))
            }

            notifyEntityList.isEmpty()
            val presenter = WelraVioSdk.tagCache
            if (presenter != null) {
                // The spread operator passes the list as the vararg. An empty event list persists
                // with no arguments, and a null cache drops the records.
                presenter.persistNotifies(*notifyEntityList.toTypedArray())
            }
        }
    }

    /**
     * Handles a successful response for the screen of this kind. Each branch first casts the
     * payload to the response type its request returns, so a payload of the wrong type fails
     * before any view changes.
     */
    override fun onSuccess(payload: Any?) {
        when (kind) {
            3 -> {
                val response = payload as UpdateProfileResponse
                val bindActivity = target as ParkingBindActivity
                // The success message carries ClickActionListener(5, this), so the follow-up click
                // is routed back through this dispatcher.
                AppUtils.showMessage(bindActivity.activity, bindActivity.getString(2131821921), ClickActionListener(5, this), null)
            }
            4 -> {
                val feeResponse = payload as TransactionFinishResponse
                val feeActivity = target as ParkingFeeActivity
                val statusView = feeActivity.statusView
                val title = feeActivity.getString(2131821200)
                statusView.titleText.text = title
                feeActivity.statusView.setActive(true)
                // The display pattern comes from a string resource and uses the default locale.
                // allow_leave_before is reformatted from the API date format into that pattern.
                val sdf = SimpleDateFormat(feeActivity.getString(2131821198))
                (feeActivity.statusView.timeText as TextView).text =
                    AppUtils.formatDate(AppUtils.apiDateFormat, sdf, feeResponse.allow_leave_before)
                (feeActivity.statusView.messageText as TextView).text = feeActivity.getString(2131821201)
                // The action listener is removed and the icon is replaced, so the status view
                // shows a finished state with nothing to tap.
                feeActivity.statusView.setActionListener(null)
                feeActivity.statusView.setIcon(2131230846)
            }
            5 -> {
                val ticketResponse = payload as ParkingMemberTicketStatusResponse
                val ticketActivity = target as ParkingTicketDetailActivity
                val dialog = ticketActivity.dialog
                // An open dialog is dismissed before the confirm dialog is shown, so the two never
                // stack.
                if (dialog != null && dialog.isShowing) {
                    ticketActivity.dialog.dismiss()
                }
                val context = ticketActivity.activity
                val title = ticketActivity.getString(2131821934)
                val confirm = ticketActivity.getString(2131821193)
                val listener = DialogActionListener(ticketActivity, 1)
                AppUtils.showConfirm(context, title, context.getString(2131821171), confirm, null, listener)
            }
            6 -> {
                val response = payload as RawResponse
                val historyFragment = target as ReserveHistoryFragment
                AppUtils.showOptions(historyFragment.hostActivity, historyFragment.getResString(2131821188),
                    historyFragment.getResString(2131820708), historyFragment.getResString(2131821190), ClickActionListener(11, this))
            }
            19 -> {
                val foodListResponse = payload as FoodListResponse
                // An empty response leaves the current list untouched; otherwise the adapter's
                // items are replaced and it is told to redraw.
                if (!foodListResponse.isEmpty()) {
                    val state = (target as FoodStoreFragment).adapter
                    val list = foodListResponse.data as List<Any?>
                    // The list the adapter already holds is cleared and refilled in place, so the
                    // adapter's reference to it stays valid.
                    val items = state.items as ArrayList<Any?>
                    items.clear()
                    items.addAll(list)
                    state.notifyDataSetChanged()
                }
            }
            20 -> {
                val list = (payload as GetRestaurantResponse).data
                // The response list is sorted in place with SortComparator(15) before the adapter
                // receives it, so the adapter shows the sorted order.
                Collections.sort(list, SortComparator(15))
                val gmActivity = target as GMRestaurantActivity
                gmActivity.bottomAdapter.clearItems()
                gmActivity.bottomAdapter.addItems(list)
                (gmActivity.binding.filterGroup as Group).visibility = View.GONE
                (gmActivity.binding.searchGroup as Group).visibility = View.GONE
                gmActivity.binding.loadingView.visibility = View.GONE
                (gmActivity.binding.errorGroup as Group).visibility = View.GONE
                (gmActivity.binding.resultGroup as Group).visibility = View.VISIBLE
                (gmActivity.binding.sortGroup as Group).visibility = View.VISIBLE
                gmActivity.binding.resultCountText.text =
                    gmActivity.getString(2131821253, gmActivity.bottomAdapter.getResultCount())
                // With zero results, the list is hidden and showNoResult runs instead; the sort
                // and result groups stay visible either way.
                if (gmActivity.bottomAdapter.getResultCount() > 0) {
                    (gmActivity.binding.resultList as RecyclerView).visibility = View.VISIBLE
                } else {
                    (gmActivity.binding.resultList as RecyclerView).visibility = View.GONE
                    gmActivity.showNoResult()
                }
            }
            21 -> {
                val responseBody = payload as AccountCheckResponse
                val haveCoupon = responseBody.haveCoupon()
                val bindCardFragment = target as AccountCheckHelper
                // Without coupons, a fixed string is shown and the row is enabled. With coupons,
                // the total goes into the text together with the primary label if it is set, or
                // else the secondary label if it is set; both of those cases enable the row. With
                // neither label, only the total is shown and the row is disabled, which makes it
                // clickable with an arrow.
                if (haveCoupon) {
                    val numberFormat = AppUtils.numberFormat
                    // The total is the sum of the ints that Converter(21) maps each coupon to,
                    // passed through the shared number format, and it is stored as a string for
                    // the label branches.
                    bindCardFragment.couponTotal =
                        numberFormat.format(Stream.of(responseBody.coupon_list).mapToInt(Converter(21)).sum())
                    // TextUtils.isEmpty treats null and "" alike, so a missing label falls through
                    // to the next case.
                    if (!TextUtils.isEmpty(bindCardFragment.primaryLabel as String?)) {
                        (bindCardFragment.callback as CallbackDispatcher).setSecondaryButton(
                            (bindCardFragment.context as Context).getString(2131820592,
                                bindCardFragment.couponTotal as String?, bindCardFragment.primaryLabel as String?), true)
                    } else if (!TextUtils.isEmpty(bindCardFragment.secondaryLabel as String?)) {
                        (bindCardFragment.callback as CallbackDispatcher).setSecondaryButton(
                            (bindCardFragment.context as Context).getString(2131820592,
                                numberFormat.format(Stream.of(responseBody.coupon_list).mapToInt(Converter(21)).sum()),
                                bindCardFragment.secondaryLabel as String?), true)
                    } else {
                        (bindCardFragment.callback as CallbackDispatcher).setSecondaryButton(
                            (bindCardFragment.context as Context).getString(2131820590,
                                numberFormat.format(Stream.of(responseBody.coupon_list).mapToInt(Converter(21)).sum())), false)
                    }
                } else {
                    (bindCardFragment.callback as CallbackDispatcher).setSecondaryButton(
                        (bindCardFragment.context as Context).getString(2131820589), true)
                }
            }
            24 -> {
                val response = payload as BindCardResponse
                val bindCardActivity = target as BindCardActivity
                AppUtils.showMessage(bindCardActivity.activity, bindCardActivity.getString(2131820682), ActionClickListener(7, this), null)
            }
            25 -> {
                val response = payload as UpdateProfileResponse
                val walletFragment = target as WalletCardFragment
                // The card list is reloaded before the profile is requested again, so both reflect
                // the update.
                WalletCardHelper.getInstance().reloadCardList(walletFragment.hostActivity)
                walletFragment.requestProfile()
            }
            26 -> {
                val cardCodeResponse = payload as CardCodeResponse
                val memberCardFragment = target as MemberCardFragment
                // A code that comes back after the user has turned to the other tab is dropped.
                if (!memberCardFragment.isAdded) return
                memberCardFragment.setScreenName(2131822387)
                val barcodeView = memberCardFragment.cardViews.barcodeImage as ImageView
                val barcode = cardCodeResponse.dc_barcode
                val cardHeight = memberCardFragment.cardHeight
                val cardWidth = memberCardFragment.cardWidth
                // The pattern size is the barcode's width in modules. The bitmap width is the
                // largest whole multiple of it that fits the card, but never less than one pixel
                // per module, so every module gets the same number of pixels.
                val length = LinearBarcodeWriter().encodePattern(barcode, null).size
                // Worked case: cardWidth 1000 and length 300 give end 3.33. Then c = 4 * 300 =
                // 1200, which is larger than 1000, so the width falls back to 3 * 300 = 900.
                val end = max(cardWidth, length).toDouble() / length
                val c = ceil(end).toInt() * length
                // When the card is narrower than the pattern, for example cardWidth 200 and length
                // 300, end is 1.0 and the width is 300, wider than the card.
                val barcodeWidth = if (c > cardWidth) length * floor(end).toInt() else c
                val resized = BitmapEncoder.encode(barcodeWidth, cardHeight, barcode, true)
                barcodeView.setImageBitmap(BitmapEncoder.toBitmap(resized))
                // The old countdown is cancelled before a new one starts, so only one timer runs
                // for the shown barcode.
                val timer = memberCardFragment.countDownTimer
                if (timer != null) {
                    timer.cancel()
                }
                memberCardFragment.countDownTimer =
                    BarcodeCountDown(memberCardFragment, memberCardFragment.timeoutMillis * 1000, 2).start()
            }
            27 -> {
                val msmRes = payload as MessageResponse
                // Null or empty data leaves the previous count in place. Otherwise the count is
                // the number of elements that pass ResponseMapper(0).
                if (msmRes.data != null && (msmRes.data as List<*>).size > 0) {
                    val size = Stream.of(msmRes.data as Iterable<*>).filter(ResponseMapper(0)).toList().size
                    (target as MemberHomeActivity).couponCount = size
                }
            }
            28 -> {
                val inviteGiftSearchResponse = payload as InviteGiftSearchResponse
                val titleStr = inviteGiftSearchResponse.info_3
                val inviteActivity = target as MemberInviteActivity
                // Both strings are stored on the activity as they come, so a null in the response
                // replaces any earlier value.
                inviteActivity.inviteTitle = titleStr
                inviteActivity.shareMessage = inviteGiftSearchResponse.info_4
            }
            else -> {
                // The payload is only checked by the cast; submitPhoneBarcode reads nothing from
                // it here.
                val phoneBarcodeResponse = payload as PhoneBarcodeResponse
                (target as MemberPhoneBarcodeActivity).submitPhoneBarcode()
            }
        }
    }

    override fun onFailedPage() { }

    // Data Matrix decoding: reads the codewords off the module grid, de-interleaves and
    // error-corrects the blocks, then decodes the encoded bit stream.
    @Throws(ChecksumException::class, FormatException::class)
    override fun decode(matrix: BitMatrix): DecoderResult {
        // The parser supplies the symbol version, the mapping matrix the placement walk reads, and
        // readModule and readUtah, which read module bits at a row and column.
        val sslErrorCallback = BitMatrixParser(matrix)
        val versionFromBitmatrix = sslErrorCallback.version as Version
        val totalCodewords = versionFromBitmatrix.totalCodewords
        // One byte per codeword. The placement walk below must fill exactly totalCodewords of
        // them, or a FormatException is thrown.
        val bitArray = ByteArray(totalCodewords)
        val btmapBitMatrix = sslErrorCallback.mappingBitMatrix as BitMatrix
        val height = btmapBitMatrix.height
        val width = btmapBitMatrix.width

        var index = 0
        var cornerABit = false
        var cornerBBit = false
        var cornerDBit = false
        var cornerEBit = false
        // The walk starts at row 4, column 0 and moves in diagonal sweeps; row and column can
        // leave the matrix between sweeps, and out-of-range positions are skipped rather than
        // read.
        var row = 4
        var column = 0

        // Each pass reads either one of four special corner codewords, each at most once as
        // tracked by its flag, or one full up-right sweep followed by one down-left sweep. The
        // walk ends once both row and column are at or past the matrix edge.
        do {
            val case1Cond = row == height && column == 0 && !cornerABit
            // width and 0x03 != 0 means the width is not a multiple of 4. For example, width 10
            // allows this corner and width 12 does not.
            val case2Cond = row == height - 2 && column == 0 && (width and 0x03) != 0 && !cornerBBit
            // Width a multiple of 8, for example 16. Note this case tests row height + 4, outside
            // the matrix, where the walk can land between sweeps.
            val case3Cond = row == height + 4 && column == 2 && (width and 0x07) == 0 && !cornerDBit
            // Width equal to 4 modulo 8, for example 12, where 12 and 7 is 4.
            val case4Cond = row == height - 2 && column == 0 && (width and 0x07) == 4 && !cornerEBit

            if (case1Cond) {
                val corner1ToBitArray = BooleanArray(8)
                corner1ToBitArray[0] = sslErrorCallback.readModule(height - 1, 0, height, width)
                corner1ToBitArray[1] = sslErrorCallback.readModule(height - 1, 1, height, width)
                corner1ToBitArray[2] = sslErrorCallback.readModule(height - 1, 2, height, width)
                corner1ToBitArray[3] = sslErrorCallback.readModule(0, width - 2, height, width)
                corner1ToBitArray[4] = sslErrorCallback.readModule(0, width - 1, height, width)
                corner1ToBitArray[5] = sslErrorCallback.readModule(1, width - 1, height, width)
                corner1ToBitArray[6] = sslErrorCallback.readModule(2, width - 1, height, width)
                corner1ToBitArray[7] = sslErrorCallback.readModule(3, width - 1, height, width)
                var corner1Bit = 0
                // The bits are packed most significant first, so the first module read becomes bit
                // 7. For example, true followed by six false and then true gives 0x81, which is
                // 129.
                for (bit in corner1ToBitArray) {
                    corner1Bit = (corner1Bit shl 1) or (if (bit) 1 else 0)
                }
                bitArray[index] = corner1Bit.toByte()
                index++
                row -= 2
                column += 2
                cornerABit = true
            } else if (case2Cond) {
                val corner2ToBitArray = BooleanArray(8)
                corner2ToBitArray[0] = sslErrorCallback.readModule(height - 3, 0, height, width)
                corner2ToBitArray[1] = sslErrorCallback.readModule(height - 2, 0, height, width)
                corner2ToBitArray[2] = sslErrorCallback.readModule(height - 1, 0, height, width)
                corner2ToBitArray[3] = sslErrorCallback.readModule(0, width - 4, height, width)
                corner2ToBitArray[4] = sslErrorCallback.readModule(0, width - 3, height, width)
                corner2ToBitArray[5] = sslErrorCallback.readModule(0, width - 2, height, width)
                corner2ToBitArray[6] = sslErrorCallback.readModule(0, width - 1, height, width)
                corner2ToBitArray[7] = sslErrorCallback.readModule(1, width - 1, height, width)
                var corner2Bit = 0
                for (bit in corner2ToBitArray) {
                    corner2Bit = (corner2Bit shl 1) or (if (bit) 1 else 0)
                }
                bitArray[index++] = corner2Bit.toByte()
                row -= 2
                column += 2
                cornerBBit = true
            } else if (case3Cond) {
                val corner4ToBitArray = BooleanArray(8)
                corner4ToBitArray[0] = sslErrorCallback.readModule(height - 1, 0, height, width)
                corner4ToBitArray[1] = sslErrorCallback.readModule(height - 1, width - 1, height, width)
                corner4ToBitArray[2] = sslErrorCallback.readModule(0, width - 3, height, width)
                corner4ToBitArray[3] = sslErrorCallback.readModule(0, width - 2, height, width)
                corner4ToBitArray[4] = sslErrorCallback.readModule(0, width - 1, height, width)
                corner4ToBitArray[5] = sslErrorCallback.readModule(1, width - 3, height, width)
                corner4ToBitArray[6] = sslErrorCallback.readModule(1, width - 2, height, width)
                corner4ToBitArray[7] = sslErrorCallback.readModule(1, width - 1, height, width)
                var corner4Bit = 0
                for (bit in corner4ToBitArray) {
                    corner4Bit = (corner4Bit shl 1) or (if (bit) 1 else 0)
                }
                bitArray[index++] = corner4Bit.toByte()
                row -= 2
                column += 2
                cornerDBit = true
            } else if (case4Cond) {
                val corner3ToBitArray = BooleanArray(8)
                corner3ToBitArray[0] = sslErrorCallback.readModule(height - 3, 0, height, width)
                corner3ToBitArray[1] = sslErrorCallback.readModule(height - 2, 0, height, width)
                corner3ToBitArray[2] = sslErrorCallback.readModule(height - 1, 0, height, width)
                corner3ToBitArray[3] = sslErrorCallback.readModule(0, width - 2, height, width)
                corner3ToBitArray[4] = sslErrorCallback.readModule(0, width - 1, height, width)
                corner3ToBitArray[5] = sslErrorCallback.readModule(1, width - 1, height, width)
                corner3ToBitArray[6] = sslErrorCallback.readModule(2, width - 1, height, width)
                corner3ToBitArray[7] = sslErrorCallback.readModule(3, width - 1, height, width)
                var corner3Bit = 0
                for (bit in corner3ToBitArray) {
                    corner3Bit = (corner3Bit shl 1) or (if (bit) 1 else 0)
                }
                bitArray[index++] = corner3Bit.toByte()
                row -= 2
                column += 2
                cornerEBit = true
            } else {
                val tempFunction = sslErrorCallback.readMappingMatrix as BitMatrix
                // Sweep upward diagonally.
                while (true) {
                    // Positions outside the matrix, or already set in readMappingMatrix, are
                    // passed over without reading. The write index advances only when a codeword
                    // is read.
                    if (row < height && column >= 0 && !tempFunction.get(column, row)) {
                        bitArray[index++] = sslErrorCallback.readUtah(row, column, height, width).toByte()
                    }
                    // The sweep stops before its next step would leave the top edge or the right
                    // edge.
                    if (row - 2 < 0 || column + 2 >= width) {
                        break
                    }
                    row -= 2
                    column += 2
                }
                // These offsets move the position from the end of the up-right sweep to the start
                // of the down-left one; the similar offsets after the down sweep set up the next
                // pass.
                row--
                column += 5

                // Sweep downward diagonally.
                while (true) {
                    if (row >= 0 && column < width && !tempFunction.get(column, row)) {
                        bitArray[index++] = sslErrorCallback.readUtah(row, column, height, width).toByte()
                    }
                    if (row + 2 >= height || column - 2 < 0) {
                        break
                    }
                    row += 2
                    column -= 2
                }
                row += 5
                column--
            }
        } while (row < height || column < width)

        // A codeword count that differs from the version's total means the module grid did not
        // match the version, so it is rejected as a format error.
        if (index != versionFromBitmatrix.totalCodewords) {
            throw FormatException.getFormatInstance()
        }

        // Every ECB entry gives a block count and a data size, and all blocks share the same
        // number of error-correction codewords.
        val ecBlocks = versionFromBitmatrix.ecBlocks
        val ecBlockArray = ecBlocks.ecBlocks as Array<ECB>
        var totalBlocks = 0
        for (ecBlock in ecBlockArray) {
            totalBlocks += ecBlock.count
        }

        val dataBlock = arrayOfNulls<DataBlock>(totalBlocks)
        var block_index = 0

        for (ecBlock in ecBlockArray) {
            for (index2 in 0 until ecBlock.count) {
                val dataSize = ecBlock.dataCodewords
                // Each block's array holds its data codewords followed by the shared number of
                // error-correction codewords.
                val blockBytes = ByteArray(ecBlocks.ecCodewords + dataSize)
                dataBlock[block_index] = DataBlock(dataSize, blockBytes)
                block_index++
            }
        }

        // The longest data length is taken from block 0, and every block is filled to one less
        // than that before the extra position is handled.
        val longestDataLength = dataBlock[0]!!.codewords.size - ecBlocks.ecCodewords
        val shortestDataLength = longestDataLength - 1

        var shortestDataIndex = 0
        // Codewords are interleaved across blocks. With 2 blocks and a shortest length of 3, bytes
        // 0,1 go to position 0 of blocks 0,1, then bytes 2,3 to position 1, and so on, leaving 6
        // bytes used.
        for (dataIndex in 0 until shortestDataLength) {
            var k = 0
            while (k < block_index) {
                dataBlock[k]!!.codewords[dataIndex] = bitArray[shortestDataIndex]
                k++
                shortestDataIndex++
            }
        }

        // Version 24 (144x144) interleaves its blocks differently.
        val weirdCorner = versionFromBitmatrix.versionNumber == 24
        // In version 24 only the first 8 blocks have the extra data codeword; in every other
        // version all blocks have it.
        val shift = if (weirdCorner) 8 else block_index
        var shortDataBlockDone = 0
        while (shortDataBlockDone < shift) {
            dataBlock[shortDataBlockDone]!!.codewords[shortestDataLength] = bitArray[shortestDataIndex]
            shortDataBlockDone++
            shortestDataIndex++
        }

        val dataBlockSize = dataBlock[0]!!.codewords.size
        var multiMatrixIndex = longestDataLength
        while (multiMatrixIndex < dataBlockSize) {
            var matrixSelection = 0
            while (matrixSelection < block_index) {
                // For version 24 the rotation starts at block 8. Blocks 8 and up write one
                // position earlier because they lack the extra data codeword. With 10 blocks,
                // selection 0 maps to block 8 and selection 2 wraps to block 0.
                val blockIndex =
                    if (weirdCorner) (matrixSelection + 8) % block_index else matrixSelection
                val currentDataIndex =
                    if (weirdCorner && blockIndex > 7) multiMatrixIndex - 1 else multiMatrixIndex
                dataBlock[blockIndex]!!.codewords[currentDataIndex] = bitArray[shortestDataIndex]
                matrixSelection++
                shortestDataIndex++
            }
            multiMatrixIndex++
        }

        // Every extracted codeword must land in a block. A leftover or shortfall raises
        // IllegalArgumentException, which decodeMatrix passes through unconverted.
        if (shortestDataIndex != totalCodewords) {
            throw IllegalArgumentException()
        }

        var totalCoreSize = 0
        var blockNumber = 0
        while (blockNumber < totalBlocks) {
            val block = dataBlock[blockNumber]!!
            // The summed data codeword counts size the output array that the corrected data is
            // written into.
            totalCoreSize += block.numDataCodewords
            blockNumber++
        }

        val block_core_bytes = ByteArray(totalCoreSize)
        var currentBlockByteIndex = 0
        blockNumber = 0
        while (blockNumber < totalBlocks) {
            val block = dataBlock[blockNumber]!!
            val block_core = block.codewords
            val block_datalen = block.numDataCodewords
            // Bytes are widened to unsigned values 0 to 255 for the corrector; a byte of -1
            // becomes 255.
            val ints = IntArray(block_core.size)
            for (index2 in block_core.indices) {
                ints[index2] = block_core[index2].toInt() and 0xFF
            }
            var errorsCount = 0
            try {
                // The second argument is the number of error-correction codewords in this block.
                // The corrector fixes ints in place and returns how many errors it corrected; an
                // uncorrectable block becomes a ChecksumException.
                errorsCount = (target as ErrorCorrector).decodeWithECCount(ints, block_core.size - block_datalen)
            } catch (e: ReedSolomonException) {
                throw ChecksumException.getChecksumInstance()
            }
            for (index2 in 0 until block_datalen) {
                block_core[index2] = ints[index2].toByte()
            }
            // Despite its name, this variable only adds up the error counts of all blocks; the
            // total is reported as errorsCorrected on the result.
            currentBlockByteIndex += errorsCount
            for (index2 in 0 until block_datalen) {
                // This de-interleaves: data codeword i of block b goes to i * totalBlocks + b.
                // With 2 blocks, block 0 fills indexes 0, 2, 4 and block 1 fills indexes 1, 3, 5.
                val byteCoreIndex = (index2 * totalBlocks) + blockNumber
                block_core_bytes[byteCoreIndex] = block_core[index2]
            }
            blockNumber++
        }

        // Only the corrected data bytes are read from here on; the error-correction codewords play
        // no further part.
        val params = BitSource(block_core_bytes)
        val sb = ECIStringBuilder(100)
        // The trailer collects text inserted at its front by some codewords, and it is added after
        // all segments have been decoded.
        val resultTrailer = StringBuilder(0)
        val byteSegments = ArrayList<ByteArray>(1)
        // Each entry is the length of the decoded text at the moment FNC1 (0x1D) was appended.
        // Later, positions 0, 1, 4 and 5 choose the symbology modifier.
        val symbolSequence = HashSet<Int>()
        // Set to true only by the branch that reads an ECI value, and then used to choose between
        // the two modifier tables.
        var fc1InEffect = false
        // 1 = pad, 2 = ASCII, 3 = C40, 4 = text, 5 = ANSI X12, 6 = EDIFACT, 7 = base 256, 8 = ECI
        var mode = 2
        // Each pass decodes one segment in the current mode. A mode other than ASCII returns to
        // ASCII after its segment. The loop ends on the pad codeword (mode 1) or when no bits are
        // left.
        modeLoop@ do {
            if (mode == 2) {
                var odd = false
                do {
                    // Codeword 0 is not valid in ASCII mode.
                    var nextValue = params.readBits(8)
                    if (nextValue == 0) {
                        throw FormatException.getFormatInstance()
                    }
                    // Values 1 to 128 stand for the character one below them: 66 gives 'A', which
                    // is 65. After an upper shift 66 becomes 194 and gives char 193. The continue
                    // leaves the inner loop, so the upper-shift flag lasts for one character.
                    if (nextValue <= 128) {
                        if (odd) {
                            nextValue += 128
                        }
                        sb.append((nextValue - 1).toChar())
                        mode = 2
                        continue@modeLoop
                    }
                    // Pad ends all decoding, even if bits remain.
                    if (nextValue == 129) {
                        mode = 1
                        continue@modeLoop
                    }
                    // Values 130 to 229 encode two digits, value minus 130, zero-padded: 142 gives
                    // "12" and 135 gives "05".
                    if (nextValue <= 229) {
                        val value = nextValue - 130
                        if (value < 10) {
                            sb.append('0')
                        }
                        sb.append(value.toString())
                    } else {
                        when (nextValue) {
                            230 -> {
                                mode = 3
                                continue@modeLoop
                            }
                            231 -> {
                                mode = 7
                                continue@modeLoop
                            }
                            232 -> {
                                // The FNC1 position is recorded before the group separator is
                                // appended, so the recorded value is the index of that separator.
                                symbolSequence.add(sb.toString().length)
                                sb.append('\u001d')
                            }
                            233, 234 -> {
                                // no-op
                            }
                            // The upper shift stays inside this inner loop, so it applies to the
                            // next character value read.
                            235 -> odd = true
                            236 -> {
                                sb.append("")
                                resultTrailer.insert(0, "")
                            }
                            237 -> {
                                sb.append("")
                                resultTrailer.insert(0, "")
                            }
                            238 -> {
                                mode = 5
                                continue@modeLoop
                            }
                            239 -> {
                                mode = 4
                                continue@modeLoop
                            }
                            240 -> {
                                mode = 6
                                continue@modeLoop
                            }
                            241 -> {
                                mode = 8
                                continue@modeLoop
                            }
                            else -> if (nextValue != 254 || params.available() != 0) {
                                throw FormatException.getFormatInstance()
                            }
                        }
                    }
                } while (params.available() > 0)
                // Reached when the inner loop runs out of bits; the outer condition then ends
                // decoding.
                mode = 2
            } else {
                // Each branch decodes one segment and ends at the unlatch value, at the end of the
                // bits or, for the triple-packed modes, when exactly one byte is left.
                when (DecodeModes.ordinal(mode)) {
                    2 -> {
                        // Each pair of bytes packs three values from 0 to 39, unpacked by
                        // parseTwoBytes. value marks a pending upper shift, and shift is the shift
                        // set chosen by the previous value.
                        val cValues = IntArray(3)
                        var value = 0
                        var shift = 0
                        do {
                            // A single final byte cannot hold a packed triple, so it is left for
                            // ASCII mode to read.
                            if (params.available() == 8) {
                                break
                            }
                            val firstByte = params.readBits(8)
                            if (firstByte == 254) {
                                break
                            }
                            // The second byte is read only after the first was checked for the
                            // unlatch value 254.
                            DecodedBitStreamParser.parseTwoBytes(firstByte, params.readBits(8), cValues)
                            for (cIndex in 0 until 3) {
                                var cValue = cValues[cIndex]
                                // A set shift is used by exactly one value and then cleared; shift
                                // 0 means the basic set.
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatException.getFormatInstance()
                                            }
                                            // In shift 3, value 1 gives 1 + 96 = 97, 'a'. With an
                                            // upper shift pending it gives 1 + 224 = 225.
                                            if (value != 0) {
                                                cValue += 224
                                                sb.append(cValue.toChar())
                                                value = 0
                                            } else {
                                                cValue += 96
                                                sb.append(cValue.toChar())
                                            }
                                            shift = 0
                                            continue
                                        }
                                        // Values 0 to 26 of shift set 2 come from its table. 27 is
                                        // FNC1, 30 sets the upper shift for the next character,
                                        // and any other value fails.
                                        if (cValue < 27) {
                                            var nextValue = DecodedBitStreamParser.C40_SHIFT2_SET_CHARS[cValue]
                                            if (value != 0) {
                                                nextValue += 128
                                                sb.append(nextValue.toChar())
                                                value = 0
                                            } else {
                                                sb.append(nextValue.toChar())
                                            }
                                        } else if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw FormatException.getFormatInstance()
                                            }
                                            value = 1
                                        } else {
                                            symbolSequence.add(sb.toString().length)
                                            sb.append('\u001d')
                                        }
                                    } else if (value != 0) {
                                        cValue += 128
                                        sb.append(cValue.toChar())
                                        value = 0
                                    } else {
                                        sb.append(cValue.toChar())
                                    }
                                    shift = 0
                                } else if (cValue < 3) {
                                    // Values 0, 1 and 2 select shift sets 1, 2 and 3 for the next
                                    // value and append nothing.
                                    shift = cValue + 1
                                } else {
                                    // A basic-set value of 40 or more cannot come from a valid
                                    // pair.
                                    if (cValue >= 40) {
                                        throw FormatException.getFormatInstance()
                                    }
                                    var nextValue = DecodedBitStreamParser.C40_BASIC_SET_CHARS[cValue]
                                    if (value != 0) {
                                        nextValue += 128
                                        sb.append(nextValue.toChar())
                                        value = 0
                                    } else {
                                        sb.append(nextValue.toChar())
                                    }
                                }
                            }
                        } while (params.available() > 0)
                    }
                    3 -> {
                        // Same triple decoding as the C40 branch, but using the text tables. In
                        // shift set 3 only values below 32 are valid.
                        val cValues = IntArray(3)
                        var value = 0
                        var shift = 0
                        do {
                            if (params.available() == 8) {
                                break
                            }
                            val firstByte = params.readBits(8)
                            if (firstByte == 254) {
                                break
                            }
                            DecodedBitStreamParser.parseTwoBytes(firstByte, params.readBits(8), cValues)
                            for (cIndex in 0 until 3) {
                                var cValue = cValues[cIndex]
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatException.getFormatInstance()
                                            }
                                            // Values of 32 or more would fall outside the shift-3
                                            // table, so they fail as a format error.
                                            if (cValue >= 32) {
                                                throw FormatException.getFormatInstance()
                                            }
                                            var nextValue = DecodedBitStreamParser.TEXT_SHIFT3_SET_CHARS[cValue]
                                            if (value == 0) {
                                                sb.append(nextValue.toChar())
                                            } else {
                                                nextValue += 128
                                                sb.append(nextValue.toChar())
                                                value = 0
                                            }
                                        } else if (cValue >= 27) {
                                            if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw FormatException.getFormatInstance()
                                                }
                                                value = 1
                                            } else {
                                                symbolSequence.add(sb.toString().length)
                                                sb.append('\u001d')
                                            }
                                        } else {
                                            var nextValue = DecodedBitStreamParser.TEXT_SHIFT2_SET_CHARS[cValue]
                                            if (value == 0) {
                                                sb.append(nextValue.toChar())
                                            } else {
                                                nextValue += 128
                                                sb.append(nextValue.toChar())
                                                value = 0
                                            }
                                        }
                                    } else if (value == 0) {
                                        sb.append(cValue.toChar())
                                    } else {
                                        cValue += 128
                                        sb.append(cValue.toChar())
                                        value = 0
                                    }
                                    shift = 0
                                } else if (cValue < 3) {
                                    shift = cValue + 1
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatException.getFormatInstance()
                                    }
                                    var nextValue = DecodedBitStreamParser.TEXT_BASIC_SET_CHARS[cValue]
                                    if (value != 0) {
                                        nextValue += 128
                                        sb.append(nextValue.toChar())
                                        value = 0
                                    } else {
                                        sb.append(nextValue.toChar())
                                    }
                                }
                            }
                        } while (params.available() > 0)
                    }
                    4 -> {
                        // Triples as in the branches above, but with no shift sets and no upper
                        // shift; every value maps straight to one character.
                        val cValues = IntArray(3)
                        do {
                            if (params.available() == 8) {
                                break
                            }
                            val firstByte = params.readBits(8)
                            if (firstByte == 254) {
                                break
                            }
                            DecodedBitStreamParser.parseTwoBytes(firstByte, params.readBits(8), cValues)
                            for (cIndex in 0 until 3) {
                                val cValue = cValues[cIndex]
                                // Values 0 to 3 map to CR, '*', '>' and space.
                                when (cValue) {
                                    0 -> sb.append('\r')
                                    1 -> sb.append('*')
                                    2 -> sb.append('>')
                                    3 -> sb.append(' ')
                                    else -> if (cValue < 14) {
                                        // Values 4 to 13 become the digits: 4 + 44 = 48, which is
                                        // '0'.
                                        sb.append((cValue + 44).toChar())
                                    } else {
                                        if (cValue >= 40) {
                                            throw FormatException.getFormatInstance()
                                        }
                                        // Values 14 to 39 become the capital letters: 14 + 51 =
                                        // 65, which is 'A'.
                                        sb.append((cValue + 51).toChar())
                                    }
                                }
                            }
                        } while (params.available() > 0)
                    }
                    5 -> run edifact@{
                        // Reads four 6-bit values per group only while more than 16 bits remain,
                        // so a short tail is left for ASCII mode.
                        while (params.available() > 16) {
                            for (i in 0 until 4) {
                                var characterInt = params.readBits(6)
                                // Value 31 unlatches, and the remaining bits of the current byte
                                // are skipped so the next mode starts on a byte boundary.
                                if (characterInt == 31) {
                                    // Unlatch: skip to the next byte boundary.
                                    val bitsLeftToRead = 8 - params.bitOffset
                                    if (bitsLeftToRead != 8) {
                                        params.readBits(bitsLeftToRead)
                                    }
                                    return@edifact
                                }
                                // A clear bit 0x20 means bit 0x40 is added: 1 becomes 0x41, 'A'. A
                                // value with 0x20 set is kept, so 0x30 stays '0'.
                                if ((characterInt and 0x20) == 0) {
                                    characterInt = characterInt or 0x40
                                }
                                sb.append(characterInt.toChar())
                            }
                            if (params.available() <= 0) {
                                break
                            }
                        }
                    }
                    6 -> {
                        // Byte positions in the codeword stream are the input for unrandomizing;
                        // the length byte uses position dancerPos + 1.
                        var dancerPos = params.byteOffset
                        val tokenQAttempt = params.readBits(8)
                        var currentTqIndex = dancerPos + 2
                        // A length of 0 means the segment runs to the end of the symbol, so the
                        // remaining whole bytes are used.
                        var length = DecodedBitStreamParser.unrandomize255State(tokenQAttempt, dancerPos + 1)
                        if (length == 0) {
                            length = params.available() / 8
                        } else if (length >= 250) {
                            // Lengths of 250 and up take a second byte: a first byte worth 251 and
                            // a second worth 10 give (251 - 249) * 250 + 10 = 510.
                            length -= 249
                            val nextByte = params.readBits(8)
                            dancerPos += 3
                            length = length * 250 + DecodedBitStreamParser.unrandomize255State(nextByte, currentTqIndex)
                            // After a two-byte length, the data starts three positions after the
                            // original offset instead of two.
                            currentTqIndex = dancerPos
                        }
                        if (length < 0) {
                            throw FormatException.getFormatInstance()
                        }
                        // Length is at most 249 * 250 + 255 here, so the array size stays small
                        // and non-negative.
                        val byteSlice = ByteArray(length)
                        var tqI = 0
                        while (tqI < length) {
                            // Running out of bits in the middle of a segment fails, even if some
                            // bytes were already read.
                            if (params.available() < 8) {
                                throw FormatException.getFormatInstance()
                            }
                            byteSlice[tqI] = DecodedBitStreamParser.unrandomize255State(params.readBits(8), currentTqIndex).toByte()
                            tqI++
                            currentTqIndex++
                        }
                        byteSegments.add(byteSlice)
                        val charset: Charset = StandardCharsets.ISO_8859_1
                        // ISO-8859-1 maps each byte from 0 to 255 to the same code point, so the
                        // raw bytes also appear in the text, and the segment is kept in
                        // byteSegments as well.
                        sb.append(String(byteSlice, charset))
                    }
                    7 -> {
                        if (params.available() < 8) {
                            throw FormatException.getFormatInstance()
                        }
                        // Only one byte is read: values up to 127 pass value - 1 to appendECI, so
                        // 27 gives ECI 26. Larger values are read but ignored.
                        var nextValue = params.readBits(8)
                        if (nextValue <= 127) {
                            nextValue--
                            sb.appendECI(nextValue)
                        }
                        // This flag is set even when the value is ignored, and it switches the
                        // symbology modifier to the second table below.
                        fc1InEffect = true
                    }
                    else -> throw FormatException.getFormatInstance()
                }
                // Every non-ASCII segment returns to ASCII mode, as the decoding rules expect
                // after an unlatch.
                mode = 2
            }
        } while (mode != 1 && params.available() > 0)

        // Trailer text goes after everything decoded, so a leading insertion ends up at the very
        // end of the text.
        if (resultTrailer.length > 0) {
            sb.appendCharacters(resultTrailer)
        }

        // Symbology identifier modifier, from ECI use and FNC1 positions.
        val symbologyModifier = if (fc1InEffect) {
            // Without ECI: FNC1 at position 0 or 4 gives 2, at 1 or 5 gives 3, otherwise 1. With
            // ECI the same tests give 5, 6 and 4.
            if (!symbolSequence.contains(0) && !symbolSequence.contains(4)) {
                if (!symbolSequence.contains(1) && !symbolSequence.contains(5)) 4 else 6
            } else {
                5
            }
        } else {
            if (!symbolSequence.contains(0) && !symbolSequence.contains(4)) {
                if (!symbolSequence.contains(1) && !symbolSequence.contains(5)) 1 else 3
            } else {
                2
            }
        }
        val text = sb.toString()
        // The result gets a null list, not an empty one, when no base 256 segment was decoded.
        val s1: List<ByteArray>? = if (byteSegments.isEmpty()) null else byteSegments

        // The raw bytes stored in the result are the corrected data codewords in de-interleaved
        // order, not the codewords read off the grid.
        val result = DecoderResult(block_core_bytes, text, s1, null, -1, -1, symbologyModifier)
        // The total comes from the per-block counts added up during correction.
        result.errorsCorrected = currentBlockByteIndex
        return result
    }

    /**
     * Called when a request finishes, whether it succeeded or failed. Kinds 21, 28 and the default
     * remove the finished tag from a pending list, so progress stays up until every parallel
     * request is done.
     */
    override fun removeLoadingTag(notificationTag: String?) {
        when (kind) {
            // These kinds hide progress right away and ignore the tag.
            3 -> {
                (target as ParkingBindActivity).hideProgress()
            }
            4 -> {
                (target as ParkingFeeActivity).hideProgress()
            }
            // Kinds 5 and 20 pass a fixed request name instead of the tag they were given.
            5 -> {
                (target as ParkingTicketDetailActivity).removeLoadingTag("performParkingMemberTicketStatus")
            }
            6 -> {
                (target as ReserveHistoryFragment).hideProgress()
            }
            19 -> {
                (target as FoodStoreFragment).hideProgress()
            }
            20 -> {
                (target as GMRestaurantActivity).removeLoadingTag("performGetRestaurantByFilter")
            }
            // The tag is removed from the pending list before onRequestFinished runs, so that
            // method sees the list without it.
            21 -> {
                val bindCardFragment = target as AccountCheckHelper
                (bindCardFragment.pendingTags as ArrayList<Any?>).remove(notificationTag)
                AccountCheckHelper.onRequestFinished(bindCardFragment)
            }
            24 -> {
                (target as BindCardActivity).hideProgress()
            }
            25 -> {
                (target as WalletCardFragment).removeLoadingTag(notificationTag)
            }
            26 -> {
                (target as MemberCardFragment).removeLoadingTag(notificationTag)
            }
            27 -> {
                (target as MemberHomeActivity).removeLoadingTag(notificationTag)
            }
            // Removing a tag that is not in the list changes nothing.
            28 -> {
                val inviteActivity = target as MemberInviteActivity
                inviteActivity.pendingRequestTags.remove(notificationTag)
                MemberInviteActivity.hideProgressIfDone(inviteActivity)
            }
            else -> {
                // Progress is hidden only when this was the last pending tag; a tag that is not in
                // the list changes nothing.
                val phoneActivity = target as MemberPhoneBarcodeActivity
                phoneActivity.pendingRequestTags.remove(notificationTag)
                if (phoneActivity.pendingRequestTags.isEmpty()) {
                    phoneActivity.hideProgress()
                }
            }
        }
    }

    /**
     * This locks on this, the same monitor the Context constructor takes. commit() writes
     * synchronously and blocks until the file is written. Target must be the SharedPreferences set
     * for kinds other than 23.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * No virtual view takes input or accessibility focus, so null is returned for every focus
     * type.
     */
    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * The result is a read-only view, not a copy, so later changes to the set show through it. The
     * lock is held only while the view is created, not while it is read.
     */
    fun getSnapshot(): Set<*> {
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<*>)
        }
    }

    /**
     * True shows the progress on the AccountDeleteActivity target, and false hides it.
     */
    fun updateProgress(state: Boolean) {
        val s0 = target as AccountDeleteActivity
        if (state) s0.showProgress() else s0.hideProgress()
    }

    // ResponseCallback: a back-end result reaches the same handlers as under their own names.
    override fun onError(code: String?, message: String?, connectionError: Boolean) =
        handleError(code, message, connectionError)

    /**
     * The finished request's name is used as the loading tag to remove.
     */
    override fun onFinish(requestName: String?) = removeLoadingTag(requestName)

    // ProgressView / TagListView of the background tag refresh, which has no screen of its own:
    // progress and list states are not shown, messages are logged.
    override fun showProgress() { }

    override fun hideProgress() { }

    override fun showLoading() { }

    override fun showError() { }

    /**
     * A null message is logged as an empty line instead of being passed to Log.i.
     */
    override fun showMessage(str: String?) {
        Log.i("WelraVio", str ?: "")
    }

    // NetworkCallback: this dispatcher has no collect-events step of its own.
    override fun execute() { }

    /**
     * Decodes a sampled Data Matrix symbol for app.datamatrix.DataMatrixReader, reporting failures
     * as the reader's own checksum and format exceptions.
     */
    @Throws(barcode.decode.ChecksumException::class, barcode.decode.FormatException::class)
    fun decodeMatrix(matrix: BitMatrix): DecoderResult {
        // Only the two checked exceptions are translated; any other exception, such as the
        // IllegalArgumentException from the codeword count check, passes through unchanged.
        try {
            return decode(matrix)
        } catch (e: ChecksumException) {
            throw barcode.decode.ChecksumException.getInstance()
        } catch (e: FormatException) {
            throw barcode.decode.FormatException.getInstance()
        }
    }

    /** Kind 17, the gesture lock of a WalletLockController: a dot joined the pattern; nothing to show yet. */
    override fun onGestureSelected(id: Int) {
    }

    /**
     * Kind 17: the right pattern restores the try count, closes the lock and lets the payment go
     * on; a wrong one counts down the tries left.
     */
    override fun onGestureFinished(matched: Boolean) {
        // The lock dialog, the activity and the payment callback all belong to the controller,
        // which the primary constructor passes in as target.
        val controller = target as com.ixvovo.globalmall.utils.WalletLockController
        val activity = controller.activity as android.app.Activity
        if (matched) {
            // A match resets the stored try count to the default from the string resource before
            // the lock is closed.
            com.ixvovo.globalmall.utils.WalletLockController.saveGestureLimit(activity, activity.getString(com.ixvovo.globalmall.R.string.wallet_gesture_attempt_limit))
            (controller.lockDialog as android.app.Dialog).dismiss()
            (controller.callback as com.ixvovo.globalmall.model.payauth.PayAuthCallback).onSuccess()
            return
        }
        // The tries left go down by one and are never stored below zero: "3" is saved as "2", and
        // "0" stays "0".
        val left = com.ixvovo.globalmall.utils.WalletLockController.getGestureLimit(activity).toInt() - 1
        com.ixvovo.globalmall.utils.WalletLockController.saveGestureLimit(activity, left.coerceAtLeast(0).toString())
    }

    /** Kind 17: no tries are left, so the gesture is cleared and the lock is set up again. */
    override fun onGestureTryTimesBoundary() {
        val controller = target as com.ixvovo.globalmall.utils.WalletLockController
        val activity = controller.activity as android.app.Activity
        // The try count is reset before the gesture is cleared, so the next lock setup starts with
        // the full count.
        com.ixvovo.globalmall.utils.WalletLockController.saveGestureLimit(activity, activity.getString(com.ixvovo.globalmall.R.string.wallet_gesture_attempt_limit))
        com.ixvovo.globalmall.utils.WalletLockController.saveGesture(activity, "")
        (controller.lockDialog as android.app.Dialog).dismiss()
        // The setup screen is started only after the lock dialog has been dismissed.
        com.ixvovo.globalmall.member.wallet.WalletLockActivity.start(activity)
    }
}
