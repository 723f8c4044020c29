package app.tag

import api.ApiClient
import app.base.BasePresenter
import app.beacon.TagService
import app.core.AuthEntity
import app.core.NotifyEntity
import app.core.TagEntity
import app.http.DisposableBag
import app.ui.ProgressView
import app.rx.scheduleCompletable
import app.rx.scheduleMaybe
import app.rx.scheduleSingle
import app.database.TagDatabase
import com.ixvovo.globalmall.R
import com.alnovik.welravio.bean.BeaconTag
import com.alnovik.welravio.bean.TagEvent
import com.alnovik.welravio.bean.params.GetLoginTokenParams
import io.reactivex.Completable
import io.reactivex.functions.Function
import app.adapter.TaskDispatcher
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.EOFException
import java.util.concurrent.atomic.AtomicInteger

abstract class TagPresenter constructor(
    @JvmField val repository: TagService,
    @JvmField val disposables: DisposableBag
) : BasePresenter() {

    /** The tag repository, under the name the tag task callbacks read. */
    @JvmField
    val tagService: TagService = repository

    constructor(repository: TagService, view: ProgressView) : this(repository, ProgressViewBag(view))

    /**
     * Set by loadAuth; reading it before that throws UninitializedPropertyAccessException, and
     * every request and login reads it.
     */
    lateinit var auth: AuthEntity

    /** The view side of this presenter, as the Java step callbacks release it when a step ends. */
    @JvmField
    val session: DisposableBag = disposables

    @Throws(EOFException::class)
    fun handleAuthError(exception: Throwable, autoLogin: Boolean, callback: (() -> Unit)?) {
        val repository = repository
        // Only 401 is treated as an expired token; any other failure, including other HTTP codes,
        // goes to the general error handling.
        if (exception is HttpException && exception.code() == 401) {
            if (autoLogin) {
                login(callback)
            } else {
                disposables.showMessageRes(R.string.tips_invalid_token)
            }
        } else { // 一般接口调用错误
            handleError(
                exception,
                repository,
                disposables
            )
        }
    }

    /** Refreshes the tags on request (the home screen's pull to refresh): syncs them again. */
    open fun refresh() = startSync()

    /**
     * handleAuthError for the Java retry callbacks (kotlin Function1 references), which take the
     * "may log in again" flag: the retry after a new login runs with false.
     */
    @JvmName("handleAuthError")
    @Throws(EOFException::class)
    fun handleAuthErrorThenRetry(exception: Throwable, autoLogin: Boolean, retry: Function1<Boolean, Unit>?) =
        handleAuthError(exception, autoLogin, if (retry == null) null else { -> retry.invoke(false) })

    /** login for the Java retry callbacks; see handleAuthErrorThenRetry. */
    @JvmName("login")
    fun loginThenRetry(retry: Function1<Boolean, Unit>?) =
        login(if (retry == null) null else { -> retry.invoke(false) })

    fun startSync() {
        // When onTagsReceived returns true the list is filtered out and the Maybe completes empty,
        // so no requests are sent and doOnComplete closes the progress.
        scheduleMaybe(repository.allTags.filter { !onTagsReceived(it) })
            .doOnSubscribe {
                disposables.showProgress()
            }
            .doOnComplete {
                disposables.dismissProgress()
            }
            .subscribe({ tags ->
                if (tags.isEmpty()) disposables.dismissProgress()
                // every tag is requested on its own, the last answer finishes the batch
                val tagIds = tags.map(TagEntity::uuid)
                val jobs = ArrayList<TagEntity>()
                // Shared by every request of the batch; each answered request raises it once, and
                // the batch ends when it equals the number of tag ids, e.g. the third answer for
                // three tags.
                val count = AtomicInteger()
                tags.forEach { sendTagBatch(it, jobs, tagIds, count, true) }
            }, {
                it.printStackTrace()
            })
            .also {
                disposables.add(it)
            }
    }

    // 返回 true 拦截之后的调度
    open fun onTagsReceived(tags: List<TagEntity>): Boolean {
        return false
    }

    // 返回 true 拦截之后的调度
    open fun onTagEventsReceived(tagEvents: List<TagEvent>): Boolean {
        return false
    }

    /**
     * Read auth info from system
     */
    fun loadAuth() {
        scheduleCompletable(
            TagDatabase.getInstance().authDao().getAll()
                .flatMapCompletable {
                    auth = it
                    Completable.complete()
                }
        )
            .doFinally {
                disposables.dismissProgress()
            }
            .subscribe()
            .also { disposables.add(it) }
    }

    private fun sendTagBatch(tag: TagEntity, jobs: ArrayList<TagEntity>, tagIds: List<String>, count: AtomicInteger, fireEvent: Boolean) {
        // jobs: the disconnected tags, removed once the whole batch has answered
        val repository = repository
        scheduleSingle(
            repository.requestTagInfo(auth.token, repository.normalizeUuid(tag.uuid), tag.major, tag.minor)
                .map {
                    // A tag the cloud no longer has under this registration is disconnected; the
                    // batch's disconnected tags are removed once every tag has answered.
                    if (it.data == null || it.data.rid != tag.eventId) jobs.add(tag)
                }
        )
            .doOnSubscribe {
                disposables.showProgress()
            }
            .subscribe({
                finishTagBatch(count, tagIds, jobs)
            }, {
                // On a 401 the tag logs in again and retries once with fireEvent false; any other
                // failure, or a second 401, is logged and the tag counts as answered.
                DisconnectedTagClearer(tag, this, jobs, tagIds, count, fireEvent).accept(it)
            })
            .also {
                disposables.add(it)
            }
    }

    private fun sendTagEvent(tag: BeaconTag, command: String, fireEvent: Boolean) {
        val repository = repository
        scheduleMaybe(
            repository.requestTagInfo(auth.token, repository.normalizeUuid(tag.uuid), tag.major, tag.minor)
                .doOnSuccess {
                    // Tag info and the command are saved before the command is sent; a failure in
                    // sendCommand leaves both saved.
                    repository.saveTagInfo(it)
                }
                .doOnSuccess {
                    repository.saveCommand(tag.uuid, command)
                }
                .flatMapMaybe {
                    repository.sendCommand(tag, it)
                }
        )
            .doOnSubscribe {
                disposables.showProgress()
            }
            .doFinally {
                disposables.dismissProgress()
            }
            .subscribe({ event: TagEvent ->
                disposables.showMessage(event.eventDescription)
            }, {
                handleAuthError(it, fireEvent) { sendTagEvent(tag, command, false) }
            })
            .also {
                disposables.add(it)
            }
    }

    private fun uploadTag(tag: TagEntity, callback: CompletionLambda, explicit: Boolean) {
        val repository = repository
        scheduleSingle(
            repository.requestTagInfo(auth.token, repository.normalizeUuid(tag.uuid), tag.major, tag.minor)
                .map { it.data }
        )
            .doOnSubscribe {
                disposables.showProgress()
            }
            .doFinally {
                disposables.dismissProgress()
            }
            .subscribe({
                TaskDispatcher(this, tag, callback, 3).accept(it)
            }, {
                handleAuthError(it, explicit) {
                    uploadTag(tag, callback, false)
                }
            })
            .also {
                disposables.add(it)
            }
    }

    fun persistNotifies(vararg notifies: NotifyEntity) {
        // Runs on the io scheduler with no progress shown; a failed insert is only printed.
        TagDatabase.getInstance()
            .notifyDao()
            .insert(*notifies)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, {
                it.printStackTrace()
            })
            .also {
                disposables.add(it)
            }
    }

    private fun bindAndNotify(tag: TagEntity, needCheck: Boolean) {
        val repository = repository
        val auth = auth
        scheduleCompletable(
            repository.bindTag(tag.id, auth.token, "", false)
                .flatMapCompletable(TagUnbindAction(tag, this) as Function<Any, Completable>)
                .doOnComplete(TagUnbindAction(tag, this))
        )
            .doOnSubscribe {
                disposables.showProgress()
            }
            .doFinally {
                disposables.dismissProgress()
            }
            .subscribe({
                // The return value is ignored here; the bound tag is passed on as a one-element
                // list.
                onTagsReceived(listOf(tag))
            }, {
                handleAuthError(it, needCheck) { bindAndNotify(tag, false) }
            })
            .also {
                disposables.add(it)
            }
    }

    /**
     * Retrieve auth
     */
    fun login(callback: (() -> Unit)?) {
        val auth = auth
        scheduleCompletable(
            ApiClient.api.loginGetToken(GetLoginTokenParams(auth.appId, auth.apiKey, auth.appName))
                .doOnSuccess {
                    // The token is written into the shared auth object before it is stored, so the
                    // retry callback reads the new token through auth.token.
                    auth.token = it.data
                }
                .flatMapCompletable {
                    repository.updateAuth(auth)
                }
        )
            .doOnSubscribe {
                disposables.showProgress()
            }
            .doFinally {
                disposables.dismissProgress()
            }
            .subscribe({
                // Runs only after the new token has been saved by updateAuth; a failed login never
                // calls the callback.
                callback?.invoke()
            }, {
                handleError(it, repository, disposables)
            })
            .also {
                disposables.add(it)
            }
    }

    private fun fetchTagEvents(tag: String, needSync: Boolean) {
        val repository = repository
        // The events are handled on the io thread, which reads the database; errors, which
        // show messages, come on the main thread.
        scheduleSingle(ApiClient.api.getTagEvents(auth.token, tag)
            .map { it.data }
            .doOnSuccess { onTagEventsReceived(it) })
            .subscribe({ }, {
                handleAuthError(it, needSync) { fetchTagEvents(tag, false) }
            })
            .also {
                disposables.add(it)
            }
    }

    /**
     * Counts the answers of a batch; after the last one the answered tags are saved.
     */
    private fun finishTagBatch(count: AtomicInteger, results: List<String>, successes: ArrayList<TagEntity>) {
        // Only successful answers come here, and each one follows its own add to successes, so the
        // save runs once, on the call that brings the count to results.size.
        val realCount = count.incrementAndGet()
        if (realCount == results.size) {
            if (!successes.isEmpty()) {
                scheduleCompletable(repository.insertTags(*successes.toTypedArray()))
                    .doFinally {
                        disposables.dismissProgress()
                    }
                    .subscribe({ }, {
                        it.printStackTrace()
                    })
                    .also {
                        disposables.add(it)
                    }
            } else {
                disposables.dispose()
                disposables.clear()
            }
        }
    }

    companion object {
        // For the tag screens' callbacks, which reach the private requests through the presenter.
        @JvmStatic
        fun sendTagEvent(presenter: TagPresenter, tag: BeaconTag, command: String, fireEvent: Boolean) =
            presenter.sendTagEvent(tag, command, fireEvent)

        @JvmStatic
        fun uploadTag(presenter: TagPresenter, tag: TagEntity, callback: CompletionLambda, explicit: Boolean) =
            presenter.uploadTag(tag, callback, explicit)

        @JvmStatic
        fun fetchTagEvents(presenter: TagPresenter, tag: String, needSync: Boolean) =
            presenter.fetchTagEvents(tag, needSync)

        /** Unbinds [tag] (bindTag with the tag disabled) and stores it; see bindAndNotify. */
        @JvmStatic
        fun runUnbindTag(presenter: TagPresenter, tag: TagEntity, needCheck: Boolean) =
            presenter.bindAndNotify(tag, needCheck)

        /** Requests one tag of a batch of [tags] (entities or uuids; only their number counts). */
        @JvmStatic
        fun sendTagBatch(
            tag: TagEntity, presenter: TagPresenter, jobs: ArrayList<TagEntity>, tags: List<*>,
            count: AtomicInteger, fireEvent: Boolean
        ) = presenter.sendTagBatch(tag, jobs, batchIds(tags), count, fireEvent)

        /** Counts one answer of a batch of [tags]; see finishTagBatch. */
        @JvmStatic
        fun finishTagBatch(count: AtomicInteger, tags: List<*>, successes: ArrayList<TagEntity>, presenter: TagPresenter) =
            presenter.finishTagBatch(count, batchIds(tags), successes)

        private fun batchIds(tags: List<*>): List<String> =
            tags.map { if (it is TagEntity) it.uuid else it.toString() }
    }

}
