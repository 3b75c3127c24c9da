/*
 * Display data for one campaign product category: its id and name.
 */
package com.valmera.projectsea.core.store.campaign

data class StoreCampaignProductCategoryViewModel(
    val id: Int,
    val name: String
)
