/*
 * Holds one property row's id, banner URL, name, address and type.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.list.model

data class DocumentItem(
    val addressId: Int,
    val bannerUrl: String,
    val name: String,
    val address: String,
    val propertyType: String
)
