package com.valmera.projectsea.one_login

/** The NWC tier a new member has applied for and waits on. */
enum class OneLoginALMemberTier {
    Viva,
    Diamond
}
