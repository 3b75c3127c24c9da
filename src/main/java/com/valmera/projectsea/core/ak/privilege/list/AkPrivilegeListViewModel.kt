/*
 * One list row: an id used for detail lookup, an image URL and a title.
 */
package com.valmera.projectsea.core.ak.privilege.list

data class AkPrivilegeListViewModel(
    var id: Int,
    var imageUrl: String,
    var title: String,
)
