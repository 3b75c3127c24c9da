/*
 * Two @Parcelize deep-link action cases, each holding only the nullable data string from
 * OneAppDeepLinkActionType.
 */
package com.valmera.projectsea.base.deeplink.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over both cases needs no else.
 */
sealed class KDAuctionTopUpDeeplinkAuctionType : OneAppDeepLinkActionType {
    @Parcelize
    data class KDTopUpFlow(override val data: String?): KDAuctionTopUpDeeplinkAuctionType(), Parcelable

    @Parcelize
    data class KDAuctionFlow(override val data: String?): KDAuctionTopUpDeeplinkAuctionType(), Parcelable
}
