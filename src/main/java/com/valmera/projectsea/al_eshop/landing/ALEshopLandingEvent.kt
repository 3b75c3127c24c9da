/*
 * Landing screen events: initial data load, a carousel banner moved to an index, and the notice
 * message closed.
 */
package com.valmera.projectsea.al_eshop.landing

sealed class ALEshopLandingEvent {
    data object InitData : ALEshopLandingEvent()
    data class OnChangeCarouselBannerPosition(val index: Int) : ALEshopLandingEvent()
    data object OnCloseNoticeMessage : ALEshopLandingEvent()
}
