/*
 * Parcelable holder for an SMS log id, an optional auth token and an optional member number.
 */
package com.valmera.projectsea.one_login.model.k11

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginK11VerifySMSItem(
    var smsLogId: String,
    val authToken: String?,
    var kdpMemberNumber: String? = null
) : Parcelable
