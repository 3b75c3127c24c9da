/*
 * A single parcelable deep link action for showing a popup, carrying only nullable data.
 */
package com.valmera.projectsea.base.deeplink.model

import kotlinx.parcelize.Parcelize

sealed class KtspDeeplinkAuctionType : OneAppDeepLinkActionType {

    @Parcelize
    data class ShowPopup(
        override val data: String?
    ) : KtspDeeplinkAuctionType()
}
