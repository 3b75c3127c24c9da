package com.valmera.projectsea.base.bundle.pipl

/** Which consent text a one-login user agrees to; apiKey is the consent_version the API takes. */
enum class OneAppOneLoginPIPLConsentVersion(val apiKey: String) {
    General("general"),
    Minor("minor");

    companion object {
        /** Age range "1" (under 18, as KDP's ageRange reads it) takes the minor consent; any other, general. */
        @JvmStatic
        fun getOneLoginConsentVersion(ageRange: String?): OneAppOneLoginPIPLConsentVersion =
            if (ageRange == "1") Minor else General
    }
}
