/*
 * Gson reads one_k_dollar_to_bonus and current_bonus into KlubPoint-named String properties, and
 * minimum_amount into a nullable Int.
 */
package com.valmera.projectsea.base.content.user.k11

import com.google.gson.annotations.SerializedName

data class KDollarInfo(
    @SerializedName("one_k_dollar_to_bonus")
    val oneKDollarToKlubPoint: String? = null,
    @SerializedName("minimum_amount")
    val minimumAmount: Int? = null,
    @SerializedName("current_bonus")
    val currentKlubPoint: String? = null,
)
