package com.valmera.projectsea.base.appflow.pipl

/** The membership a PIPL consent is given for. */
enum class OneLoginConsentMembershipType {
    ONE_ID,
    K11,
    AL,
    KDP,
}
