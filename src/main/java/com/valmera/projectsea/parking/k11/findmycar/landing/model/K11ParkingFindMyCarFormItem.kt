/*
 * Holds the find-my-car form input: car, credit card and Octopus numbers stay null until entered.
 * Each field has a validity flag defaulting to false, so a fresh empty item counts as invalid.
 */
package com.valmera.projectsea.parking.k11.findmycar.landing.model

import com.google.gson.annotations.SerializedName

data class K11ParkingFindMyCarFormItem(
    @SerializedName("carNumber")
    val carNumber: String? = null,
    @SerializedName("creditCardNo")
    val creditCardNo: String? = null,
    @SerializedName("octopusNo")
    val octopusNo: String? = null,
    @SerializedName("isValidCarNo")
    val isValidCarNo: Boolean = false,
    @SerializedName("isValidOctopusCard")
    val isValidOctopusCard: Boolean = false,
    @SerializedName("isValidCreditCard")
    val isValidCreditCard: Boolean = false
)
