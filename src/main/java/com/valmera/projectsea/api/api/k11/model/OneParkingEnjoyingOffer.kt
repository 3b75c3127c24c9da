/*
 * An offer being enjoyed, with its name, total normal hours and rule list, parsed by Gson and
 * Parcelable.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both the rule list and its elements may be null.
 */
@Parcelize
class OneParkingEnjoyingOffer(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("total_normal_hours") val totalNormalHours: Int?,
    @SerializedName("offer_rules") val offerRules: List<OneParkingEnjoyingParkingOfferRule?>?,
) : Parcelable
