/*
 * Gson fills a device's icon path and name; both may be null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALDeviceResponse(
    @SerializedName("deviceIconPath")
    val deviceIconPath: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
)
