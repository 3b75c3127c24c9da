/*
 * Carries an eligible coupon's code, name, hour allowances and expiry, parsed by Gson and passable
 * through a Parcel.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties.
 */
@Parcelize
class OneParkingEligibleCoupon(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("normal_hours") val normalHours: Int? = null,
    @SerializedName("ev_hours") val evHours: Int? = null,
    @SerializedName("expiry_date") val expiryDate: String? = null,
    @SerializedName("icon") val icon: String? = null,
) : Parcelable
