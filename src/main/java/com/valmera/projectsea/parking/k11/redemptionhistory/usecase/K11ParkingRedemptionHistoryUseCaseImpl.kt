/*
 * Fetches the redemption history from the K11 repository and turns the response into list items
 * for the history adapter. The repository's Single is mapped through resolveRestfulApiResponse,
 * and the block passed to it builds the list. That list holds either one Item for each entry with
 * a car plate, or a single Empty placeholder when history is null or empty.
 */
package com.valmera.projectsea.parking.k11.redemptionhistory.usecase

import com.valmera.projectsea.api.api.k11.response.K11ParkingRedemptionHistoryResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.parking.k11.redemptionhistory.adapter.K11ParkingRedemptionHistoryListItem
import io.reactivex.rxjava3.core.Single

class K11ParkingRedemptionHistoryUseCaseImpl(
    private val k11Repository: K11Repository
) : K11ParkingRedemptionHistoryUseCase,
    RestfulApiUseCase {

    override fun getParkingRedemptionHistory(
        vipNo: String,
        lang: String,
        mallCode: String
    ): Single<List<K11ParkingRedemptionHistoryListItem>> {
        return k11Repository.getParkingRedemptionHistory(vipNo, lang, mallCode)
            .map {
                resolveRestfulApiResponse(it) { response: K11ParkingRedemptionHistoryResponse ->
                    val list: ArrayList<K11ParkingRedemptionHistoryListItem> = ArrayList()
                    // Both a null and an empty history lead to the Empty branch. A non-empty
                    // history whose entries all lack a plate gives an empty list with no Empty
                    // item. For example, three entries with one null plate give two Items.
                    if (response.history.isNullOrEmpty().not()) {
                        // Entries without a car plate are skipped
                        response.history!!
                            .filter { item -> item?.carPlate?.isNullOrEmpty() == false }
                            .forEach { item ->
                                list.add(
                                    K11ParkingRedemptionHistoryListItem.Item(
                                        item?.platform_name ?: "",
                                        item?.carPlate ?: "",
                                        item?.redemptionAt ?: "",
                                        item?.total_hours
                                    )
                                )
                            }
                    } else {
                        list.add(K11ParkingRedemptionHistoryListItem.Empty())
                    }
                    // This list is the value the block returns, and map emits it downstream.
                    list
                }
            }
    }
}
