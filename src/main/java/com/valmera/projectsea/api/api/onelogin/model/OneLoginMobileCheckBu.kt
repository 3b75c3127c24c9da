package com.valmera.projectsea.api.api.onelogin.model

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

/**
 * The business units a mobile check asks about; apiKey is what the request's "bu" list joins.
 * NWC is the AL user ("al_user" in the response).
 */
enum class OneLoginMobileCheckBu(val apiKey: String) {
    K11("k11"),
    NWC("al"),
    KDP("kdp");

    companion object {
        /** The BU the mobile check asks for a one-login target BU (the priority list's K11, NWC, KDP). */
        fun getByTargetBU(targetBU: OneLoginPurpose): OneLoginMobileCheckBu = when (targetBU) {
            OneLoginPurpose.K11 -> K11
            OneLoginPurpose.NWC -> NWC
            OneLoginPurpose.KDP -> KDP
            OneLoginPurpose.None -> throw IllegalArgumentException("No mobile-check BU for $targetBU")
        }
    }
}
