/*
 * One row's data: the id used for click lookup, the image URL and the title.
 */
package com.valmera.projectsea.core.uklub.privilege.list

data class UKlubPrivilegeListViewModel(
    var id: Int,
    var imageUrl: String,
    var title: String
)
