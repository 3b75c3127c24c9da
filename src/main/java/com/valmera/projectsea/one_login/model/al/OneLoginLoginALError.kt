package com.valmera.projectsea.one_login.model.al

/** Error codes of the AL (NWC) login and password reset that the screens handle one by one. */
enum class OneLoginLoginALError(val errorCode: String) {
    ACCOUNT_NOT_FOUND("ACCOUNT_NOT_FOUND"),
    NOT_UNIQUE_EMAIL("NOT_UNIQUE_EMAIL"),
    VERIFY_ACCOUNT("VERIFY_ACCOUNT"),
    VERIFY_ACCOUNT_AND_SETUP_PASSWORD("VERIFY_ACCOUNT_AND_SETUP_PASSWORD"),
    INACTIVE_MEMBER("INACTIVE_MEMBER")
}
