/*
 * Describes a registered car and its linked payment details, read from JSON by Gson.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class RegisteredCar (
        @SerializedName("car_plate")
        val car_plate: String?,
        @SerializedName("credit_card_no_last4")
        val credit_card_no_last4: String?,
        @SerializedName("octopus_no")
        val octopus_no: String?,
        @SerializedName("octopus_checksum")
        val octopus_checksum: String?,
        @SerializedName("is_parking_now")
        val is_parking_now: Boolean?,
        @SerializedName("id")
        val id: Int?
) :Parcelable
