/*
 * Carries the arguments for the verify-BU flow: the purpose that sets the dialog style, the BU
 * being verified, an optional mobile-check response and an optional screen name.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and each SerializedName keeps its Gson key fixed even
 * if the property is renamed.
 */
@Parcelize
data class OneLoginVerifyBuFlowBundle(
    @SerializedName("dialogStyle")
    val dialogStyle: OneLoginPurpose,
    @SerializedName("verifyingBU")
    val verifyingBU: OneLoginPurpose,
    @SerializedName("oneLoginMobileCheckResponse")
    val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?,
    @SerializedName("screenName")
    val screenName: String? = null
) : Parcelable
