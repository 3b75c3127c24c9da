/*
 * Simple error carrying only a code and a message; it never reports a request id.
 */
package nwd.kdp.shared.network

data class GeneralError(
    override val errorCode: String,
    override val errorMessage: String?,
) : BaseError() {
    companion object {
        /**
         * Builds an error whose code and message are both empty strings.
         */
        fun default(): GeneralError {
            return GeneralError(
                errorCode = "",
                errorMessage = ""
            )
        }
    }

    override fun requestId(): Nothing? {
        return null
    }
}
