/*
 * Immutable value wrapping one banner image string, compared by value as a data class.
 */
package com.valmera.projectsea.core.directory

data class DirectoryShopBannerViewModel(
    val image: String
)
