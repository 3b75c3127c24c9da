/*
 * Defines a closed set of events: a load request with a cache flag, two plain signals and a banner
 * click.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.kdpinstantearn.model.Landing

sealed class KdpInstantEarnListViewModelEvent {
    data class LoadList(
        val useCacheForFirstLoadData: Boolean
    ) : KdpInstantEarnListViewModelEvent()

    /**
     * Data objects print their own names via toString.
     */
    data object OnGoToAddCard : KdpInstantEarnListViewModelEvent()
    data object OnRemovedCard : KdpInstantEarnListViewModelEvent()
    data class OnClickPromotionBanner(
        val banner: Landing.Banner
    ) : KdpInstantEarnListViewModelEvent()
}
