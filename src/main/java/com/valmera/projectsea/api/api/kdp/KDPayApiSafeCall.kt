package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.base.error.KDPayErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Execute a suspending block catching exceptions with a default dispatcher of [Dispatchers.IO].
 *
 * @param dispatcher the [CoroutineDispatcher] to execute the wrapped api call in.
 * @param apiCall the suspending api call to wrap.
 */
object KDPayApiSafeCall {
    suspend operator fun <T> invoke(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> T?
    ): Result<T> {
        // Runs on IO by default, so callers may invoke this from the main thread.
        return withContext(dispatcher) {
            try {
                val t = apiCall.invoke()
                // A null result becomes the default error instead of a success.
                if (t == null) {
                    Result.OnError(Error.defaultError)
                } else {
                    Result.OnSuccess(t)
                }
            } catch (e: Throwable) {
                // handle all exceptions thrown by the api call
                val extraError = KDPayErrorHandler().extraError(e)
                // Any throwable from the call is mapped through KDPayErrorHandler into an error
                // result instead of propagating.
                Result.OnError(extraError)
            }
        }
    }
}
