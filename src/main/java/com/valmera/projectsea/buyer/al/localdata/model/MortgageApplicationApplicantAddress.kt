/*
 * Holds an applicant address as nullable text parts, read and written by Gson under the same JSON
 * keys and passed between Android components as a Parcelable.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MortgageApplicationApplicantAddress(
    @SerializedName("address") val address: String?,
    @SerializedName("building") val building: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("districtOthers") val districtOthers: String?
): Parcelable
