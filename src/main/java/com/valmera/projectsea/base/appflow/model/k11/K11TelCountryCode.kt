package com.valmera.projectsea.base.appflow.model.k11

/** A telephone country code the K11 profile form offers: code is what the K11 API stores, name what the picker shows. */
data class K11TelCountryCode(val code: String, val name: String) {
    companion object {
        /** The call form K11TelCountryCode(code = .., displayLabel = ..). */
        operator fun invoke(vararg noPositional: Unit, code: String, displayLabel: String): K11TelCountryCode = K11TelCountryCode(code = code, name = displayLabel)
    }
}
