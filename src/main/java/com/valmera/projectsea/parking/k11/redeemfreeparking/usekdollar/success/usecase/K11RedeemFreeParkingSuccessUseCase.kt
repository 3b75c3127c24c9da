/*
 * Contract for loading a user's cars at a given K11ParkingMall, returned as an RxJava Single that
 * emits the list.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.usecase

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import io.reactivex.rxjava3.core.Single

interface K11RedeemFreeParkingSuccessUseCase {
    fun getMyCars(userId: String, parkingMall: K11ParkingMall): Single<List<K11ParkingMyCarItem>>
}
