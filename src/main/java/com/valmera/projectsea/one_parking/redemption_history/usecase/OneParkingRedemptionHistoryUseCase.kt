/*
 * Declares the contract for fetching a mall's parking redemption history, in a given language, as
 * a single-shot Rx result.
 */
package com.valmera.projectsea.one_parking.redemption_history.usecase

import com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem

import io.reactivex.rxjava3.core.Single

interface OneParkingRedemptionHistoryUseCase {
    fun getParkingRedemptionHistory(lang: String, mallCode: String): Single<List<OneParkingRedemptionHistoryItem>>
}
