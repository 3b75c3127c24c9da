/*
 * Parcelable Gson model holding a nullable id and name; @Parcelize generates its Parcel read and
 * write code.
 */
package com.valmera.projectsea.base.model.api.al.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppAcx(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
) : Parcelable
