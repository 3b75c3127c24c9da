/*
 * Holds one search hit that Gson reads from JSON and that Parcelize lets travel between Android
 * components in a Parcel.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Either "mall_code" or "mall_codes" in the JSON fills mallCodeList.
 */
@Parcelize
data class SearchResultRecord(
    val type: String?,
    @SerializedName(value = "mall_code", alternate = ["mall_codes"])
    val mallCodeList: List<String>?,
    val title: String?,
    val telephone: String?,
    val location: String?,
    val category: String?,
    val description: String?,
    val banner: String?,
    @SerializedName(value = "destination_id")
    val destinationId: String?,
    @SerializedName(value = "data_id")
    val dataId: String?
) : Parcelable
