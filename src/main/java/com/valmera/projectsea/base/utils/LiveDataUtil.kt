/*
 * Derives a single LiveData from several sources and turns Result emissions into callbacks. Each
 * combine overload builds a MediatorLiveData that re-runs the caller's block with the current
 * value of every source whenever any one of them emits. combineWait instead holds back until each
 * source has emitted at least once. The top-level combineOf functions only forward their first
 * argument as the receiver of those extensions, while resolve returns an Observer that hands
 * success data to a callback and routes each error type to a handler on ErrorHandlingInterface
 * before reporting the message.
 */
package com.valmera.projectsea.base.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.api.api.oneApp.error.MaintenanceException
import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import timber.log.Timber

/**
 * Emits as soon as any single source emits, so the block must accept null for a source that has no
 * value yet; for example, if only the receiver holds 1, the block gets (1, null).
 */
fun <A, B, R> LiveData<A>.combine(
    liveDataB: LiveData<B>,
    block: (A?, B?) -> R
): LiveData<R> {
    // The mediator observes its sources only while it has an active observer of its own, so the
    // block never runs until the result is observed.
    val l = MediatorLiveData<R>()
    l.addSource(this) {
        // Reads both sources' current values rather than the emitted one, so each emission
        // recomputes from the latest state of both; postValue delivers on the main thread, and
        // several posts made before it runs collapse into the last one.
        l.postValue(block(this.value, liveDataB.value))
    }
    l.addSource(liveDataB) {
        l.postValue(block(this.value, liveDataB.value))
    }
    return l
}

/**
 * If A emits 1 and then B emits "x", nothing is posted for 1, and block(1, "x") is posted on B's
 * emission; after that, every emission from either side posts.
 */
fun <A, B, R> LiveData<A>.combineWait(
    liveDataB: LiveData<B>,
    block: (A?, B?) -> R
): LiveData<R> {
    return object : MediatorLiveData<R>() {
        /**
         * Set once the source's observer fires and never reset, so an explicit null emission still
         * counts as initialised.
         */
        var isLiveDataAInit: Boolean = false
        var isLiveDataBInit: Boolean = false
        init {
            this.addSource(this@combineWait) {
                isLiveDataAInit = true
                // Skipped while the other source is still silent; this value is not lost, because
                // the later source's branch reads this one's current value.
                if (isLiveDataBInit)
                    postValue(block(this@combineWait.value, liveDataB.value))
            }
            this.addSource(liveDataB) {
                isLiveDataBInit = true
                if (isLiveDataAInit)
                    postValue(block(this@combineWait.value, liveDataB.value))
            }
        }
    }
}

/**
 * Three-source form of the waiting combine: the block first runs when the last of the three
 * sources emits, and each source's branch checks the other two flags.
 */
fun <A, B, C, R> LiveData<A>.combineWait(
    liveDataB: LiveData<B>,
    liveDataC: LiveData<C>,
    block: (A?, B?, C?) -> R
): LiveData<R> {
    return object : MediatorLiveData<R>() {
        var isLiveDataAInit: Boolean = false
        var isLiveDataBInit: Boolean = false
        var isLiveDataCInit: Boolean = false
        init {
            this.addSource(this@combineWait) {
                isLiveDataAInit = true
                if (isLiveDataBInit && isLiveDataCInit)
                    postValue(block(this@combineWait.value, liveDataB.value, liveDataC.value))
            }
            this.addSource(liveDataB) {
                isLiveDataBInit = true
                if (isLiveDataAInit && isLiveDataCInit)
                    postValue(block(this@combineWait.value, liveDataB.value, liveDataC.value))
            }
            this.addSource(liveDataC) {
                isLiveDataCInit = true
                if (isLiveDataAInit && isLiveDataBInit)
                    postValue(block(this@combineWait.value, liveDataB.value, liveDataC.value))
            }
        }
    }
}

/**
 * Three-source form of combine; any one emission recomputes from all three current values, passing
 * null for silent sources.
 */
