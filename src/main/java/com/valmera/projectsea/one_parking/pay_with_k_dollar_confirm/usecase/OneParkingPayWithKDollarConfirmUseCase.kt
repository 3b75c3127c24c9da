/*
 * Declares the call that redeems free parking with K Dollar, returning its result as an RxJava
 * Single.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingRedeemFreeParkingUsingKDollarResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

interface OneParkingPayWithKDollarConfirmUseCase {

    /**
     * Takes a nullable mall, an epanNo string, and the hour and K Dollar amounts; callers receive
     * one response or one error.
     */
    fun postOneParkingRedeemFreeParkingUsingKDollar(
        oneParkingMall: OneParkingMall?,
        epanNo: String,
        kDollarHour: Int,
        kDollar: Int,
    ): Single<K11OneParkingRedeemFreeParkingUsingKDollarResponse>
}
