/*
 * Gson-serialized POST body that links an already uploaded file to a feedback entry by their
 * integer ids.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * messageType defaults to 1 unless the caller sets it.
 */
data class ALFeedBackItemImageRequest(
    @SerializedName("fileId")
    val fileId: Int,
    @SerializedName("feedbackId")
    val feedbackId: Int,
    @SerializedName("messageType")
    val messageType: Int = 1,
) : ALBasePostRequest()
