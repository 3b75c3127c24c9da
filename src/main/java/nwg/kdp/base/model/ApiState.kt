/*
 * Models a request as Initial, Loading, Error or Success, with type checks and a nullable Success
 * cast.
 */
package nwg.kdp.base.model

import nwd.kdp.shared.network.BaseError

sealed class ApiState<out T> {
    class Initial<out T> : ApiState<T>()
    /**
     * Loading may keep earlier data while refreshing.
     */
    data class Loading<out T>(val data: T? = null) : ApiState<T>()
    data class Error<out T>(val error: BaseError) : ApiState<T>()
    data class Success<out T>(val data: T?) : ApiState<T>()

    val isInitial get() = this is Initial
    val isLoading get() = this is Loading
    val isSuccess get() = this is Success
    val isError get() = this is Error
    val asSuccess get() = this as? Success
}
