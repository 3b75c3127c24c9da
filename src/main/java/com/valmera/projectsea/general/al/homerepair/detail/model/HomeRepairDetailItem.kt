/*
 * Home repair detail display data; only phone is nullable, the other strings never are.
 */
package com.valmera.projectsea.general.al.homerepair.detail.model

data class HomeRepairDetailItem(
    val bannerUrl: String,
    val title: String,
    val phone: String?,
    val webSite: String,
    val description: String,
    val tncWebUrl: String,
)
