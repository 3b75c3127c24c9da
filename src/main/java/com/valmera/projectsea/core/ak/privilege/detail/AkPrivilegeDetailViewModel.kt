/*
 * Mutable holder for a detail screen's image URLs, title, body text and bottom button label.
 */
package com.valmera.projectsea.core.ak.privilege.detail

data class AkPrivilegeDetailViewModel(
    var imageUrls: ArrayList<String>,
    var title: String,
    var content: String,
    var bottomButtonText: String,
)
