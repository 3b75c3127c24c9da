/*
 * Holds a country name with an Int code, where the other code-name models use a String code.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALCountry(
    val code: Int,
    val name: String
)
