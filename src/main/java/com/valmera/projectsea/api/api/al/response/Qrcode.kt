/*
 * Holds one QR code record read by Gson. Each property takes the JSON key named in its
 * SerializedName annotation and stays null when that key is missing.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class Qrcode {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("authorName")
    var authorName: String? = null

    @SerializedName("website")
    var website: String? = null

    @SerializedName("propertyName")
    var propertyName: String? = null

    /**
     * Stays null, not an empty list, when the JSON has no images key.
     */
    @SerializedName("images")
    var images: List<Image>? = null

    @SerializedName("videos")
    var videos: List<Video>? = null
}
