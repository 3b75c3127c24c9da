/*
 * Converts ApiState to UIState and runs side effects; onSuccess and onError return the receiver so
 * calls chain.
 */
package nwg.kdp.base.model

import nwd.kdp.shared.network.BaseError

/**
 * Initial becomes UIState.Success of block(null), not a loading state.
 */
inline fun <T, T1> ApiState<T>.mapToUiState(block: (T?) -> T1): UIState<T1> = when (this) {
    is ApiState.Loading -> UIState.Loading(block(data))
    is ApiState.Error -> UIState.Error(error)
    is ApiState.Success -> UIState.Success(block(data))
    is ApiState.Initial -> UIState.Success(block(null))
}

inline fun <T> ApiState<T>.onSuccess(block: (T?) -> Unit): ApiState<T> {
    if (this is ApiState.Success) {
        block(data)
    }
    return this
}

inline fun <T> ApiState<T>.onError(block: (BaseError) -> Unit): ApiState<T> {
    if (this is ApiState.Error) {
        block(error)
    }
    return this
}

/**
 * Only Success data carries over; an Error or Loading yields an empty Loading.
 */
fun <T> ApiState<T>.switchToLoading(): ApiState.Loading<T> = when (this) {
    is ApiState.Success -> ApiState.Loading(data)
    else -> ApiState.Loading()
}
