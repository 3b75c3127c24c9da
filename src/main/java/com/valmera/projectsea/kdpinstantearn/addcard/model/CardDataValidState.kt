package com.valmera.projectsea.kdpinstantearn.addcard.model

/**
 * Result of checking one field of the add-card form (CVC, expiry date): still being typed,
 * invalid, or valid.
 */
enum class CardDataValidState {
    Valid,
    Invalid,
    Incomplete
}
