/*
 * Immutable employment status entry of a code and a name, with value equality.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgageEmploymentStatus(
    val code: String,
    val name: String,
)
