/*
 * Like GA, but with a list of categories read from the category key.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
class GAWithMultipleCategory(
    @SerializedName("title") val title: String? = null,
    @SerializedName("category") val categories: ArrayList<String>? = null
) : Parcelable
