package com.valmera.projectsea.one_login.model.k11

/** How a K11 member logs in; key is the login type sent with the login request. */
enum class OneLoginLoginType(val key: String) {
    EMAIL("email"),
    PHONE("phone"),
    FACEBOOK("facebook"),
    WECHAT("wechat"),
    SMS("sms"),
    PASSWORD("password")
}
