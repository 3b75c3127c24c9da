/*
 * Fetches a user's cars for a mall from K11Repository and turns the K11MyCarsResponse into
 * K11ParkingMyCarItem objects inside an RxJava map. The response goes through
 * resolveRestfulApiResponse from RestfulApiUseCase. That call is given a block which drops
 * incomplete entries and copies the rest field by field.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyCarsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import io.reactivex.rxjava3.core.Single

internal class K11RedeemFreeParkingSuccessUseCaseImpl(
    val k11Repository: K11Repository
) : K11RedeemFreeParkingSuccessUseCase, RestfulApiUseCase {

    override fun getMyCars(userId: String, parkingMall: K11ParkingMall): Single<List<K11ParkingMyCarItem>> {
        return k11Repository
            .getMyCar(userId, parkingMall)
            .map { response ->
                resolveRestfulApiResponse<K11MyCarsResponse, List<K11ParkingMyCarItem>>(response) { data ->
                    val parkingCarList = mutableListOf<K11ParkingMyCarItem>()
                    // A null myCars list skips the loop, so the block returns an empty list
                    // instead of failing.
                    data.myCars?.forEach {
                        // Null entries and entries whose lpn or entryTime is null or empty are
                        // dropped; for example, a car with lpn = "" is left out.
                        if (it?.lpn.isNullOrEmpty() || it?.entryTime.isNullOrEmpty()) {
                            // invalid data, ignore
                            return@forEach
                        }
                        // All other fields are copied as they are, nulls included, and
                        // specialHours is mapped entry by entry. Each item is stamped with
                        // getCurrentTimestamp at mapping time, separate from the systemTime sent
                        // in the response.
                        parkingCarList.add(
                            K11ParkingMyCarItem(
                                lpn = it?.lpn,
                                cpkId = it?.cpkId,
                                entryTime = it?.entryTime,
                                epanNo = it?.epanNo,
                                systemTime = it?.systemTime,
                                spendingHours = it?.spendingHours,
                                kDollarHours = it?.kDollarHours,
                                weekendAllowanceHours = it?.weekendAllowanceHours,
                                specialHours = it?.specialHours?.map { specialHours ->
                                    K11ParkingMyCarItem.SpecialHours(
                                        hour = specialHours?.hour,
                                        reason = specialHours?.reason,
                                    )
                                },
                                timestampStoreDeviceTime = getCurrentTimestamp()
                            )
                        )
                    }
                    return@resolveRestfulApiResponse parkingCarList
                }
            }
    }
}
