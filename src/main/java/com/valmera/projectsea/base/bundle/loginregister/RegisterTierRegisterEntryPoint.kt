package com.valmera.projectsea.base.bundle.loginregister

/** How the AL tier registration page was reached: plain, or while registering for AL and binding / registering KDP. */
enum class RegisterTierRegisterEntryPoint {
    NONE,
    REG_AL_BIND_KDP,
    REG_AL_REG_KDP
}
