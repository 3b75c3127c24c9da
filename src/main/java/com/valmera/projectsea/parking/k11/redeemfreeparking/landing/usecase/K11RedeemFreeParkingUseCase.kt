/*
 * Defines how the free-parking landing loads redemption options and the user's cars, each as one
 * RxJava Single result.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.usecase

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem
import io.reactivex.rxjava3.core.Single

interface K11RedeemFreeParkingUseCase {
    /**
     * Mall code and epanNo may be null; the result pairs an Int with the option list.
     */
    fun getParkingKdollarRedemptionOptions(
        userId: String,
        mallCode: String?,
        epanNo: String?,
    ): Single<Pair<Int, List<FreeParkingRedeemOptionItem>>>

    /**
     * Needs a full K11ParkingMall, not just a mall code.
     */
    fun getMyCars(
        userId: String,
        parkingMall: K11ParkingMall,
    ): Single<List<K11ParkingMyCarItem>>
}
