package com.valmera.projectsea.base.bundle.loginregister

/** Where the Viva and Diamond tier pages were opened from. */
enum class RegisterVIVADiamondEntryPoint {
    REGISTER,
    MEMBER_CENTRE,
    ONE_LOGIN_AL_TIER,
}
