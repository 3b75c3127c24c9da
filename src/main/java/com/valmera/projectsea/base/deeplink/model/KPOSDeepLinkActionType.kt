/*
 * One deep-link case holding a nullable data string plus a nullable bu.
 */
package com.valmera.projectsea.base.deeplink.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class KPOSDeepLinkActionType : OneAppDeepLinkActionType {
    @Parcelize
    data class AutoRegisterSpendingOnePOS(
        override val data: String?,
        val bu: EarnPointTransactionSource?,
    ) : KPOSDeepLinkActionType(), Parcelable
}
