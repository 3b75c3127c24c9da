/*
 * Turns the repository's redemption-history response into list items for display. The repository
 * call is mapped through resolveRestfulApiResponse, whose lambda receives the response data and
 * builds the list. Records without a car plate are dropped, and a missing or empty history yields
 * one Empty placeholder instead.
 */
package com.valmera.projectsea.one_parking.redemption_history.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem

import io.reactivex.rxjava3.core.Single

class OneParkingRedemptionHistoryUseCaseImpl(
    private val k11Repository: K11Repository
) : OneParkingRedemptionHistoryUseCase, RestfulApiUseCase {

    override fun getParkingRedemptionHistory(
        lang: String, mallCode: String
    ): Single<List<OneParkingRedemptionHistoryItem>> {
        return k11Repository
            .getOneParkingRedemptionHistory(lang, mallCode)
            .map { response ->
                resolveRestfulApiResponse(response) { data ->
                    mutableListOf<OneParkingRedemptionHistoryItem>().apply {
                        val historyList = data.history
                        // The emptiness check runs before filtering, so two records that both have
                        // empty plates give an empty list, not an Empty item.
                        if (!historyList.isNullOrEmpty()) {
                            // A null entry is also removed here, because its carPlate reads as
                            // null through the safe call.
                            val validResults = historyList.filter { !it?.carPlate.isNullOrEmpty() }
                            for (history in validResults) {
                                // A missing platform name becomes an empty string and a missing
                                // redemption time becomes 0, while both hour fields stay nullable.
                                add(
                                    OneParkingRedemptionHistoryItem.Item(
                                        platformName = history?.platformName.orEmpty(),
                                        carPlate = history?.carPlate.orEmpty(),
                                        redemptionAt = history?.redemptionAt ?: 0L,
                                        normalHours = history?.normalHours,
                                        evHours = history?.evHours,
                                    )
                                )
                            }
                        } else {
                            add(OneParkingRedemptionHistoryItem.Empty())
                        }
                    }
                }
            }
    }

}
