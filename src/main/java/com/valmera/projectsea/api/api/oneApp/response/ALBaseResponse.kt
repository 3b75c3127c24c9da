/*
 * Base for responses that carry only a capitalised Message key and no meta.
 */
package com.valmera.projectsea.api.api.oneApp.response

import com.google.gson.annotations.SerializedName

open class ALBaseResponse {
    @SerializedName("Message")
    var alMessage: String? = null
}