fun <A, B, C, R> LiveData<A>.combine(
    liveDataB: LiveData<B>,
    liveDataC: LiveData<C>,
    block: (A?, B?, C?) -> R
): LiveData<R> {
    val l = MediatorLiveData<R>()
    l.addSource(this) {
        l.postValue(block(this.value, liveDataB.value, liveDataC.value))
    }
    l.addSource(liveDataB) {
        l.postValue(block(this.value, liveDataB.value, liveDataC.value))
    }

    l.addSource(liveDataC) {
        l.postValue(block(this.value, liveDataB.value, liveDataC.value))
    }
    return l
}

/**
 * Four-source form with the same rule: each of the four observers calls the block with all four
 * current values.
 */
fun <A, B, C, D, R> LiveData<A>.combine(
    liveDataB: LiveData<B>,
    liveDataC: LiveData<C>,
    liveDataD: LiveData<D>,
    block: (A?, B?, C?, D?) -> R
): LiveData<R> {
    val l = MediatorLiveData<R>()
    l.addSource(this) {
        l.postValue(block(this.value, liveDataB.value, liveDataC.value, liveDataD.value))
    }
    l.addSource(liveDataB) {
        l.postValue(block(this.value, liveDataB.value, liveDataC.value, liveDataD.value))
    }
    l.addSource(liveDataC) {
        l.postValue(block(this.value, liveDataB.value, liveDataC.value, liveDataD.value))
    }
    l.addSource(liveDataD) {
        l.postValue(block(this.value, liveDataB.value, liveDataC.value, liveDataD.value))
    }
    return l
}

/**
 * Five-source form with the same emit-on-any rule, so a single change in any of the five triggers
 * a full recompute.
 */
fun <A, B, C, D, E, R> LiveData<A>.combine(
    liveDataB: LiveData<B>,
    liveDataC: LiveData<C>,
    liveDataD: LiveData<D>,
    liveDataE: LiveData<E>,
    block: (A?, B?, C?, D?, E?) -> R
): LiveData<R> {
    val l = MediatorLiveData<R>()
    l.addSource(this) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value
            )
        )
    }
    l.addSource(liveDataB) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value
            )
        )
    }
    l.addSource(liveDataC) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value
            )
        )
    }
    l.addSource(liveDataD) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value
            )
        )
    }
    l.addSource(liveDataE) {
        l.postValue(block(this.value, liveDataB.value, liveDataC.value, liveDataD.value, liveDataE.value))
    }
    return l
}

/**
 * Six-source form; the six addSource branches are identical, so whichever source changes, the
 * block sees the full current set.
 */
fun <A, B, C, D, E, F, R> LiveData<A>.combine(
    liveDataB: LiveData<B>,
    liveDataC: LiveData<C>,
    liveDataD: LiveData<D>,
    liveDataE: LiveData<E>,
    liveDataF: LiveData<F>,
    block: (A?, B?, C?, D?, E?, F?) -> R
): LiveData<R> {
    val l = MediatorLiveData<R>()
    l.addSource(this) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value,
                liveDataF.value
            )
        )
    }
    l.addSource(liveDataB) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value,
                liveDataF.value
            )
        )
    }
    l.addSource(liveDataC) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value,
                liveDataF.value
            )
        )
    }
    l.addSource(liveDataD) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value,
                liveDataF.value
            )
        )
    }
    l.addSource(liveDataE) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value,
                liveDataF.value
            )
        )
    }
    l.addSource(liveDataF) {
        l.postValue(
            block(
                this.value,
                liveDataB.value,
                liveDataC.value,
                liveDataD.value,
                liveDataE.value,
                liveDataF.value
            )
        )
    }
    return l
}

/**
 * ErrorHandlingInterface 錯誤解析
 * @param errorCallback 在解析完成後錯誤訊息會傳回這裡
 * @param callback 在api正常回傳的狀況下這裡會回傳 Result.OnSuccess.data
 * @see ErrorHandlingInterface
 **/
