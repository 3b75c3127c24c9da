package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.model

/** Custom error codes of the K11 password login that the screen handles one by one. */
enum class OneLoginK11LoginPasswordError(private val errorCode: String) {
    PASSWORD_INCORRECT("PASSWORD_INCORRECT"),
    CRM_PASSWORD_INCORRECT("CRM_PASSWORD_INCORRECT"),
    LOGIN_SESSION_TIMEOUT("LOGIN_SESSION_TIMEOUT"),
    EXCEED_PASSWORD_RATE_LIMIT("EXCEED_PASSWORD_RATE_LIMIT"),
    PASSWORD_INCORRECT_TO_RESET_PASSWORD("PASSWORD_INCORRECT_TO_RESET_PASSWORD"),
    EXCEED_PASSWORD_RATE_LIMIT_LOCK_24_HOUR("EXCEED_PASSWORD_RATE_LIMIT_LOCK_24_HOUR");

    fun getErrorCode(): String = errorCode
}
