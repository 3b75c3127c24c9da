/*
 * Models a global search preview reply for kotlinx serialization, with a nullable data payload
 * that nests four nullable result lists.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class GlobalSearchPreviewResponse(
    val data: GlobalSearchPreviewData?
): BaseKDPResponse() {

    /**
     * Offers, branches and missions are var so they can be reassigned after decoding, while
     * categories is val and fixed once built.
     */
    @Serializable
    data class GlobalSearchPreviewData(

        var offers: List<GlobalSearchOffers>?,

        var branches: List<GlobalSearchBranches>?,

        var missions: List<GlobalSearchMissions>?,

        val categories: List<GlobalSearchCategories>?
    )
}
