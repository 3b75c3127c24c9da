/*
 * Gson body for a plan id and its document details, plus the base fields.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.DocumentRequiredPost
import com.valmera.projectsea.api.api.al.model.OtherDocumentRequiredPost

/**
 * documentRequired may be null; under Gson's default settings a null field is left out of the
 * JSON.
 */
data class ALBuyerRebateInfoRequest(
    @SerializedName("documentRequired") val documentRequired: DocumentRequiredPost?,
    @SerializedName("otherDocumentRequired") val otherDocumentRequired: OtherDocumentRequiredPost,
    @SerializedName("planId") val planId: String,
) : ALBasePostRequest()
