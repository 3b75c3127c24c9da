/*
 * Holds one tag string for a tag row; equality follows the title.
 */
package com.valmera.projectsea.entertain.detail.adapter

data class EntertainDetailTagAdapterItem(
    val title: String
)
