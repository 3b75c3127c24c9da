/*
 * Immutable passport country entry of a code and name, equal when both fields match.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgagePassportCountry(
    val code: String,
    val name: String,
)
