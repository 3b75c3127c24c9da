/*
 * Groups LaundryItem entries under a section label. The items list itself may be null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class LaundryItems(
    @SerializedName("section")
    val section: String?,
    @SerializedName("items")
    val items: List<LaundryItem>?
)
