package com.valmera.projectsea.base.appflow.model.k11

/** An age group the K11 profile form offers: code is what the K11 API stores, name what the picker shows. */
data class K11AgeGroup(val code: String, val name: String) {
    companion object {
        /** The call form K11AgeGroup(code = .., displayLabel = ..). */
        operator fun invoke(vararg noPositional: Unit, code: String, displayLabel: String): K11AgeGroup = K11AgeGroup(code = code, name = displayLabel)
    }
}
