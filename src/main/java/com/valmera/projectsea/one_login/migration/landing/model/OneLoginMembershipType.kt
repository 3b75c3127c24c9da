package com.valmera.projectsea.one_login.migration.landing.model

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

/** A membership the member already holds, shown on the migration landing; targetBU is its one-login purpose. */
enum class OneLoginMembershipType(val targetBU: OneLoginPurpose) {
    K11(OneLoginPurpose.K11),
    NWC(OneLoginPurpose.NWC),
    KDP(OneLoginPurpose.KDP)
}
