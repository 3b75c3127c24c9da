/*
 * Groups search records under one section title, and Parcelize makes the group Parcelable.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills recordList from the JSON key "records".
 */
@Parcelize
data class SearchResultSection(
    val title: String?,
    @SerializedName("records")
    val recordList: List<SearchResultRecord>?
) : Parcelable
