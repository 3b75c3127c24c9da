/*
 * Mutable holder for one privilege's image URLs, title, body and bottom button label.
 */
package com.valmera.projectsea.core.uklub.privilege.detail

data class UKlubPrivilegeDetailViewModel(
    var imageUrls: ArrayList<String>,
    var title: String,
    var content: String,
    var bottomButtonText: String
)
