package com.valmera.projectsea.one_login.login.one_login_flow.phone.model

/** Where the login-by-phone screen goes after the mobile check. */
enum class OneLoginPhoneMobileRoute {
    REGISTER_FLOW,
    CIAM_OTP_LOGIN,
    TARGET_BU_LOGIN_PAGE
}
