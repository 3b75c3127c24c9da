/*
 * Immutable value for one property entry, with every field nullable.
 */
package com.valmera.projectsea.general.al.manageproperty

data class PropertyItem(
    val propertyImg: String?,
    val name: String?,
    val address: String?,
    val isMain: Boolean?,
    val addressId: Int?
)
