/*
 * IOException carrying an API error code, message, payload, title and a general-message flag.
 */
package com.valmera.projectsea.base.error

import java.io.IOException

class KDPayApiResponseException(
    var errorCode: String? = null,
    var errorMessage: String? = null,
    var data: Any? = null,
    var isGeneralErrorMsg: Boolean = false,
    var errorTitle: String? = null
) : IOException() {
    /**
     * Prints only the code and message, leaving out data and title.
     */
    override fun toString(): String = "ErrorCode: $errorCode ; ErrorMessage: $errorMessage"
}
