/*
 * Changes the data of a success with block and passes an Error through with the same code and
 * error.
 */
package nwd.kdp.shared.network

inline fun <T : Any, E : BaseError, R : Any> ResultState<T, E>.map(block: (T) -> R): ResultState<R, E> {
    return when (this) {
        is ResultState.Success -> ResultState.Success(block(data))
        is ResultState.Error -> ResultState.Error(httpCode, error)
    }
}
