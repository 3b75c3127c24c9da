/*
 * Holds a non-null code and name pair, compared by value.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALAtlrety(
    val code: String,
    val name: String
)
