/*
 * Holds the fields of one related shop entry: id, name, floor, location, logo, mall code and
 * flags.
 */
package com.valmera.projectsea.core.directory.detail

data class DirectoryRelatedShopViewModel(
    val id: Int,
    val name: String,
    val floor: String,
    val location: String,
    val class_type: String,
    val mallCode: String,
    val logo: String,
    val supportKDollar: Boolean,
    val displayNewTag: Int
)
