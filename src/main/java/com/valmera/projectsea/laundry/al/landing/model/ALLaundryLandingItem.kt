/*
 * Holds laundry landing details as non-null fields: one amount and six text values.
 */
package com.valmera.projectsea.laundry.al.landing.model

data class ALLaundryLandingItem(
    val minAmount: Int,
    val bannerUrl: String,
    val title: String,
    val phone: String,
    val webSite: String,
    val description: String,
    val tncWebUrl: String
)
