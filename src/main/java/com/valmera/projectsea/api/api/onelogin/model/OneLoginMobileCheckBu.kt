package com.valmera.projectsea.api.api.onelogin.model

/**
 * The business units a mobile check asks about; apiKey is what the request's "bu" list joins.
 * NWC is the AL user ("al_user" in the response).
 */
enum class OneLoginMobileCheckBu(val apiKey: String) {
    K11("k11"),
    NWC("al"),
    KDP("kdp")
}
