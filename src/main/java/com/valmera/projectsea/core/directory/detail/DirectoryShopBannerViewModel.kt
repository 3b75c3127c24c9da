/*
 * Holds the image reference of one shop banner, which DirectoryShopDetailBannerItemAdapter loads.
 */
package com.valmera.projectsea.core.directory.detail

data class DirectoryShopBannerViewModel(
    val image: String,
)
