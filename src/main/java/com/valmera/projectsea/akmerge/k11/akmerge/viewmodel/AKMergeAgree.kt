/*
 * Pairs a nullable agree flag with its click handler, where null counts as unchecked.
 */
package com.valmera.projectsea.akmerge.k11.akmerge.viewmodel

data class AKMergeAgree(
    val isAgree: Boolean?, val onClick: () -> Unit
) {
    fun isCheckedAgree() = isAgree == true
}
