/*
 * A JSON response extending ALBaseResponse with a code and a list of documents, each an id, title
 * and URL.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class DocumentItem(
    @SerializedName("code") val code: String?,
    @SerializedName("documentData") val documentData: List<DocumentData>?
) : ALBaseResponse() {
    /**
     * Referenced elsewhere as DocumentItem.DocumentData.
     */
    data class DocumentData(
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("url") val url: String?
    )
}
