package com.valmera.projectsea.one_login.register.phone.model

/** Where the register-by-phone screen goes after the mobile check. */
enum class OneLoginRegisterMobileRoute {
    CIAM_OTP_REGISTER,
    CIAM_OTP_LOGIN,
    TARGET_BU_LOGIN_PAGE
}
