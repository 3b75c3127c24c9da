package com.valmera.projectsea.base.appflow.pipl

/** Which OneLogin call the PIPL (PRC) consent memberships are built for. */
enum class OneAppPIPLPRCAPISource {
    REG_AND_BIND,
    MIGRATE_AND_BIND
}
