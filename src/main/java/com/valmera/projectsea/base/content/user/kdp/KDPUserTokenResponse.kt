/*
 * Holds the auth and refresh tokens with their expiry values, read from JSON by serialized name
 * and Parcelable for passing between Android components.
 */
package com.valmera.projectsea.base.content.user.kdp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class KDPUserTokenResponse(
    @SerializedName("auth_token") var auth_token: String? = null,
    @SerializedName("auth_token_expired_at") var auth_token_expired_at: Int? = null,
    @SerializedName("refresh_token") var refresh_token: String? = null,
    @SerializedName("refresh_token_expired_at") var refresh_token_expired_at: Int? = null
) : Parcelable
