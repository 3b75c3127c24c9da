package com.valmera.projectsea.base.appflow.model.k11

/** A monthly income range the K11 profile form offers: code is what the K11 API stores, name what the picker shows. */
data class K11Income(val code: String, val name: String) {
    companion object {
        /** The call form K11Income(code = .., displayLabel = ..). */
        operator fun invoke(vararg noPositional: Unit, code: String, displayLabel: String): K11Income = K11Income(code = code, name = displayLabel)
    }
}
