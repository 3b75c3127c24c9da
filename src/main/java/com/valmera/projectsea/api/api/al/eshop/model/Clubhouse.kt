package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

/**
 * Same fields as Mall; any absent key leaves null.
 */
data class Clubhouse(

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_en")
    val nameEn: String? = null,
    @SerializedName("address")
    val address: String? = null,

)
