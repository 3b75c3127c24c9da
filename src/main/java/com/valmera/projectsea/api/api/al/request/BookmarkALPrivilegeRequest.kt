/*
 * Sends a single bookmark flag under the JSON key isBookmark.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class BookmarkALPrivilegeRequest(
    @SerializedName("isBookmark") val isBookmark: Boolean,
) : ALBasePostRequest()
