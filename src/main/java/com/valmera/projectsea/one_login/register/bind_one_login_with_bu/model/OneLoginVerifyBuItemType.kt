package com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model

/** A business unit that the user can verify and bind to the one login account. */
enum class OneLoginVerifyBuItemType {
    K11,
    NWC,
    KDP
}
