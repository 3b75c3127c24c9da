package com.valmera.projectsea.base.appflow.model.k11

/** A country the K11 profile form offers: code is what the K11 API stores, name what the picker shows. */
data class K11Country(val code: String, val name: String) {
    companion object {
        /** The call form K11Country(code = .., displayLabel = ..). */
        operator fun invoke(vararg noPositional: Unit, code: String, displayLabel: String): K11Country = K11Country(code = code, name = displayLabel)
    }
}
