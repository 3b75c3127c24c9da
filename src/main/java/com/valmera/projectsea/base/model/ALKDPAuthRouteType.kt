package com.valmera.projectsea.base.model

/** Why an AL member signs in to KDP: while registering for AL, or to confirm a KDP binding. */
enum class ALKDPAuthRouteType {
    REGISTER_AL,
    CONFIRM_BIND
}
