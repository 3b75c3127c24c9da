/*
 * Two @Parcelize action cases, freeze and burn, carry the nullable data string so they can go into
 * a Bundle.
 */
package com.valmera.projectsea.base.deeplink.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class KDPayDeeplinkActionType : OneAppDeepLinkActionType {
    @Parcelize
    data class KDPayFreezeFlow(override val data: String?) : KDPayDeeplinkActionType(), Parcelable

    @Parcelize
    data class KDPayBurnFlow(override val data: String?) : KDPayDeeplinkActionType(), Parcelable
}
