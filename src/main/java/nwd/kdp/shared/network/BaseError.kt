/*
 * Sealed base for API errors: a code, an optional message, an optional request id and a settable
 * special type.
 */
package nwd.kdp.shared.network

sealed class BaseError {
    abstract val errorCode: String
    abstract val errorMessage: String?
    abstract fun requestId(): String?
    var specialErrorType: SpecialErrorType? = null
}
