/*
 * Immutable value holding one related shop's id, name, floor, location, mall code, logo and two
 * Int fields.
 */
package com.valmera.projectsea.core.directory

data class DirectoryRelatedShopViewModel(
    val id: Int,
    val name: String,
    val floor: String,
    val location: String,
    val mallCode: String,
    val logo: String,
    val supportKDollar: Int,
    val displayNewTag: Int
)
