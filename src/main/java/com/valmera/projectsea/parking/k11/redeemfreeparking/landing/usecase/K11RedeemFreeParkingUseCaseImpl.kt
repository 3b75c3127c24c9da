/*
 * Fetches a user's parked cars and their K-dollar parking redemption options from K11Repository,
 * and converts each response into model items. Both methods map the repository's Single and unwrap
 * the payload with resolveRestfulApiResponse before building items from nullable fields. The two
 * calls share no state and can run in any order.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem

import io.reactivex.rxjava3.core.Single

class K11RedeemFreeParkingUseCaseImpl(
    val k11Repository: K11Repository
) : K11RedeemFreeParkingUseCase, RestfulApiUseCase {

    override fun getMyCars(
        userId: String,
        parkingMall: K11ParkingMall
    ): Single<List<K11ParkingMyCarItem>> {
        // Cars keep the order they have in the response, and a null myCars list yields an empty
        // result.
        return k11Repository.getMyCar(userId, parkingMall).map { parkingResponse ->
            parkingResponse.resolveRestfulApiResponse { data ->
                val results = arrayListOf<K11ParkingMyCarItem>()

                data.myCars?.forEach { car ->
                    // Cars without a plate number or entry time are skipped
                    if (car?.lpn.isNullOrEmpty() || car?.entryTime.isNullOrEmpty()) {
                        // This exits only the lambda for the current car, so the loop carries on
                        // with the next car.
                        return@forEach
                    }

                    // The device timestamp is read separately for each car as it is mapped, not
                    // once per response.
                    results.add(
                        K11ParkingMyCarItem(
                            lpn = car?.lpn,
                            cpkId = car?.cpkId,
                            entryTime = car?.entryTime,
                            epanNo = car?.epanNo,
                            systemTime = car?.systemTime,
                            spendingHours = car?.spendingHours,
                            kDollarHours = car?.kDollarHours,
                            weekendAllowanceHours = car?.weekendAllowanceHours,
                            specialHours = car?.specialHours?.map {
                                // A null specialHours list stays null, while a null entry becomes
                                // SpecialHours with a null hour and reason.
                                K11ParkingMyCarItem.SpecialHours(
                                    hour = it?.hour,
                                    reason = it?.reason
                                )
                            },
                            timestampStoreDeviceTime = getCurrentTimestamp()
                        )
                    )

                }
                results
            }
        }
    }

    override fun getParkingKdollarRedemptionOptions(
        userId: String,
        mallCode: String?,
        epanNo: String?
    ): Single<Pair<Int, List<FreeParkingRedeemOptionItem>>> {
        return k11Repository.getParkingKdollarRedemptionOptions(userId, mallCode, epanNo)
            .map { chargeResponse ->
                chargeResponse.resolveRestfulApiResponse { data ->
                    // A missing breakdown is reported as a single error option
                    val options: List<FreeParkingRedeemOptionItem> = if (data.breakdown != null) {
                        // Entries with a null k_dollar are dropped, while a null klub_point is
                        // kept as null.
                        data.breakdown?.mapNotNull {
                            it?.k_dollar?.let { kDollar ->
                                FreeParkingRedeemOptionItem.Item(breakDownKDollar = kDollar, kLubPoint = it.klub_point)
                            }
                        } ?: emptyList()
                    } else {
                        // An empty but present breakdown gives an empty list, not this Error
                        // option.
                        listOf(FreeParkingRedeemOptionItem.Error())
                    }
                    // A null kDollar becomes 0, so a response with kDollar null and one entry with
                    // k_dollar 10 gives (0, [Item(10, …)]).
                    return@resolveRestfulApiResponse (data.kDollar ?: 0) to options
                }
            }
    }

}
