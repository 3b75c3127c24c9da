/*
 * Carries a lock record parsed by Gson that can also be passed between Android components.
 * Parcelize generates its Parcelable code from the constructor properties.
 */
package com.valmera.projectsea.base.model.api.al.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so both parsing and unparcelling accept missing values.
 */
@Parcelize
data class OneAppAstLock(
    @SerializedName("description") val description: String?,
    @SerializedName("estateCode") val estateCode: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("isHideDisplay") val isHideDisplay: Boolean?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("estateName") val estateName: String?
) : Parcelable
