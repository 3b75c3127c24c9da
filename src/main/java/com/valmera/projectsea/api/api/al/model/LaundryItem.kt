/*
 * Gson model for one laundry entry: a nullable name and a nullable quantity.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class LaundryItem (
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: Int?
)
