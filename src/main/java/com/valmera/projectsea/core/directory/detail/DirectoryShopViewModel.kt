/*
 * Immutable value holding one directory shop's display data: text fields, opening times, map
 * coordinates, banner and category lists, and flags; only mallName may be null.
 */
package com.valmera.projectsea.core.directory.detail

/**
 * Data class equality compares every field, so two shops with equal ids but different banners are
 * unequal.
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
    val class_type: String,
    val description: String,
    val supportKDollar: Boolean,
    val displayNewTag: Int,
    val mallCode: String,
    val floor: String,
    val logo: String,
    val mallName: String?
)
