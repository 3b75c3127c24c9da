/*
 * Carries optional first and last names, each defaulting to null, with no superclass.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

class K11OneParkingConfirmReceiptsRequest(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null
)
