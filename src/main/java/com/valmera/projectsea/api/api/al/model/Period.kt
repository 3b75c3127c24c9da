/*
 * Marks which weekdays, Sunday through Saturday, a period covers, each a nullable Boolean that
 * Gson reads from its short JSON key.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("sun")
    val sun: Boolean?,
    @SerializedName("mon")
    val mon: Boolean?,
    @SerializedName("tue")
    val tue: Boolean?,
    @SerializedName("wed")
    val wed: Boolean?,
    @SerializedName("thur")
    val thur: Boolean?,
    @SerializedName("fri")
    val fri: Boolean?,
    @SerializedName("sat")
    val sat: Boolean?
)
