/*
 * A parking payment method as a category and key, either possibly null.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

data class K11OneParkingPaymentMethod(
     @SerializedName("category") val category: String?,
     @SerializedName("key") val key: String?
)
