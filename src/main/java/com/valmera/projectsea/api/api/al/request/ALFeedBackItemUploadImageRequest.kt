/*
 * POST body holding one image as a String under the JSON key image.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALFeedBackItemUploadImageRequest(
    @SerializedName("image")
    val image: String,
) : ALBasePostRequest()
