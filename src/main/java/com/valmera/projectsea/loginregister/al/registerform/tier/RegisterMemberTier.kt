package com.valmera.projectsea.loginregister.al.registerform.tier

/** The AL member tiers a new member can register for. */
enum class RegisterMemberTier {
    CIRCLE,
    VIVA,
    DIAMOND
}
