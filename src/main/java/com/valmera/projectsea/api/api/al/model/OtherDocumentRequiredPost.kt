/*
 * Parcelable model pairing a nullable id with a non-null, mutable integer list stored under the
 * JSON key document.
 */
package com.valmera.projectsea.api.api.al.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class OtherDocumentRequiredPost(
        @SerializedName("id") val id: String?,
        @SerializedName("document") val document: MutableList<Int>
) : Parcelable
