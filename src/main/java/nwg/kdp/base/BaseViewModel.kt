/*
 * Tracks two loading flags and an error stream for screens built on this ViewModel. Each one is a
 * mutable flow, created lazily on first use and exposed as a read-only view. Subclasses flip the
 * flags through the show and hide methods and push errors through emitError, while the UI collects
 * the read-only flows.
 */
package nwg.kdp.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import nwd.kdp.shared.network.BaseError

/**
 * ViewModel base that provides all common necessary functionalities and components to be inherent by ViewModel Class
 */
abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Each initializer returns a new flow, but lazy runs it only once per ViewModel, so one
     * instance is shared.
     */
    private object MainLoadingInitializer : () -> MutableStateFlow<Boolean> {
        override fun invoke(): MutableStateFlow<Boolean> {
            return MutableStateFlow(value = false)
        }
    }

    private object ErrorFlowInitializer : () -> MutableSharedFlow<BaseError> {
        override fun invoke(): MutableSharedFlow<BaseError> {
            // With no replay or buffer, an error emitted while nobody collects is dropped, and
            // emit suspends until every current collector takes it.
            return MutableSharedFlow()
        }
    }

    private object InPageLoadingInitializer : () -> MutableStateFlow<Boolean> {
        override fun invoke(): MutableStateFlow<Boolean> {
            return MutableStateFlow(false)
        }
    }

    open val _mainLoading by lazy<MutableStateFlow<Boolean>>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = MainLoadingInitializer
    )

    /**
     * This is a read-only view of the same flow, so collectors see every show and hide call.
     */
    open val mainLoading by lazy<StateFlow<Boolean>> {
        _mainLoading.asStateFlow()
    }

    private val inPageLoadingState by lazy<MutableStateFlow<Boolean>>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = InPageLoadingInitializer
    )

    open val inPageLoading by lazy<StateFlow<Boolean>> {
        inPageLoadingState.asStateFlow()
    }

    open val _errorFlow by lazy<MutableSharedFlow<BaseError>>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = ErrorFlowInitializer
    )

    open val errorFlow by lazy<SharedFlow<BaseError>> {
        _errorFlow.asSharedFlow()
    }

    /**
     * The cast succeeds only when the receiver really is a mutable flow; otherwise it throws
     * ClassCastException.
     */
    val <T> SharedFlow<T>.mutable: MutableSharedFlow<T>
        get() = this as MutableSharedFlow<T>

    val <T> StateFlow<T>.mutable: MutableStateFlow<T>
        get() = this as MutableStateFlow<T>

    suspend fun emitError(error: BaseError) {
        this._errorFlow.emit(error)
    }

    fun hideInPageLoading() {
        // StateFlow skips equal values, so hiding an already hidden loader emits nothing to
        // collectors.
        this.inPageLoadingState.value = false
    }

    fun hideMainLoading() {
        this._mainLoading.value = false
    }

    fun showInPageLoading() {
        this.inPageLoadingState.value = true
    }

    fun showMainLoading() {
        this._mainLoading.value = true
    }
}
