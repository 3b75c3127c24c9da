/*
 * Holds a mortgage relationship option as a code and display name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgageRelationship(
    val code: String,
    val name: String
)
