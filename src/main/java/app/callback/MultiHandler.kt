/*
 * Acts as one object behind many callback, adapter and factory interfaces, choosing its behaviour
 * from the runtime type of data and, for the response callbacks and toString, from kind.
 * onSuccess, onError and onFinish switch on kind and cast data to the matching screen before
 * updating it. The other interface methods ignore kind and depend only on what data holds: a
 * ContentInfo, a SQL string, a Retrofit type, a Galois field, a byte array, a Constructor, a
 * provider or a helper. A wrong pairing of kind and data fails with a ClassCastException at the
 * first cast. The target and value fields capture data once, at construction.
 */
package app.callback

import android.app.Service
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.internal.ObjectConstructor
import com.ixvovo.globalmall.SplashActivity
import com.ixvovo.globalmall.exchange.IndexedMapper
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity
import com.ixvovo.globalmall.food.GMRestaurantActivity
import com.ixvovo.globalmall.insider.InsiderEventTracker
import com.ixvovo.globalmall.model.local.CardListCallback
import com.ixvovo.globalmall.model.member.CouponExchangeResponse
import com.ixvovo.globalmall.model.member.ProfileResponse
import com.ixvovo.globalmall.model.parkingfee.CreateTransactionResponse
import com.ixvovo.globalmall.model.parkingfee.FeeResponse
import com.ixvovo.globalmall.model.reservation.ReserveHistoryResponse
import com.ixvovo.globalmall.model.reservation.ReserveStoreListResponse
import com.ixvovo.globalmall.model.rifartek.GetRestaurantResponse
import com.ixvovo.globalmall.model.rifartek.RestaurantInfo
import com.ixvovo.globalmall.model.rifartek.ShopResponse
import com.ixvovo.globalmall.park.ParkingFeeActivity
import com.ixvovo.globalmall.park.ParkingReservationActivity
import com.ixvovo.globalmall.park.SearchFeeActivity
import com.ixvovo.globalmall.utils.PreferenceHelper
import app.adapter.DialogChoiceListener
import app.adapter.DiscountCodeBinding
import app.adapter.SortComparator
import app.ble.AdRecord
import accounts.MemberHelper
import app.click.ReserveFragment
import app.click.ReserveStoreFragment
import com.ixvovo.globalmall.model.wallet.WalletCardInfo
import app.collector.SafeCollector
import app.compat.ContentInfoWrapper
import app.compat.IndexedFunction
import app.config.ServiceConfig
import com.google.crypto.tink.subtle.EngineWrapper
import app.datastore.DataFlow
import app.dispatch.IndexedAction
import app.dispatch.ClickActionListener
import app.dispatch.MultiCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.holder.ModuleBundle
import retrofit2.Call
import retrofit2.CallAdapter
import app.http.CancelableFuture
import javax.inject.Provider as InstanceProvider
import com.annimon.stream.iterator.LsaIterator
import app.measurement.ConsentCodes
import app.measurement.ConsentStatus
import app.measurement.MeasurementLogger
import app.measurement.MeasurementRuntime
import app.module.ServiceModule
import com.annimon.stream.operator.ObjMap
import app.network.DialogCallbacks
import app.network.ParkingFeeManager
import app.network.ParkingFeeApi
import api.FeeApiClient
import remote.FeeApiClientV2
import com.google.firebase.inject.Provider as TransportProvider
import app.reedsolomon.GaloisField
import app.reedsolomon.GaloisPoly
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.gson.internal.reflect.ReflectionHelper
import app.dispatch2.ResponseCallback
import app.service.CombinedService
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import app.store.flow.SessionEvent
import com.annimon.stream.Stream
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory
import app.ui.reservation.ReserveHistoryFragment
import app.ui3.AppUtils
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.coroutineContext

/**
 * Shared callback and adapter implementation; [kind] selects the behaviour and [data] holds its target.
 */
