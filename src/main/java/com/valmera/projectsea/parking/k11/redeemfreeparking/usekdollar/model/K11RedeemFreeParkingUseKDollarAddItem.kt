/*
 * Gson-named enabled flag and image for the add control, defaulting to enabled with the small add
 * image.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.appflow.AssetFile

data class K11RedeemFreeParkingUseKDollarAddItem(
    @SerializedName("enable") val enable: Boolean = true,
    @SerializedName("image") val image: AssetFile.Image = AssetFile.Image("K11oneapp_gen_add_small")
)
