package com.valmera.projectsea.base.bundle.loginregister

/** Where the interest selection was opened from. */
enum class RegisterInterestEntryPoint {
    REGISTER,
    EDIT_PROFILE,
    ONE_LOGIN_AL_TIER,
}
