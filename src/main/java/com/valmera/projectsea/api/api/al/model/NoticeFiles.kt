/*
 * Describes one file attached to a Notice, read by Gson from the noticeFiles entries, with every
 * field nullable.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class NoticeFiles(
    @SerializedName("noticeFileId")
    val noticeFileId: Int?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("pathProcessed")
    val pathProcessed: String?,
    @SerializedName("sequence")
    val sequence: Int?
)
