/*
 * Parcelable bundle that passes an optional OneLoginPrecondition, possibly null, into the CIAM
 * login flow.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow

import android.os.Parcelable
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginCIAMFlowBundle(val oneLoginPrecondition: OneLoginPrecondition?) : Parcelable
