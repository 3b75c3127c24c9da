/*
 * Parcelable data class carrying one optional OneLoginPrecondition; whoever reads it must handle
 * null.
 */
package com.valmera.projectsea.one_login.login.ciam_sdk_flow

import android.os.Parcelable
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginCIAMSDKFlowBundle(
    val oneLoginPrecondition: OneLoginPrecondition?,
) : Parcelable
