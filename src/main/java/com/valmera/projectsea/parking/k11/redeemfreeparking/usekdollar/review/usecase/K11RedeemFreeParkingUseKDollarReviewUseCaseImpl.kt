/*
 * Turns a redeem request into a string map, posts it through K11Repository, and maps the reply
 * into a K11ParkingMyCarItem. Each request field is copied under a fixed key, and
 * resolveRestfulApiResponse from RestfulApiUseCase unwraps the response before the car fields are
 * copied out.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.usecase

import com.valmera.projectsea.api.api.k11.request.K11RedeemFreeParkingUseKDollarRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import io.reactivex.rxjava3.core.Single

class K11RedeemFreeParkingUseKDollarReviewUseCaseImpl(
    private val k11Repository: K11Repository
) : K11RedeemFreeParkingUseKDollarReviewUseCase, RestfulApiUseCase {
    override fun postRedeemFreeParkingKDollar(request: K11RedeemFreeParkingUseKDollarRequest): Single<K11ParkingMyCarItem> {
        // Each myCar field is read with a safe call, so a reply without myCar gives an item whose
        // five fields are all null.
        return k11Repository.postRedeemFreeParkingKDollar(hashMapOf<String, String>().also {
            it["epan_no"] = request.epanNo
            // kDollarHour is the only value converted to text, so 3 is sent as "3".
            it["k_dollar_hour"] = request.kDollarHour.toString()
            it["platform"] = request.platform
            it["lang"] = request.lang
            it["mall_code"] = request.mallCode
            it["bundle"] = request.bundle
        }).map { response ->
            response.resolveRestfulApiResponse { data ->
                K11ParkingMyCarItem(
                    lpn = data.myCar?.lpn,
                    entryTime = data.myCar?.entryTime,
                    epanNo = data.myCar?.epanNo,
                    systemTime = data.myCar?.systemTime,
                    totalRedeemedHours = data.myCar?.totalRedeemedHours
                )
            }
        }
    }
}
