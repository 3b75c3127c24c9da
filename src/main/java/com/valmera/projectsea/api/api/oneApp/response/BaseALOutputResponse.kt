/*
 * Models a response whose outcome sits in a nested Output object; unlike most responses here, it
 * has no meta envelope.
 */
package com.valmera.projectsea.api.api.oneApp.response

import com.google.gson.annotations.SerializedName

data class BaseALOutputResponse(
    @SerializedName("Output") val output: OutputData?
) {

    /**
     * Declared open, so other types can extend these output fields.
     */
    open class OutputData(
        @SerializedName("Error") var error: String? = null,
        @SerializedName("Info") var info: String? = null,
        @SerializedName("Path") var path: String? = null,
        @SerializedName("Success") var success: Boolean? = null
    )
}
