/*
 * Gson-mapped area entry whose name and location_image values may each be null.
 */
package com.valmera.projectsea.base.model.api.k11.model

import com.google.gson.annotations.SerializedName

class OneAppAccessAreaDetail(
    @SerializedName("name") val name: String?,
    @SerializedName("location_image") val locationImage: String?
)
