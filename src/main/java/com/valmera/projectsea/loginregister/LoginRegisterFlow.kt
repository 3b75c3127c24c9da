package com.valmera.projectsea.loginregister

/** Which login/register flow the before-login screen started, so a result is taken only by its own flow. */
enum class LoginRegisterFlow {
    K11,
    AL,
    KDP_K11,
    KDP_AL,
    Other
}
