package com.valmera.projectsea.base.appflow.pipl

import java.util.Locale

/** The membership a PIPL consent is given for. */
enum class OneLoginConsentMembershipType {
    ONE_ID,
    K11,
    AL,
    KDP;

    /** The key the PIPL requests name the membership by (OneAppPrivacyConsentManager's bu). */
    val apiKey: String get() = name.lowercase(Locale.ROOT)
}