fun <U> ErrorHandlingInterface.resolve(
    appStyle: AppStyle,
    errorCallback: ((errorString: String) -> Unit)? = null,
    dialogActionCallback: (() -> Unit)? = null,
    callback: (U) -> Unit,
) : Observer<Result<U>> {
    // The caller must attach the returned Observer to a LiveData of Result; success and error are
    // handled here, and any other Result subtype is ignored.
    return Observer<Result<U>> { result ->
        when (result) {
            is Result.OnSuccess -> {
                // Success with null data calls nothing, so callback only ever receives non-null
                // values.
                result.data?.let(callback)  // 回復成功
            }
            is Result.OnError -> {

                // 錯誤分支處理
                when (result.error.type) {
                    is ErrorType.BeforeApiCall -> {
                        Timber.d("ErrorHandlingInterface.resolve")
                        // Only the Module exception carries updated modules; any other before-call
                        // failure falls back to the basic handler.
                        if (result.error.exception is BeforeApiCallException.Module) {
                            // The type check above smart-casts the exception, which lets
                            // updatedModules be mapped to the list of oneAppModule values passed
                            // to the handler.
                            val module = result.error.exception
                                .updatedModules
                                .map { it.oneAppModule }
                            this.handleBeforeApiCall(appStyle, module, result.error, dialogActionCallback)
                        } else {
                            this.handleBasicError(appStyle, result.error, dialogActionCallback)
                        }

                    }
                    is ErrorType.Timeout -> {
                        // A OneAppSocketTimeoutException goes straight to dialogActionCallback
                        // without any handler call; other timeouts take the basic handler.
                        if (result.error.exception is OneAppSocketTimeoutException) {
                            dialogActionCallback?.invoke()
                        }
                        else {
                            this.handleBasicError(appStyle, result.error, dialogActionCallback)
                        }
                    }
                    is ErrorType.UnauthorizedStatus -> {
                        // Unauthorized status splits the same way: the OneApp exception only
                        // triggers dialogActionCallback, and other exceptions go to the basic
                        // handler.
                        if (result.error.exception is OneAppUnauthorizedStatusException) {
                            dialogActionCallback?.invoke()
                        }
                        else {
                            this.handleBasicError(appStyle, result.error, dialogActionCallback)
                        }
                    }
                    is ErrorType.AskForBindKDP -> {
                        this.handleAskForBindKDP(appStyle, result.error, dialogActionCallback)
                    }
                    is ErrorType.OneLoginAutoLogout -> {
                        // Auto logout calls no handler; only dialogActionCallback runs, and
                        // nothing happens here if it is null.
                        dialogActionCallback?.invoke()
                    }
                    else -> {
                        // MaintenanceException 錯誤處理( 屬於非單純 Error.type 的判斷 )
                        if (result.error.exception is MaintenanceException) {
                            // Types not matched above are checked by exception class, so a
                            // MaintenanceException under any other type skips the basic handler.
                            dialogActionCallback?.invoke()
                        }
                        else {
                            // 未做特殊處里的錯誤處理
                            this.handleBasicError(appStyle, result.error, dialogActionCallback)
                        }
                    }
                }
                // Runs after every error branch, including those that only invoked
                // dialogActionCallback, so errorCallback, when given, receives the message for
                // each OnError result.
                errorCallback?.invoke(result.error.message)
            }
            else -> {
            }
        }
    }
}

// The form most view models call: combine(a, b, ...) { } over the extension forms above.
@JvmName("combineOf")
fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> = a.combine(b, block)

/**
 * These overloads share one JvmName and differ by parameter count; each forwards to the receiver
 * form, with the first argument as the receiver.
 */
@JvmName("combineOf")
fun <A, B, C, R> combine(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
    a.combine(b, c, block)

/**
 * Four-source forwarding form; emission and null rules are those of the four-source extension.
 */
@JvmName("combineOf")
fun <A, B, C, D, R> combine(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, block: (A?, B?, C?, D?) -> R
): LiveData<R> = a.combine(b, c, d, block)

/**
 * Five-source forwarding form, with no logic beyond reordering the arguments.
 */
@JvmName("combineOf")
fun <A, B, C, D, E, R> combine(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, block: (A?, B?, C?, D?, E?) -> R
): LiveData<R> = a.combine(b, c, d, e, block)

/**
 * Six-source forwarding form; like the others, it uses the emit-on-any combine and not the waiting
 * variant.
 */
@JvmName("combineOf")
fun <A, B, C, D, E, F, R> combine(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, f: LiveData<F>,
    block: (A?, B?, C?, D?, E?, F?) -> R
): LiveData<R> = a.combine(b, c, d, e, f, block)
