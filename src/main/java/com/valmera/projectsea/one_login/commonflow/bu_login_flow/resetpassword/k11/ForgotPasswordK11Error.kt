package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11

/** Error codes of the K11 forgot-password request. */
enum class ForgotPasswordK11Error(val errorCode: String) {
    ACCOUNT_NOT_EXIST("ACCOUNT_NOT_EXIST")
}
