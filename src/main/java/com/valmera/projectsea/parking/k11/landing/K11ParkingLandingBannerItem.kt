/*
 * Defines the banner list model: a Skeleton placeholder row or an Item wrapping one carousel
 * banner, with toModel building an Item.
 */
package com.valmera.projectsea.parking.k11.landing

import com.valmera.projectsea.parking.k11.landing.model.K11CarouselBanners

sealed class K11ParkingLandingBannerItem {
    class Skeleton : K11ParkingLandingBannerItem()
    class Item(val banner: K11CarouselBanners.K11CarouselBanner) : K11ParkingLandingBannerItem() {
        companion object {
            fun toModel(banner: K11CarouselBanners.K11CarouselBanner): Item =
                Item(banner)
        }
    }
}
