/*
 * Card face mapped from JSON by Gson: an id and two nullable image URLs.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class UKlubCardFace(
    @SerializedName("card_face_number")
    var id: String,

    @SerializedName("image")
    var imageUrl: String?,

    @SerializedName("image_with_shadow")
    var imageUrlWithShadow: String?
): Parcelable
