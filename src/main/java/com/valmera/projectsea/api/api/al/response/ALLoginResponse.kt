/*
 * Holds a login result parsed by Gson. @Parcelize generates its Parcelable code, so it can travel
 * in an Intent or Bundle.
 */
package com.valmera.projectsea.api.api.al.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLoginResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("apiKey")
    val apiKey: String?
): Parcelable
