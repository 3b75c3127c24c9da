/*
 * One checkbox option and its checked state, read from JSON.
 */
package com.valmera.projectsea.api.api.al.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, letting instances travel in a Bundle.
 */
@Parcelize
class DesignatedCustomerCheckBox(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("isChecked") val isChecked: Boolean?
) : Parcelable
