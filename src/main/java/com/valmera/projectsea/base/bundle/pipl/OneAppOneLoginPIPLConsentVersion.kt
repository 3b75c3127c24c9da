package com.valmera.projectsea.base.bundle.pipl

import kotlinx.serialization.SerialName

/** Which consent text a one-login user agrees to; apiKey, its serial name, is the consent_version the API takes. */
enum class OneAppOneLoginPIPLConsentVersion(val apiKey: String) {
    @SerialName("general") General("general"),
    @SerialName("minor") Minor("minor");

    companion object {
        /** Age range "1" (under 18, as KDP's ageRange reads it) takes the minor consent; any other, general. */
        @JvmStatic
        fun getOneLoginConsentVersion(ageRange: String?): OneAppOneLoginPIPLConsentVersion =
            if (ageRange == "1") Minor else General
    }
}
