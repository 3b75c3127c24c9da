package com.valmera.projectsea.base.bundle.loginregister

/** Where the tier selection was opened from. */
enum class RegisterTierEntryPoint {
    REGISTER,
    MEMBER_CENTRE,
}
