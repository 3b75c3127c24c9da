/*
 * Holds the inputs for one verification step as a value that can be passed between Android
 * components, with Gson serialized names that match the Kotlin property names.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginVerifyBuForKDPBuOnlyFlowBundle(
    @SerializedName("dialogStyle") val dialogStyle: OneLoginPurpose,
    @SerializedName("verifyingBU") val verifyingBU: OneLoginPurpose,
    @SerializedName("oneLoginMobileCheckResponse") val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?,
    @SerializedName("tempCiamUserInfo") val tempCiamUserInfo: CIAMUserInfo,
    @SerializedName("screenName") val screenName: String? = null
) : Parcelable
