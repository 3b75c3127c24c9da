/*
 * Holds a nullable list of domain strings, read by Gson from "domains".
 */
package com.valmera.projectsea.base.appflow.model.oneapp

import com.google.gson.annotations.SerializedName

data class UpdateKDollarBalance(
    @SerializedName("domains")
    val domains: List<String>?
)
