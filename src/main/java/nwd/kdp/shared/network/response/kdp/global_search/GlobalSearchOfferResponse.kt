/*
 * Models a global search reply as a serializable BaseKDPResponse subclass carrying optional offer
 * and category data plus optional pagination.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class GlobalSearchOfferResponse(
    val data: GlobalSearchOfferData?,
    val pagination: GlobalSearchPagination?
) : BaseKDPResponse() {
    /**
     * Both lists are nullable on their own, so a reply may carry offers without categories, or
     * neither.
     */
    @Serializable
    data class GlobalSearchOfferData(
        val offers: List<GlobalSearchOffers>?,
        val categories: List<GlobalSearchCategories>?
    )
}
