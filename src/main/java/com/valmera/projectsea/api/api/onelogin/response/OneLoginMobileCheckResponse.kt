/*
 * Wraps a mobile-check reply's optional data so it can be parsed from and written back to JSON
 * with Gson, and passed between Android components as a Parcelable.
 */
package com.valmera.projectsea.api.api.onelogin.response

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginMobileCheckResponse(
    @SerializedName("data")
    var data: OneLoginMobileCheckData? = null
) : OneLoginBaseResponse(), Parcelable {

    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun toModel(responseBodyString: String): OneLoginMobileCheckResponse? {
            // Any parse failure yields null instead of throwing, so callers must handle a null
            // model.
            return try {
                Gson().fromJson(responseBodyString, OneLoginMobileCheckResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
