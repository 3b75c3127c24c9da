/*
 * One list row; the presenter overwrites imageUrl, name, address and phone after construction.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.list

data class BirthdayDelightListViewModel(
    val id: Int,
    var imageUrl: String?,
    var name: String,
    val desc: String,
    var address: String,
    var phone: String
)
