/*
 * Gson model of a mall: id, name, English name and address.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so missing JSON keys stay null.
 */
data class Mall(

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_en")
    val nameEn: String? = null,
    @SerializedName("address")
    val address: String? = null,

)
