/*
 * Models parking screen destinations as parcelable values, so a destination and its arguments can
 * be carried in a Bundle or Intent. Every subtype carries the mall; a few add screen-specific
 * arguments.
 */
package com.valmera.projectsea.base.bundle.one_parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subtype overrides parkingMall as its own constructor property, because Parcelize writes
 * only the annotated class's constructor properties into the parcel.
 */
sealed class OneParkingEndPoint(open val parkingMall: OneParkingMall) : Parcelable {
    @Parcelize
    data class Landing(
        override val parkingMall: OneParkingMall,
        val carPlate: String? = null
    ) : OneParkingEndPoint(parkingMall)

    @Parcelize
    data class CardlessEntry(override val parkingMall: OneParkingMall) :
        OneParkingEndPoint(parkingMall)

    @Parcelize
    data class LocationRoute(
        override val parkingMall: OneParkingMall,
        val locationPagerTab: OneParkingLocationPagerTab?,
    ) : OneParkingEndPoint(parkingMall)

    @Parcelize
    data class ParkingFee(override val parkingMall: OneParkingMall) :
        OneParkingEndPoint(parkingMall)

    @Parcelize
    data class EvCharging(override val parkingMall: OneParkingMall) :
        OneParkingEndPoint(parkingMall)

    @Parcelize
    data class Reservation(override val parkingMall: OneParkingMall) :
        OneParkingEndPoint(parkingMall)

    @Parcelize
    data class ParkingOffer(
        override val parkingMall: OneParkingMall,
        val oneParkingParkingOfferTab: OneParkingParkingOfferTab?
    ) :
        OneParkingEndPoint(parkingMall)

    @Parcelize
    data class RegisterCar(override val parkingMall: OneParkingMall) :
        OneParkingEndPoint(parkingMall)

    @Parcelize
    data class RedemptionHistory(override val parkingMall: OneParkingMall) :
        OneParkingEndPoint(parkingMall)

    @Parcelize
    data class ParkingUserGuide(override val parkingMall: OneParkingMall) :
        OneParkingEndPoint(parkingMall)

    /**
     * Only this subtype has extra arguments that are non-null and have no defaults, so callers
     * must supply both; an empty eligibleMall list is still allowed by the type.
     */
    @Parcelize
    data class SelectParkedCar(
        override val parkingMall: OneParkingMall,
        val rewardCertId: String,
        val eligibleMall: List<String>
    ) : OneParkingEndPoint(parkingMall)

    @Parcelize
    data class CarList(override val parkingMall: OneParkingMall) : OneParkingEndPoint(parkingMall)
}
