/*
 * Carries a tower company's id, name and path from JSON; since every parameter has a default,
 * Kotlin generates a no-arg constructor for Gson to use, so a missing towerCompanyId reads 0, not
 * null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class FindCompanyNeworkResponse (
    @SerializedName("towerCompanyId")
    val towerCompanyId: Int? = 0,
    @SerializedName("towerCompanyPath")
    val towerCompanyPath: String? = null,
    @SerializedName("towerCompanyName")
    val towerCompanyName: String? = null)
