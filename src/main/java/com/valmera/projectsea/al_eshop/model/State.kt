/*
 * Turns a state string from the API into one of five fixed singleton states, which callers can
 * match exhaustively with when.
 */
package com.valmera.projectsea.al_eshop.model

sealed class State {
    companion object {
        fun from(data: String?): State? {
            // Matching is exact and case-sensitive, so "normal", an unknown string or null returns
            // null.
            return when(data) {
                "Normal" ->Normal
                "ComeBackSoon" -> ComeBackSoon
                "Hide" -> Hide
                "OutStock" -> OutStock
                "GoOffline" -> GoOffline
                else -> null
            }
        }
    }

    data object Normal: State()
    data object ComeBackSoon: State()
    data object Hide: State()
    data object OutStock: State()
    data object GoOffline: State()
}
