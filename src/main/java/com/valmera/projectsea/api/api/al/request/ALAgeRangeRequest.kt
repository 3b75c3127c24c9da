/*
 * Gson body sending an age range string alongside the inherited base fields.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALAgeRangeRequest(

    @SerializedName("ageRange")
    val ageRange: String

) : ALBasePostRequest()
