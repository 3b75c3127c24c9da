/*
 * Gson binds the address key to a nullable list of Address entries.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("address")
    val address: List<Address>?
)
