/*
 * Models one point annotation on a lookbook image, filled from JSON by Gson using the
 * SerializedName keys.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; all fields but id are nullable, so JSON keys that are
 * absent stay null.
 */
@Parcelize
data class StoreLookbookAnnotation(
    @SerializedName("id") val id: Int,
    @SerializedName("x_coordinate") val xCoordinate: Float?,
    @SerializedName("y_coordinate") val yCoordinate: Float?,
    @SerializedName("title") val title: String?,
    @SerializedName("price") val price: Float?,
    @SerializedName("destination_id") val destinationId: String?,
    @SerializedName("data_id") val dataId: String?
): Parcelable
