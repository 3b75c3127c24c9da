package com.valmera.projectsea.base.content.user.onelogin

/** How the current one-login session was started. */
enum class OneLoginLoginSource {
    General;

    /** The value the login-source header carries: the constant's own name. */
    val keyApi: String
        get() = name
}
