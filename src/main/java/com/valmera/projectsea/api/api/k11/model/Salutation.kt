/*
 * A code-and-name pair read by Gson, with both fields mutable and defaulting to null.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class Salutation (
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("name")
        var name: String? = null) {
}
