package com.valmera.projectsea.core.directory

/**
 * Immutable details of one shop, with banners and categories held as nested view-model lists. As a
 * data class, it compares and copies by all fields.
 */
data class DirectoryShopViewModel(
    val id: Int,
    val name: String,
    val location: String,
    val telephone: String,
    val openingHours: String,
    val openingTime: String,
    val closingTime: String,
    val shareLink: String,
    val websiteLink: String,
    val wayFindingPoi: String,
    val shopNumber: String,
    val mapX: Double,
    val mapY: Double,
    val shopBanners: List<DirectoryShopBannerViewModel>,
    val shopCategories: List<DirectoryShopCategoryViewModel>,
    val description: String,
    val supportKDollar : Double,
    val displayNewTag: Int,
    val mallCode: String,
    val floor: String,
    val logo: String
)
