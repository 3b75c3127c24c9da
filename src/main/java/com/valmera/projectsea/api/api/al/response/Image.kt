/*
 * Mutable Gson model for an image's id, path and sequence; each stays null until the JSON supplies
 * it.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class Image {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("path")
    var path: String? = null

    @SerializedName("sequence")
    var sequence: Int? = null
}
