/*
 * Contract for posting a K11RedeemFreeParkingUseKDollarRequest and getting a Single of the
 * resulting K11ParkingMyCarItem; K11RedeemFreeParkingUseKDollarReviewUseCaseImpl supplies the
 * repository-backed version.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.usecase

import com.valmera.projectsea.api.api.k11.request.K11RedeemFreeParkingUseKDollarRequest
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import io.reactivex.rxjava3.core.Single

interface K11RedeemFreeParkingUseKDollarReviewUseCase {
    fun postRedeemFreeParkingKDollar(request: K11RedeemFreeParkingUseKDollarRequest): Single<K11ParkingMyCarItem>
}
