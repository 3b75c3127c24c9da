/*
 * Exception that carries an API error code, a message, an optional payload and a general-message
 * flag; its string form shows only the code and the message.
 */
package com.valmera.projectsea.base.error

class ALApiResponseException(
    var errorCode: String? = null,
    var errorMessage: String? = null,
    var data: Any? = null,
    var isGeneralErrorMsg: Boolean = false
    ) : Exception() {
    override fun toString(): String {
        return "ErrorCode: $errorCode ; ErrorMessage: $errorMessage"
    }
}
