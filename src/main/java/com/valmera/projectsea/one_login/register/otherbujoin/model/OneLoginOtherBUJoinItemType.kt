package com.valmera.projectsea.one_login.register.otherbujoin.model

/** A business unit that the user can join after registering. */
enum class OneLoginOtherBUJoinItemType {
    K11,
    NWC,
    KDP
}
