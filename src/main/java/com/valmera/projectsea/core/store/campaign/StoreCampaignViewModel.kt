/*
 * Display-ready campaign fields; the presenter fills missing values with -1 or empty strings.
 */
package com.valmera.projectsea.core.store.campaign

data class StoreCampaignViewModel(
    val id: Int,
    val header: String,
    val title: String,
    val subTitle: String,
    val actionBarHeader: String,
    val bannerImageUrl: String,
    val productCategoryList: List<StoreCampaignProductCategoryViewModel>
)
