package com.valmera.projectsea.loginregister

/** Which KDP form the AL registration was started from; EMPTY is the plain AL registration. */
enum class KDPFormType {
    EMPTY,
    REG_AL_BIND_KDP,
    REG_KDP_REG_AL
}
