/*
 * Join-event body with name, phone and email; unlike the other request classes here, it has no
 * superclass.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALNeworkJoinEventRequest(
    @SerializedName("name")
    val name: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("email")
    val email: String
)