class MultiHandler(
    @JvmField val kind: Int,
    @JvmField var data: Any?
) : ResponseCallback, SupportSQLiteQuery, CallAdapter<Any, Any>, ContentInfoWrapper, Flow<Any?>,
    ObjectConstructor<Any>, CriticalSection<Any>, InstanceProvider<Any?>, CardListCallback {

    /** The same object as [data], under the name the Java callbacks read. */
    @JvmField val target: Any? = data

    /** The same object as [data], under the name the view bindings (kinds 18, 19) read: the group. */
    @JvmField val value: Any? = data

    /**
     * Uses kind 1 with no data, so any method that casts data fails until data is assigned.
     */
    constructor() : this(1, null)

    /**
     * The layout argument is discarded; only the group is stored as data, and that group is what
     * the value field exposes.
     */
    constructor(layout: LinearLayout, group: ViewGroup, kind: Int) : this(kind, group)

    /**
     * Kind 6 holds a raw SQL string, which the sql and argCount properties serve as a query with
     * no bind arguments.
     */
    constructor(query: String) : this(6, query)

    /**
     * Kind 11 wraps a platform ContentInfo; getClip, getFlags, getSource, getWrapped and toString
     * all read it from data.
     */
    constructor(info: ContentInfo) : this(11, info)

    override fun getClip(): ClipData = (data as ContentInfo).clip

    /**
     * Records one pending request name on the helper; removeList takes it off again and hides
     * progress once none remain.
     */
    override fun addList(item: String?) {
        (data as MemberHelper).requestNames.add(item)
    }

    /**
     * Serves as the Retrofit CallAdapter's response type, so data must hold a Type for that role.
     */
    override fun responseType(): Type = data as Type

    /**
     * Asks the EngineWrapper held in data for an engine from each of the three named security
     * providers in turn. It returns the first success, so list order sets priority. Providers not
     * installed are skipped. If every attempt fails, the first exception becomes the cause; if
     * none of the providers exists at all, the cause is null.
     */
    @Throws(GeneralSecurityException::class)
    fun getInstance(algorithm: String?): Any {
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        // The loop bound of 3 matches the size of the names array.
        for (i in 0 until 3) {
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var cause: Exception? = null
        for (provider in providers) {
            try {
                return (data as EngineWrapper<*>).getInstance(algorithm, provider)
            } catch (e: Exception) {
                // Only the first failure is kept, so later failures from lower-priority providers
                // do not hide it.
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    /**
     * A null or empty card list sets one label and passes true; any non-empty list sets another
     * label and passes false, both on the helper's callback.
     */
    override fun cardList(list: MutableList<WalletCardInfo>?) {
        val hasCards = !list.isNullOrEmpty()
        val presenter = data as MemberHelper
        if (!hasCards) {
            presenter.callback.setActionButton((presenter.context as Context).getString(2131820581), true)
        } else {
            presenter.callback.setActionButton((presenter.context as Context).getString(2131820582), false)
        }
    }

    override fun getFlags(): Int = (data as ContentInfo).flags

    override fun getWrapped(): ContentInfo = data as ContentInfo

    override fun getSource(): Int = (data as ContentInfo).source

    /**
     * Wraps the downstream collector together with the caller's coroutine context and lets the
     * DataFlow in data emit through that wrapper.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (data as DataFlow).collect(safeCollector)
        } finally {
            // Runs in finally, so the wrapper is released whether collection completes, fails or
            // is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Returns data unchanged, so each get call yields the same object instead of building a new
     * one.
     */
    override fun get(): Any? = data

    /**
     * Starts the call asynchronously through enqueue and returns the future right away;
     * IndexedCallback(8, future) receives the outcome of the call.
     */
    override fun adapt(call: Call<Any>): Any {
        val future = CancelableFuture(call)
        call.enqueue(IndexedCallback(8, future))
        return future
    }

    /**
     * Corrects [received] in place using [twoS] error correction symbols and returns the number of errors fixed.
     */
    @Throws(ReedSolomonException::class)
    fun decode(received: IntArray, twoS: Int): Int {
        // An empty array cannot describe a polynomial, so it is rejected before any indexing.
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        // Drop leading zero coefficients of the received polynomial
        var coefficients = received
        val length = received.size
        // For example, [0, 0, 5, 7] becomes [5, 7], and [0, 0, 0] becomes [0]. The stripped copy
        // is used only for syndromes, while corrections are written to received.
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val size = length - firstNonZero
                coefficients = IntArray(size)
                System.arraycopy(received, firstNonZero, coefficients, 0, size)
            }
        }

        // The data field must hold the field that supplies expTable, logTable, generatorBase and
        // the arithmetic used below.
        val galoisField = data as GaloisField
        val syndromeCoefficients = IntArray(twoS)
        var noError = true
        // Each syndrome is the received polynomial evaluated at the field element
        // expTable[generatorBase + i].
        for (i in 0 until twoS) {
            val point = galoisField.expTable[galoisField.generatorBase + i]
            var evaluation: Int
            // At zero, only the constant term (the last coefficient) survives. At one, every power
            // is 1, so the value is the XOR sum. Otherwise, Horner's rule multiplies and adds from
            // the highest coefficient down.
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (coefficient in coefficients) {
                    evaluation = evaluation xor coefficient
                }
            } else {
                evaluation = coefficients[0]
                for (j in 1 until coefficients.size) {
                    evaluation = galoisField.multiply(point, evaluation) xor coefficients[j]
                }
            }
            // Stored in reverse, so syndrome 0 lands in the last slot, which is the constant term
            // of the highest-first syndrome polynomial. With twoS = 4, syndrome i goes to index 3
            // - i.
            syndromeCoefficients[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // All-zero syndromes mean the word is already valid, so nothing is changed and zero errors
        // are reported.
        if (noError) {
            return 0
        }

        // Euclidean algorithm for the error locator and evaluator
        var divisor = GaloisPoly(galoisField, syndromeCoefficients)
        // The monomial x^twoS always has a higher degree than the syndrome polynomial, so this
        // swap runs. The swap at the top of the loop then reverses it, which makes the first
        // division x^twoS by S(x).
        var dividend = galoisField.buildMonomial(twoS, 1)
        if (dividend.degree() >= divisor.degree()) {
            val swap = dividend
            dividend = divisor
            divisor = swap
        }
        val zero = galoisField.zero
        // sigma and sigmaLast track the Bezout coefficient that becomes the error locator,
        // starting from 1 and 0.
        var sigma = galoisField.one
        var sigmaLast = zero
        while (true) {
            val swap = dividend
            dividend = divisor
            divisor = swap
            // The loop stops once the latest remainder's degree is below twoS / 2. That remainder,
            // left in divisor, becomes the error evaluator.
            if (divisor.degree() * 2 < twoS) {
                break
            }
            if (divisor.isZero()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            // The inverse of the divisor's leading coefficient lets each step cancel the
            // dividend's leading term.
            val inverseLeading = galoisField.inverse(divisor.coefficient(divisor.degree()))
            var quotient = zero
            // This is polynomial long division: each pass removes the dividend's top term and adds
            // the matching monomial to the quotient.
            while (dividend.degree() >= divisor.degree() && !dividend.isZero()) {
                val degreeDiff = dividend.degree() - divisor.degree()
                val scale = galoisField.multiply(dividend.coefficient(dividend.degree()), inverseLeading)
                quotient = quotient.addOrSubtract(galoisField.buildMonomial(degreeDiff, scale))
                dividend = dividend.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale))
            }
            // This is the next locator candidate, quotient * sigma + sigmaLast, where addition and
            // subtraction are the same XOR.
            val next = quotient.multiply(sigma).addOrSubtract(sigmaLast)
            // After division, the remainder's degree must be below the divisor's; anything else
            // means the arithmetic broke, and decoding stops.
            if (dividend.degree() >= divisor.degree()) {
                throw IllegalStateException(
                    "Division algorithm failed to reduce polynomial? r: " + dividend + ", rLast: " + divisor
                )
            }
            sigmaLast = sigma
            sigma = next
        }
        // The locator is normalised so its constant term is 1. A zero constant term cannot be
        // normalised, so the word is rejected.
        val sigmaTildeAtZero = sigma.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = galoisField.inverse(sigmaTildeAtZero)
        val errorLocator = sigma.scale(inverse)
        val errorEvaluator = divisor.scale(inverse)

        // Roots of the error locator give the error locations
        val numErrors = errorLocator.degree()
        val errorLocations: IntArray
        // A degree-one locator has the form 1 + X·x, so its single location X is read directly
        // from coefficient 1 without a search.
        if (numErrors == 1) {
            errorLocations = intArrayOf(errorLocator.coefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var i = 1
            // The search tries every nonzero field element. Each root i yields the location
            // inverse(i), and it stops early once numErrors roots are found.
            while (i < galoisField.size && found < numErrors) {
                if (errorLocator.evaluateAt(i) == 0) {
                    errorLocations[found] = galoisField.inverse(i)
                    found++
                }
                i++
            }
            // Fewer roots than the locator's degree means the errors exceed what twoS symbols can
            // correct.
            if (found != numErrors) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }

        // Forney's formula for the error magnitudes
        val count = errorLocations.size
        val errorMagnitudes = IntArray(count)
        for (i in 0 until count) {
            // Forney's formula evaluates the error evaluator at the inverse of the location.
            val xiInverse = galoisField.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until count) {
                if (i != j) {
                    val term = galoisField.multiply(errorLocations[j], xiInverse)
                    // The conditional flips the lowest bit, which equals term XOR 1, so each
                    // factor is 1 - Xj·Xi^-1 in a field of characteristic 2.
                    denominator = galoisField.multiply(
                        denominator,
                        if ((term and 1) == 0) term or 1 else term and 1.inv()
                    )
                }
            }
            val magnitude = galoisField.multiply(errorEvaluator.evaluateAt(xiInverse), galoisField.inverse(denominator))
            errorMagnitudes[i] = magnitude
            // When the code's first root is not alpha^0, each magnitude needs one extra factor of
            // Xi^-1.
            if (galoisField.generatorBase != 0) {
                errorMagnitudes[i] = galoisField.multiply(magnitude, xiInverse)
            }
        }

        for (i in errorLocations.indices) {
            val lastIndex = received.size - 1
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // A location's logarithm counts from the last array element. For example, in a
            // 10-symbol array a location with log 3 maps to index 9 - 3 = 6.
            val position = lastIndex - galoisField.logTable[location]
            // A log larger than the last index points before the start of the array, so the word
            // is rejected as undecodable.
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            // XOR with the magnitude cancels the error in place; the caller sees the corrected
            // array.
            received[position] = received[position] xor errorMagnitudes[i]
        }
        // The return value is the number of corrected symbols, which is also the locator's degree.
        return errorLocations.size
    }

    /**
     * The whole statement is the String in data, so it must contain no placeholders; argCount
     * reports zero and bindTo binds nothing.
     */
    override val sql: String get() = data as String

    override val argCount: Int get() = 0

    /**
     * Only kind selects the reaction; statusCode and skip are read only where logged, and message
     * only where it is shown.
     */
    override fun onError(statusCode: String?, message: String?, skip: Boolean) {
        when (kind) {
            2 -> { // ParkingFeeActivity
                val that = data as ParkingFeeActivity
                AppUtils.showAlertDialog(that.activity, that.getString(2131821980), null, null)
            }
            // This checks connectivity only; no error text is shown here.
            3 -> { // ParkingReservationActivity
                AppUtils.checkNetworkConnected((data as ParkingReservationActivity).activity, null)
            }
            4 -> { // SearchFeeActivity
                val that = data as SearchFeeActivity
                // The server message is shown only when the connectivity check returns true.
                if (AppUtils.checkNetworkConnected(that.activity, null)) {
                    AppUtils.showAlertDialog(that.activity, message, null, null)
                }
            }
            5 -> { // ReserveHistoryFragment
                // Logs status code and message joined by '#' before showing a fixed alert text.
                Log.e("ReserveHistoryActivity", "$statusCode#$message")
                val that = data as ReserveHistoryFragment
                AppUtils.showAlertDialog(that.hostActivity, that.getString(2131821174), null, null)
            }
            16 -> { // SplashActivity
                val that = data as SplashActivity
                // Passes a ClickActionListener built on this handler to the connectivity check,
                // then marks the request as failed on the activity.
                AppUtils.checkNetworkConnected(that.activity, ClickActionListener(19, this))
                that.requestFailed = true
            }
            20 -> { // AwardDetailActivity
                val tracker = InsiderEventTracker.getInstance()
                val that = data as AwardDetailActivity
                // Failures are reported to the tracker with the coupon title and a failure label,
                // before the connectivity check.
                tracker.trackEvent(
                    that.activity,
                    that.getString(2131820972),
                    that.couponInfo.detail_title,
                    that.getString(2131822306),
                    null
                )
                AppUtils.checkNetworkConnected(that.activity, null)
            }
            25 -> { // ReserveStoreFragment
                Log.e(ReserveStoreFragment::class.java.simpleName, "$statusCode#$message")
                val that = data as ReserveStoreFragment
                if (AppUtils.checkNetworkConnected(that.hostActivity, null)) {
                    AppUtils.showAlertDialog(that.hostActivity, message, null, null)
                }
            }
            26 -> { // GMRestaurantActivity
                AppUtils.checkNetworkConnected((data as GMRestaurantActivity).activity, null)
            }
            else -> { // ReserveFragment
                val that = data as ReserveFragment
                if (AppUtils.checkNetworkConnected(that.hostActivity, null)) {
                    AppUtils.showAlertDialog(that.hostActivity, that.getString(2131821061), null, null)
                }
            }
        }
    }

    override fun bindTo(program: SupportSQLiteProgram) {
        // The query has no bind arguments
    }

    /**
     * Builds the service from the module and config held in the ModuleBundle; both casts must
     * match or execute throws.
     */
    override fun execute(): Any {
        val bundle = data as ModuleBundle
        return CombinedService(bundle.module as ServiceModule, bundle.config as ServiceConfig)
    }

    fun log(event: SessionEvent) {
        // The factory is taken from the provider on every call, so each call looks it up afresh
        // instead of reusing a stored one.
        val factory = (data as TransportProvider<*>).get() as TransportFactory
        val encoding = Encoding.of("json")
        // The transport encodes events as JSON. IndexedAction(18, this) turns each SessionEvent
        // into its payload, and IndexedFunction(12) receives the scheduling result.
        val transformer = IndexedAction(18, this)
        factory.getTransport("FIREBASE_APPQUALITY_SESSION", SessionEvent::class.java, encoding, transformer)
            .schedule(Event.ofData(event), IndexedFunction(12))
    }

    /**
     * Reads length-prefixed records from the byte array in [data], starting at [start], until [end].
     */
    fun parseRecords(records: ArrayList<AdRecord>, start: Int, end: Int) {
        // data must hold the byte array; records that are accepted are appended to the caller's
        // list.
        var offset = start
        var record: AdRecord?
        do {
            val bytes = data as ByteArray
            /**
             * A record needs at least a length byte and a type byte, so fewer than two remaining
             * bytes end parsing.
             */
            if (bytes.size - offset >= 2) {
                // The length is the signed byte value, so zero or any value above 127 ends
                // parsing.
                val length = bytes[offset].toInt()
                // The length counts the type byte plus the payload; dataStart skips both the
                // length and type bytes.
                if (length > 0) {
                    val type = bytes[offset + 1].toInt()
                    val dataStart = offset + 2
                    if (dataStart < bytes.size) {
                        record = AdRecord()
                        // dataEnd is clamped to the last index, so a length that overruns the
                        // array still yields a record, cut short at the end of the array.
                        record.dataEnd = offset + length
                        if (record.dataEnd >= bytes.size) {
                            record.dataEnd = bytes.size - 1
                        }
                        record.type = type
                        record.length = length
                        record.dataStart = dataStart
                    } else {
                        record = null
                    }
                } else {
                    record = null
                }
            } else {
                record = null
            }
            if (record != null) {
                // The next record starts after the length byte and the length counted bytes. For
                // example, a record at offset 0 with length 3 moves the offset to 4.
                offset = offset + record.length + 1
                records.add(record)
            }
        } while (record != null && offset < end)
    }

    /**
     * Requires data to be a Service. checkInitialized runs before the logger is returned, so
     * callers never get a logger the runtime has not marked ready.
     */
    fun getLogger(): MeasurementLogger {
        val logger = MeasurementRuntime.getInstance(data as Service, null, null).logger
        MeasurementRuntime.checkInitialized(logger)
        return logger
    }

    /**
     * Creates each object by calling the no-argument constructor held in data through reflection.
     */
    override fun construct(): Any {
        val constructor = data as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            // The exception thrown inside the constructor is passed on as the cause instead of the
            // reflective wrapper.
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * Removing the last outstanding name turns progress off; removing a name that was never added
     * still runs the empty check.
     */
    override fun removeList(item: String?) {
        val presenter = data as MemberHelper
        presenter.requestNames.remove(item)
        if (presenter.requestNames.isEmpty()) presenter.callback.updateProgress(false)
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            2 -> { // ParkingFeeActivity
                // The response is cast to check its type, but only the query stored on the
                // activity is passed on.
                val feeResponse = value as FeeResponse
                val that = data as ParkingFeeActivity
                that.loadingDialog?.dismiss()

                val context = that.activity
                val number = that.lastQuery
                val intent = Intent(context, SearchFeeActivity::class.java)
                intent.putExtra("number", number)
                // SINGLE_TOP with CLEAR_TOP reuses an existing SearchFeeActivity and drops
                // activities above it instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
            3 -> { // ParkingReservationActivity
                val response = value as ProfileResponse
                val that = data as ParkingReservationActivity

                /* Initialize license number & name */
                that.bookedFragment.licenseNumber = response.car_no
                that.bookedFragment.name = response.name
            }
            4 -> { // SearchFeeActivity
                val txnData = (value as CreateTransactionResponse).transaction_id
                val that = data as SearchFeeActivity
                that.hideProgress()

                val code = PreferenceHelper.getCurrentMall(that.activity).code
                val pendingCall = that.unusedCallback
                // The current mall's code picks which fee client finishes the transaction; any
                // other code finishes nothing, although progress was already hidden.
                when (code) {
                    "TWA2DB" -> {
                        val manager = FeeApiClient.getInstance()
                        val originFee = that.feeResponse.origin_fee
                        val actualFee = that.feeResponse.actual_fee
                        val callback = com.facebook.B_2(that.activity, pendingCall)
                        manager.enqueue(manager.service.finishTransaction(txnData, originFee, actualFee), callback)
                    }
                    "TWA1" -> {
                        val manager = ParkingFeeManager.getFeeManager()
                        val originFee = that.feeResponse.origin_fee
                        val actualFee = that.feeResponse.actual_fee
                        val callback = com.facebook.B_2(that.activity, pendingCall)
                        manager.requestData(
                            (manager.api as ParkingFeeApi).finishTransaction(txnData, originFee, actualFee),
                            callback
                        )
                    }
                    "TWA6" -> {
                        val manager = FeeApiClientV2.getInstance()
                        val originFee = that.feeResponse.origin_fee
                        val actualFee = that.feeResponse.actual_fee
                        val callback = com.facebook.B_2(that.activity, pendingCall)
                        manager.enqueue(manager.service.finishTransaction(txnData, originFee, actualFee), callback)
                    }
                }
            }
            5 -> { // ReserveHistoryFragment
                val response = value as ReserveHistoryResponse
                val total = response.total
                val that = data as ReserveHistoryFragment

                // A total of zero shows the empty container. Otherwise the page counter advances,
                // for example from 20 by 10 to 30; if that reaches a total of 30, requestType
                // becomes 13, otherwise it becomes 12.
                if (total == 0) {
                    that.requestType = 13
                    ((that.viewBinding.q as DiscountCodeBinding).container as ConstraintLayout).visibility = View.VISIBLE
                } else {
                    ((that.viewBinding.q as DiscountCodeBinding).container as ConstraintLayout).visibility = View.GONE
                    val size = response.size
                    that.pageNumber += size
                    if (that.pageNumber >= response.total) {
                        that.requestType = 13
                    } else {
                        that.requestType = 12
                    }
                    // Replaces fetchedItems with the reservations that pass the filter, then hands
                    // each one, in order, to MultiCallback(8, this).
                    that.fetchedItems = ArrayList(Stream.of(response.reservations).filter(DialogCallbacks(11)).toList())
                    val stream = Stream.of(that.fetchedItems)
                    val iterator = stream.iterator()
                    val action = MultiCallback(8, this)
                    while (iterator.hasNext()) {
                        action.accept(iterator.next())
                    }
                }
            }
            16 -> { // SplashActivity
                val response = value as ShopResponse
                // An empty response leaves the saved list untouched. Otherwise the mapped shops
                // replace it as JSON under "shop_list", and apply writes it asynchronously.
                if (!response.isEmpty()) {
                    val context = (data as SplashActivity).activity
                    val finalList = Stream.of(response.data).map(IndexedFunction(6)).toList()
                    val editor = context.getSharedPreferences("shop_pref", Context.MODE_PRIVATE).edit()
                    editor.putString("shop_list", Gson().toJson(finalList))
                    editor.apply()
                }
            }
            20 -> { // AwardDetailActivity
                val refreshCouponResponse = value as CouponExchangeResponse
                val tracker = InsiderEventTracker.getInstance()
                val that = data as AwardDetailActivity

                // Success is tracked with the same event and coupon title as a failure, but with a
                // different label.
                tracker.trackEvent(
                    that.activity,
                    that.getString(2131820972),
                    that.couponInfo.detail_title,
                    that.getString(2131822307),
                    null
                )

                val walletId = refreshCouponResponse.wallet_id
                val items = arrayOf(
                    that.getString(2131820661),
                    that.getString(2131820659),
                    that.getString(2131820658)
                )
                // Shows three choices; the listener receives the wallet id from the exchange
                // response.
                AppUtils.showListDialog(
                    that.activity,
                    that.getString(2131820660),
                    items,
                    DialogChoiceListener(that, 3, walletId)
                )
            }
            25 -> { // ReserveStoreFragment
                val profileResponse = value as ProfileResponse
                (data as ReserveStoreFragment).profile = profileResponse
            }
            26 -> { // GMRestaurantActivity
                val restData = (value as GetRestaurantResponse).data
                // Sorting in place before filtering keeps the promoted banner list in the same
                // order as the main list.
                Collections.sort(restData, SortComparator(13))

                val bannerList = ArrayList<RestaurantInfo>()
                for (rest in restData) {
                    // Only restaurants with appPromote equal to 1 go to the top adapter, while
                    // every restaurant goes to the middle adapter.
                    if (rest.appPromote == 1) bannerList.add(rest)
                }

                val that = data as GMRestaurantActivity
                // Both adapters are cleared first, so a repeated response replaces their contents
                // instead of appending.
                that.topAdapter.clearItems()
                that.topAdapter.addItems(bannerList)
                that.middleAdapter.clearItems()
                that.middleAdapter.addItems(restData)
                that.updateGroupVisibility()
            }
            else -> { // ReserveFragment
                // Each branch is mapped with IndexedMapper(7, this), and the results are appended
                // to both the shop list and the adapter without clearing earlier entries. The
                // timer, when present, is then started.
                val list = Stream.of((value as ReserveStoreListResponse).branches)
                    .map(IndexedMapper(7, this))
                    .toList()
                val that = data as ReserveFragment
                that.shops.addAll(list)
                that.adapter.addItems(list)
                that.timer?.start()
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 11 prints the wrapped ContentInfo; every other kind uses the default
            // object string.
            11 -> "ContentInfoCompat{" + (data as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * The key names the finished request. Some kinds drop it from a pending set and refresh the
     * screen, while kinds 20, 26 and the default remove a fixed loading tag regardless of the key.
     */
    override fun onFinish(key: String?) {
        when (kind) {
            2 -> (data as ParkingFeeActivity).dismissLoading()
            3 -> { // ParkingReservationActivity
                val that = data as ParkingReservationActivity
                that.requestedTags.remove(key)
                // The list is refreshed and loading dismissed only after the last tracked request
                // finishes.
                if (that.requestedTags.isEmpty()) {
                    that.updateActiveList()
                    that.dismissLoading()
                }
            }
            4 -> (data as SearchFeeActivity).dismissLoading()
            5 -> { // ReserveHistoryFragment
                val that = data as ReserveHistoryFragment
                that.pendingRequests.remove(key)
                ReserveHistoryFragment.groupByType(that)
            }
            16 -> { // SplashActivity
                val that = data as SplashActivity
                that.pendingTasks.remove(key)
                // Called after every removal; whether to leave the splash screen is decided by
                // goHomeIfReady.
                that.goHomeIfReady()
            }
            20 -> (data as AwardDetailActivity).removeLoadingTag("performCouponExchangeRequest")
            25 -> { // ReserveStoreFragment
                val that = data as ReserveStoreFragment
                that.pendingRequests.remove(key)
                ReserveStoreFragment.refreshShopList(that)
            }
            26 -> (data as GMRestaurantActivity).removeLoadingTag("performGetRestaurantAllRequestRequest")
            else -> (data as ReserveFragment).removeLoadingTag("performWaitingInfoRequest")
        }
    }

    companion object {
        @JvmStatic
        fun forConsent(value: String?): MultiHandler {
            // Only a single-character string is decoded through ConsentCodes. Null, "" or longer
            // strings such as "ab" all become UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(value) && value!!.length <= 1)
                ConsentCodes.fromCode(value[0])
            else
                ConsentStatus.UNINITIALIZED
            // The status is stored as data under kind 13, so get returns it.
            return MultiHandler(13, status)
        }
    }
}
