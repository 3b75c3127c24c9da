/*
 * Holds an area code and name along with an Int display sequence.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALArea(
    val displaySeq: Int,
    val code: String,
    val name: String
)
