/*
 * Immutable industry entry holding a code and a name, compared by both fields.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgageIndustry(
    val code: String,
    val name: String,
)
