/*
 * Gson-read document with a nullable id, detail and name; @Parcelize generates the Parcelable code
 * so it can travel in Android bundles.
 */
package com.valmera.projectsea.api.api.al.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class OtherDocumentRequired(
        @SerializedName("id") val id: String?,
        @SerializedName("detail") val detail: String?,
        @SerializedName("name") val name: String?
) : Parcelable
