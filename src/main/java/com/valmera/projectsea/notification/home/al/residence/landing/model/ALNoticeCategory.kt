/*
 * Holds one notice category: its code pair, its display titles and an optional ordering.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.model

data class ALNoticeCategory(
    val codeType: String,
    val code: String,
    val title: String,
    val nameGA: String,
    val displaySeq: Int?
)
