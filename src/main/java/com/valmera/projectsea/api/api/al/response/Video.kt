/*
 * Mutable Gson target for one video entry with a path, its sequence and an id, each null when
 * absent.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class Video {
    @SerializedName("path")
    var path: String? = null

    @SerializedName("sequence")
    var sequence: Int? = null

    @SerializedName("id")
    var id: String? = null
}
