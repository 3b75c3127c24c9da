/*
 * Plain data holder for one detail entry, where only the address and opening hour may be null.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.detail

/**
 * As a data class, equals and hashCode include the mutable image list and the var fields.
 */
data class BirthdayDelightDetailViewModel(
    val id: Int,
    val imageUrlList: MutableList<String>,
    var name: String,
    var contact: String,
    var address: String?,
    var openingHour: String?,
    val desc: String,
    val terms: String
)
