package com.valmera.projectsea.one_login.model

/** Error codes of the one-login mobile check. */
enum class OneLoginMobileCheckError(val errorCode: String) {
    MOBILE_FORMAT_INVALID("MOBILE_FORMAT_INVALID")
}
