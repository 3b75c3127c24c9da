/*
 * Immutable district entry pairing a display order number with a code and name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALDistrict(
    val displaySeq: Int,
    val code: String,
    val name: String,
)
