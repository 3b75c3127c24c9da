/*
 * Declares one operation that fetches KDollar redemption options for an epanNo and an optional
 * mall, returning the result as an RxJava Single.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingKDollarRedemptionOptionsResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

interface OneParkingPayWithKDollarPreLoadingUseCase {
    fun getOneParkingKDollarRedemptionOptions(epanNo: String, selectedMall: OneParkingMall?): Single<K11OneParkingKDollarRedemptionOptionsResponse>
}
