/*
 * Carries a product tag's name and color as Gson reads them, and can be passed in an Android
 * Parcel.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreProductTag(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("color")
    val color: String? = null,
) : Parcelable
