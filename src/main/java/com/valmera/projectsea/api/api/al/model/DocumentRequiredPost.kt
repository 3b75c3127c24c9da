/*
 * JSON request body pairing an optional id and checkBoxId with a list of integer document values.
 */
package com.valmera.projectsea.api.api.al.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
class DocumentRequiredPost(
    @SerializedName("id")
    val id: String?,
    @SerializedName("document")
    val document: List<Int>,
    @SerializedName("checkBoxId")
    val checkBoxId: String?
) : Parcelable
