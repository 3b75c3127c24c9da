/*
 * Holds a code and name pair read from JSON; both fields are mutable.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class Income(
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null
)
