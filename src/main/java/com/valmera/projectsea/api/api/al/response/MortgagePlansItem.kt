/*
 * Holds one mortgage plan as Gson reads it from JSON, with each property bound to the key named in
 * its SerializedName. It can be passed between Android components as a Parcelable.
 */
package com.valmera.projectsea.api.api.al.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and the CREATOR from the constructor properties. All
 * fifteen properties are nullable Strings that default to null, so Kotlin also emits a no-argument
 * constructor, and any key absent from the JSON leaves its property null.
 */
@Parcelize
data class MortgagePlansItem(
    @SerializedName("mortgageTNCConsent")
    val mortgageTNCConsent: String? = null,
    @SerializedName("bankCode")
    val bankCode: String? = null,
    @SerializedName("bankImagePath")
    val bankImagePath: String? = null,
    @SerializedName("bannerImagePath")
    val bannerImagePath: String? = null,
    @SerializedName("bankImagePathOA")
    val bankImagePathOA: String? = null,
    @SerializedName("hotline")
    val hotline: String? = null,
    @SerializedName("planName")
    val planName: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("mortgageTNC")
    val mortgageTNC: String? = null,
    @SerializedName("bannerDetailImagePath")
    val bannerDetailImagePath: String? = null,
    @SerializedName("mortgageTNCTitle")
    val mortgageTNCTitle: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("htmlRemark")
    val htmlRemark: String? = null
) : Parcelable
