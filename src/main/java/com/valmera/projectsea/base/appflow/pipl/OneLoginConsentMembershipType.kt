package com.valmera.projectsea.base.appflow.pipl

import kotlinx.serialization.SerialName
import java.util.Locale

/** The membership a PIPL consent is given for; the serial names are the PIPL data's BU keys. */
enum class OneLoginConsentMembershipType {
    @SerialName("oneid") ONE_ID,
    @SerialName("k11") K11,
    @SerialName("al") AL,
    @SerialName("kdp") KDP;

    /** The key the PIPL requests name the membership by (OneAppPrivacyConsentManager's bu): "oneid", "k11", "al", "kdp". */
    val apiKey: String get() = name.replace("_", "").lowercase(Locale.ROOT)
}
