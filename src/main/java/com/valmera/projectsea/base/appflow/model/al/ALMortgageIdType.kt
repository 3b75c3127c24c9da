/*
 * Immutable ID type entry holding a code and a name, with value equality.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgageIdType(
    val code: String,
    val name: String,
)
