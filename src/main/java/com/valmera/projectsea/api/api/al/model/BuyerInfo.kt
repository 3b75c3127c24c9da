/*
 * Holds a buyer's personal and contact details, read from JSON by Gson. It can be passed between
 * Android components through a Parcel.
 */
package com.valmera.projectsea.api.api.al.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves null instead of failing. The
 * birthday stays an unparsed string.
 */
@Parcelize
data class BuyerInfo(
    @SerializedName("districtId")
    val districtId: Int?,
    @SerializedName("nationality")
    val nationality: Int?,
    @SerializedName("idType")
    val idType: Int?,
    @SerializedName("addr3")
    val addr3: String?,
    @SerializedName("addr2")
    val addr2: String?,
    @SerializedName("addr1")
    val addr1: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("idNumber")
    val idNumber: String?,
    @SerializedName("nameInEnglish")
    val nameInEnglish: String?
) : Parcelable
