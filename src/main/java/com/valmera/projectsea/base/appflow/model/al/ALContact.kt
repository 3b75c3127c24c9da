/*
 * Holds a non-null code and name pair as an immutable value.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALContact(
    val code: String,
    val name: String
)
