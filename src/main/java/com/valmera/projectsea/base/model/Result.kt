/*
 * Sealed wrapper for success, error, initial and loading states. onSuccess and onError run their
 * callback only in the matching state and return the same instance so calls can chain.
 */
package com.valmera.projectsea.base.model

sealed class Result<T> {
    open val error: Error? = null

    open var data: T? = null

    fun onSuccess(block: ((T?) -> Unit)): Result<T> {
        if (this is OnSuccess) block(data)
        return this
    }

    fun onError(block: ((Error) -> Unit)): Result<T> {
        if (this is OnError) {
            block(error)
        }
        return this
    }

    /**
     * Safe cast that gives null for any other state.
     */
    val asSuccess: OnSuccess<T>?
        get() = this as? OnSuccess<T>

    val asError: OnError<T>?
        get() = this as? OnError<T>

    data class OnSuccess<T>(override var data: T?, override val error: Error? = null) : Result<T>()

    data class OnError<T>(override val error: Error, override var data: T? = null) : Result<T>() {
        companion object {
            /** The call form that names the error payload. */
            operator fun <T> invoke(payload: Error): OnError<T> = OnError(error = payload)
        }
    }

    /**
     * OnInit and OnLoading carry no data and no error, so both stay null.
     */
    class OnInit<T> : Result<T>()

    class OnLoading<T> : Result<T>()
}
