/*
 * Models a closed set of parcelable variants, each carrying the mall it targets plus any car name
 * or car list that variant needs. Because the class is sealed, a `when` over it can be exhaustive
 * without an else branch, and Parcelize lets any variant be written to and restored from a Parcel.
 */
package com.valmera.projectsea.base.bundle.k11parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subclass redeclares parkingMall as its own constructor property, because Parcelize writes
 * only primary-constructor properties.
 */
sealed class K11ParkingEndPoint(open val parkingMall: K11ParkingMall) : Parcelable {

    /**
     * TestForQA and Landing are plain classes, so two instances holding the same mall compare
     * unequal; the rest are data classes with value equality.
     */
    @Parcelize
    class TestForQA(override val parkingMall: K11ParkingMall) : K11ParkingEndPoint(parkingMall)

    @Parcelize
    class Landing(override val parkingMall: K11ParkingMall) : K11ParkingEndPoint(parkingMall)

    @Parcelize
    data class BeforeRedemption(
        override val parkingMall: K11ParkingMall,
        val myCarItemList: List<K11ParkingMyCarItem> = emptyList()
    ) : K11ParkingEndPoint(parkingMall)

    @Parcelize
    data class BeforeFindMyCar(
        override val parkingMall: K11ParkingMall,
        val myCarItemList: List<K11ParkingMyCarItem> = emptyList()
    ) : K11ParkingEndPoint(parkingMall)

    @Parcelize
    data class Redemption(
        override val parkingMall: K11ParkingMall,
        val carName: String
    ) : K11ParkingEndPoint(parkingMall)

    @Parcelize
    data class RedemptionReminder(
        override val parkingMall: K11ParkingMall,
        val carName: String
    ) : K11ParkingEndPoint(parkingMall)

    @Parcelize
    data class RedemptionAfterLoginRegister(
        override val parkingMall: K11ParkingMall
    ) : K11ParkingEndPoint(parkingMall)

    /**
     * Unlike the other list-carrying variants, FindMyCar has no empty default, so callers must
     * pass the car list.
     */
    @Parcelize
    data class FindMyCar(
        override val parkingMall: K11ParkingMall,
        val myCarItemList: List<K11ParkingMyCarItem>
    ) : K11ParkingEndPoint(parkingMall)

    @Parcelize
    data class FindMyCarAfterRedemption(
        override val parkingMall: K11ParkingMall,
        val myCarItemList: List<K11ParkingMyCarItem> = emptyList()
    ) : K11ParkingEndPoint(parkingMall)

    @Parcelize
    data class FindMyCarAfterLoginRegister(
        override val parkingMall: K11ParkingMall
    ) : K11ParkingEndPoint(parkingMall)

}
