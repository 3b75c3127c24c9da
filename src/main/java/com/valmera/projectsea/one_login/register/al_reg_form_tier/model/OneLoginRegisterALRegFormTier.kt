package com.valmera.projectsea.one_login.register.al_reg_form_tier.model

/** The NWC tier picked on the registration form. */
enum class OneLoginRegisterALRegFormTier {
    CIRCLE,
    VIVA,
    DIAMOND
}
