package com.valmera.projectsea.base.bundle.privatepolicy

/** Which K11 privacy policy the page shows: the K11 one or KLUB 11's. */
enum class PrivatePolicyType(val apiKey: String) {
    K11_TERMS_TYPE_K11("k11_privacy_policy"),
    KLUB11_TERMS_TYPE_K11("klub11_privacy_policy");
}
