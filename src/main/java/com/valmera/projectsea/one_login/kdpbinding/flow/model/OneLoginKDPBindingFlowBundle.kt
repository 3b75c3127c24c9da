/*
 * Holds the KDP binding flow endpoint so it can travel between Android components as a Parcelable,
 * with Gson mapping it under endPoint.
 */
package com.valmera.projectsea.one_login.kdpbinding.flow.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginKDPBindingFlowBundle(
    @SerializedName("endPoint")
    val endPoint: OneLoginEndPoint.KDPBindingFlow
) : Parcelable
