package com.valmera.projectsea.one_parking.landing.model

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * The landing page's row of large function icons (cardless entry, reservation, location route, my
 * registered cars, pay by K Dollar): the icon asset and the title's app string key the item layout
 * shows. No asset or key for them is in the tree: each is the constant's own name.
 */
enum class OneParkingLandingHorizonIcon(val icon: AssetFile.Image, val title: String) {
    CardlessEntry(AssetFile.Image("CardlessEntry"), "CardlessEntry"),
    ParkingReservation(AssetFile.Image("ParkingReservation"), "ParkingReservation"),
    ParkingLocationRoute(AssetFile.Image("ParkingLocationRoute"), "ParkingLocationRoute"),
    MyRegisteredCar(AssetFile.Image("MyRegisteredCar"), "MyRegisteredCar"),
    PayByKDollar(AssetFile.Image("PayByKDollar"), "PayByKDollar")
}
