/*
 * Holds a non-null code and name as one immutable value.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALAgeRange(
    val code: String,
    val name: String
)
