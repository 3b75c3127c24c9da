/*
 * Carries the target purpose and an optional precondition for the login flow. It can be parcelled
 * between Android components, and Gson maps it by the given JSON keys.
 */
package com.valmera.projectsea.one_login.login.one_login_flow

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginLoginFLowBundle(
    @SerializedName("targetBU")
    val targetBU: OneLoginPurpose,

    @SerializedName("oneLoginPrecondition")
    val oneLoginPrecondition: OneLoginPrecondition?
) : Parcelable
