/*
 * Immutable tier value pairing a code with a name, compared by both fields.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMemberTier(
    val code: String,
    val name: String,
)
