/*
 * Immutable value wrapping one category id; instances with equal ids are equal.
 */
package com.valmera.projectsea.core.directory

data class DirectoryShopCategoryViewModel(
    val id: Int
)
