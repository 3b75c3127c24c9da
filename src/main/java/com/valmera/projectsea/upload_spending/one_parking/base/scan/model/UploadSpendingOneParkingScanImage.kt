/*
 * Parcelable, Gson-serializable pair of a scanned image's file name and path, emitted by the scan
 * view model after downscaling.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.scan.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadSpendingOneParkingScanImage(
    @SerializedName("name") val name: String,
    @SerializedName("imagePath") val imagePath: String
) : Parcelable
