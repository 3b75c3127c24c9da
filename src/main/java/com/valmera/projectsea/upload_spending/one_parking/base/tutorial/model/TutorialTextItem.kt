/*
 * One tutorial text block, whose title and content each carry an element id.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model

data class TutorialTextItem(
    val title: String,
    val titleElementId: String,
    val content: String,
    val contentElementId: String,
)
