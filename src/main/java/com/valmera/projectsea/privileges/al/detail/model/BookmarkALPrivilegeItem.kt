/*
 * Wraps the bookmark state from the API response in a small model through toModel.
 */
package com.valmera.projectsea.privileges.al.detail.model

import com.valmera.projectsea.api.api.al.response.BookmarkALPrivilegeResponse

data class BookmarkALPrivilegeItem(
    val isBookmarked: Int?
) {
    companion object {
        fun toModel(response: BookmarkALPrivilegeResponse): BookmarkALPrivilegeItem {
            // Copies isBookmarked as is, null included.
            return BookmarkALPrivilegeItem(response.isBookmarked)
        }
    }
}
