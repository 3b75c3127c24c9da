/*
 * Represents a screen's state as Success, Error or Loading, where Success and Loading may carry
 * nullable data and Error carries a BaseError. mapToUiState turns a network ResultState into one
 * of these states. onError and onSuccess run a callback only for their own variant and return the
 * same state, so calls can be chained. transform maps the carried data and keeps the variant.
 */
package nwg.kdp.base.model

import nwd.kdp.shared.network.BaseError
import nwd.kdp.shared.network.ResultState

sealed class UIState<out T> {
    data class Success<out T>(val data: T?) : UIState<T>()
    data class Error<out T>(val error: BaseError) : UIState<T>()
    data class Loading<out T>(val data: T? = null) : UIState<T>()

    fun isError(): Boolean = this is Error

    fun isLoading(): Boolean = this is Loading

    fun isSuccess(): Boolean = this is Success

    val asSuccess: Success<T>?
        get() = this as? Success
}

/**
 * A null receiver, or any ResultState that is neither Success nor Error, becomes Loading with no
 * data.
 */
fun <T : Any> ResultState<T, BaseError>?.mapToUiState(): UIState<T> {
    return when (this) {
        is ResultState.Success -> UIState.Success(this.data)
        is ResultState.Error -> UIState.Error(this.error)
        else -> UIState.Loading()
    }
}

/**
 * Returns the receiver unchanged, so state.onSuccess { }.onError { } runs at most one of the two
 * blocks.
 */
fun <T> UIState<T>.onError(block: (BaseError) -> Unit): UIState<T> {
    if (this is UIState.Error) {
        block(this.error)
    }
    return this
}

fun <T> UIState<T>.onSuccess(block: (T?) -> Unit): UIState<T> {
    if (this is UIState.Success) {
        block(this.data)
    }
    return this
}

/**
 * The block receives nullable data, so it also runs for a Loading state whose data is null; Error
 * keeps its error and only changes the type parameter.
 */
inline fun <T, V> UIState<T>.transform(
    block: T?.() -> V,
): UIState<V> {
    return when (this) {
        is UIState.Loading -> UIState.Loading(data.block())
        is UIState.Error -> UIState.Error(this.error)
        is UIState.Success -> UIState.Success(
            this.data.block(),
        )
    }
}
