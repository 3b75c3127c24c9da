package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al

/** Where the AL reset-password-by-email screen goes. */
enum class ResetPasswordEmailALRoute {
    OTP,
    VERIFY_OTP,
    DIALOG_HOT_LINE
}
