/*
 * Gson-named enabled flag and image for the minus control, defaulting to disabled with the grey
 * small minus image.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.appflow.AssetFile

data class K11RedeemFreeParkingUseKDollarMinusItem(
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("image") val image: AssetFile.Image = AssetFile.Image("K11oneapp_gen_minus_small_grey")
)
