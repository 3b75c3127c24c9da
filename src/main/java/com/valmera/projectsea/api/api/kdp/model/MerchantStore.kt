/*
 * Pairs a store's MerchantLocation with its Address, each null when Gson finds no key.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

data class MerchantStore(
    @SerializedName("location")
    val location: MerchantLocation?,
    @SerializedName("address")
    val address: Address?,
)
