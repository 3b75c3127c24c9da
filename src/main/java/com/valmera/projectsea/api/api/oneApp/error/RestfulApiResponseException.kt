package com.valmera.projectsea.api.api.oneApp.error

import java.io.IOException

class RestfulApiResponseException @JvmOverloads constructor(
    var errorCode: String? = null,
    var errorMessage: String? = null,
    var data: Any? = null,
    private var isGeneralErrorMsg: Boolean = false // Do we assign the general error message for this error ? Default by false
) : IOException() {

    fun isGeneralErrorMsg() = isGeneralErrorMsg

    fun setGeneralErrorMsg(isGeneralErrorMsg: Boolean) {
        this.isGeneralErrorMsg = isGeneralErrorMsg
    }

    override fun toString(): String {
        // Nulls print as text, e.g. "ErrorCode: null ; ErrorMessage: null".
        return "ErrorCode: $errorCode ; ErrorMessage: $errorMessage"
    }
}
