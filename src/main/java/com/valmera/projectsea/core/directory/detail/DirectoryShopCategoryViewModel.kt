/*
 * Holds only the id of a category linked to a shop.
 */
package com.valmera.projectsea.core.directory.detail

data class DirectoryShopCategoryViewModel(
    val id: Int,
)
