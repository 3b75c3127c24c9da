/*
 * Immutable occupation entry holding a code and a name, with value equality.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgageOccupation(
    val code: String,
    val name: String,
)
