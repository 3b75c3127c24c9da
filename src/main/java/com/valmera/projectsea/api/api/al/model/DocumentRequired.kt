/*
 * One required-document entry read from JSON, with an isDesignatedCustomer flag.
 */
package com.valmera.projectsea.api.api.al.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equals compares references; Parcelize adds Parcel support.
 */
@Parcelize
class DocumentRequired(
    @SerializedName("id") val id: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("isDesignatedCustomer") val isDesignatedCustomer: Boolean?,
    @SerializedName("name") val name: String?
) : Parcelable
