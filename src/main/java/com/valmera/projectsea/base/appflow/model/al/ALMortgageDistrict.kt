/*
 * Immutable district entry of a code and name, equal when both fields match.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgageDistrict(
    val code: String,
    val name: String,
)
