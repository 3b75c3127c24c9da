package com.valmera.projectsea.one_login.register.regsuccess.model

/** A membership shown on the registration result page; NWC by its tier. */
enum class OneLoginRegSuccessItemType {
    K11,
    KDP,
    NWC_CIRCLE,
    NWC_VIVA,
    NWC_DIAMOND
}
