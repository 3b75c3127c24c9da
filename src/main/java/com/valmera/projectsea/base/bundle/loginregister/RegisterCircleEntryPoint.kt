package com.valmera.projectsea.base.bundle.loginregister

/** Where the Circle tier page was opened from. */
enum class RegisterCircleEntryPoint {
    REGISTER,
    MEMBER_CENTRE,
    ONE_LOGIN_AL_TIER,
}
