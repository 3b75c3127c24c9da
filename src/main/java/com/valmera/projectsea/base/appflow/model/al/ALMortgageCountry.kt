/*
 * Immutable country entry pairing a code with a name, compared by both fields.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgageCountry(
    val code: String,
    val name: String,
)
