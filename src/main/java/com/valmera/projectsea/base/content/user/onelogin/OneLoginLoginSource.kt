package com.valmera.projectsea.base.content.user.onelogin

/** How the current one-login session was started. */
enum class OneLoginLoginSource {
    General;
}
