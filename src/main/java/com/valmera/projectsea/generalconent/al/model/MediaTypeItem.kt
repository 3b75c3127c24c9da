/*
 * Holds one image or video entry; sequence sets its place in the merged media list.
 */
package com.valmera.projectsea.generalconent.al.model

import com.valmera.projectsea.base.model.MediaType

data class MediaTypeItem(
    val type: MediaType,
    val sequence: Int,
    val id: String,
    val path: String
)
