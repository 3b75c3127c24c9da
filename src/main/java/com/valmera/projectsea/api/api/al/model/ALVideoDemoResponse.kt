/*
 * Gson maps a JSON reply onto this class: a code, a title and a list of document data items, each
 * of which may be null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALVideoDemoResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val documentData: List<DocumentItem.DocumentData>?,
    @SerializedName("title")
    val documentTitle: String?
) : ALBaseResponse()
