/*
 * Holds the target BU and an optional mobile-check response in a Parcelable that Gson can also
 * serialize. The SerializedName keys equal the property names, so JSON keys stay fixed if the
 * properties are renamed.
 */
package com.valmera.projectsea.one_login.login.kdp_master_bu_review.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginKDPMasterBUReviewBundle(
    @SerializedName("targetBU") val targetBU: OneLoginPurpose,
    @SerializedName("mobileCheckResponse") val mobileCheckResponse: OneLoginMobileCheckResponse?,
) : Parcelable
