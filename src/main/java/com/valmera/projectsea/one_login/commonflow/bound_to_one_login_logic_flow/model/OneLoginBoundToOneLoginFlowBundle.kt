/*
 * Parcelable, Gson-mapped carrier of a dialog purpose, an optional target membership and a list of
 * bound memberships, so it can travel in an Android Bundle or be read from JSON.
 */
package com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginBoundToOneLoginFlowBundle(
    @SerializedName("dialogStyle")
    val dialogStyle: OneLoginPurpose,
    @SerializedName("targetMembership")
    val targetMembership: OneLoginBoundOneLoginBU?,
    @SerializedName("listBoundOneLoginBU")
    val listBoundOneLoginBU: List<OneLoginBoundOneLoginBU>
): Parcelable
