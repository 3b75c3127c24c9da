package com.valmera.projectsea.core.directory.map

/**
 * Event for changing shop in DirectoryMapActivity.
 */
data class DirectoryMapChangeShopEvent(
    val id: String,
    val scope: String?,
    val isPoi: String
)
