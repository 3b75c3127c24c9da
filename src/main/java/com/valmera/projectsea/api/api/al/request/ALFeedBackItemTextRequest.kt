/*
 * POST body that carries one text message for a feedback entry, serialized by Gson.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * feedbackId may be null, unlike in the image request; messageType defaults to 0.
 */
data class ALFeedBackItemTextRequest(
    @SerializedName("message")
    val message: String,
    @SerializedName("feedbackId")
    val feedbackId: Int?,
    @SerializedName("messageType")
    val messageType: Int = 0,
) : ALBasePostRequest()
