/*
 * Models each banner slot as either a Skeleton, which carries no data, or an Item that wraps one
 * carousel banner.
 */
package com.valmera.projectsea.one_parking.landing.model.banner

import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingCarouselBanners.OneParkingCarouselBanner

sealed class OneParkingLandingBannerItem {
    class Skeleton : OneParkingLandingBannerItem()
    class Item(val banner: OneParkingCarouselBanner) : OneParkingLandingBannerItem() {
        companion object {
            fun toModel(banner: OneParkingCarouselBanner) = Item(banner)
        }
    }
}
