/*
 * Holds the target purpose and a nullable mobile check response, passable in Android Bundles
 * through Parcelize and mapped by Gson to JSON keys equal to the property names.
 */
package com.valmera.projectsea.one_login.common.memberships.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginMembershipsBundle(
    @SerializedName("targetBU")
    val targetBU: OneLoginPurpose,
    @SerializedName("mobileCheckResponse")
    val mobileCheckResponse: OneLoginMobileCheckResponse?
) : Parcelable
