/*
 * The same category and key pair, typed non-null, so constructing it in Kotlin requires both
 * values.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

data class K11OneParkingPaymentMethodNonNull(
     @SerializedName("category") val category: String,
     @SerializedName("key") val key: String
)
