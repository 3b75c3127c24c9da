/*
 * Response type extending ALBaseResponse; Gson fills nullable manual and video lists, where
 * manuals hold whole DocumentItem entries and videos hold only DocumentItem.DocumentData.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

class OwnerAreaItem(
    @SerializedName("manual")
    val manual: List<Manual>?,
    @SerializedName("video")
    val video: List<Video>?
) :ALBaseResponse(){


    /**
     * Groups document items under a single homeAreaCode value.
     */
    data class Manual(
        @SerializedName("documentList")
        val documentList: List<DocumentItem>?,
        @SerializedName("homeAreaCode")
        val homeAreaCode: String?
    )

    data class Video(
        @SerializedName("code")
        val code: String?,
        @SerializedName("documentData")
        val documentData: List<DocumentItem.DocumentData>?
    )
}
