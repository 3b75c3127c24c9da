package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al

/** Where the AL reset-password-by-mobile screen goes. */
enum class ResetPasswordMobileALRoute {
    OTP,
    VERIFY_OTP,
    DIALOG_HOT_LINE,
    ACCOUNT_NOT_FOUND
}
