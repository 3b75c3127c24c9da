/*
 * Pairs a nullable name and detail that Gson can parse and, through @Parcelize, that can travel in
 * an Android Parcel.
 */
package com.valmera.projectsea.api.api.al.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentRequiredItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("detail")
    val detail: String? = null

) : Parcelable
