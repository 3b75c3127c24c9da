/*
 * Gson-mapped response holding a remaining chance count, left null when absent.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALGameChanceResponse(
    @SerializedName("remainingChance")
    val remainingChance: Int?
)
