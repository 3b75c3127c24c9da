/*
 * Holds a network call's outcome as either a Success with data or an Error with a typed BaseError,
 * and both carry an HTTP code. Callers read it with the nullable casts or chain onError and
 * onSuccess.
 */
package nwd.kdp.shared.network

sealed class ResultState<out T : Any, out E : BaseError> {

    abstract val httpCode: Int

    /**
     * This is null when the state is a Success, and asSuccess is null when it is an Error.
     */
    val asError: Error<T, E>?
        get() {
            return this as? Error
        }

    val asSuccess: Success<T, E>?
        get() {
            return this as? Success
        }

    data class Success<out T : Any, out E : BaseError>(
        val data: T,
        override val httpCode: Int = 200
    ) : ResultState<T, E>()

    data class Error<out T : Any, out E : BaseError>(
        override val httpCode: Int,
        val error: E
    ) : ResultState<T, E>()

    /**
     * Runs block only for an Error, then returns this same instance, so onSuccess can be chained
     * after it.
     */
    fun onError(block: (E) -> Unit) = also {
        if (this is Error) block(error)
    }

    fun onSuccess(block: (T) -> Unit) = also {
        if (this is Success) block(data)
    }
}
