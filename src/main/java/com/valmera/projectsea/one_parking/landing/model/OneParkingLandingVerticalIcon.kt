package com.valmera.projectsea.one_parking.landing.model

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * The landing page's list of function rows (cardless entry, reservation, location route, offers,
 * fees, EV charging, redemption history, the free-parking user guide): the icon asset and the
 * title's app string key the item layout shows. No asset or key for them is in the tree: each is
 * the constant's own name.
 */
enum class OneParkingLandingVerticalIcon(val icon: AssetFile.Image, val title: String) {
    CardlessEntry(AssetFile.Image("CardlessEntry"), "CardlessEntry"),
    ParkingReservation(AssetFile.Image("ParkingReservation"), "ParkingReservation"),
    ParkingLocationRoute(AssetFile.Image("ParkingLocationRoute"), "ParkingLocationRoute"),
    ParkingOffers(AssetFile.Image("ParkingOffers"), "ParkingOffers"),
    ParkingFees(AssetFile.Image("ParkingFees"), "ParkingFees"),
    EVCharging(AssetFile.Image("EVCharging"), "EVCharging"),
    RedemptionHistory(AssetFile.Image("RedemptionHistory"), "RedemptionHistory"),
    RedemmFreeParkingUserGuide(AssetFile.Image("RedemmFreeParkingUserGuide"), "RedemmFreeParkingUserGuide")
}
