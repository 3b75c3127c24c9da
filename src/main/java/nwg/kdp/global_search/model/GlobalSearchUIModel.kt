package nwg.kdp.global_search.model

import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchBranches
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchMissions
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchOffers

/** One row of the global search lists. */
sealed class GlobalSearchUIModel {

    data class Offer(val item: GlobalSearchOffers) : GlobalSearchUIModel() {
        val displayName: String = item.name.orEmpty()
    }

    data class Branches(val item: GlobalSearchBranches) : GlobalSearchUIModel() {
        val displayName: String = item.name.orEmpty()
    }

    data class Missions(val item: GlobalSearchMissions) : GlobalSearchUIModel() {
        val displayName: String = item.name.orEmpty()
    }

    /** A preview section's header: its title key, its "see all" key, and the list it opens. */
    data class PreviewHeader(
        val title: String,
        val buttonName: String,
        val type: Type,
    ) : GlobalSearchUIModel() {
        enum class Type {
            Offer,
            Merchant,
            Mission,
        }
    }

    data class NoResult(val type: NoResultPageType = NoResultPageType.PREVIEW) : GlobalSearchUIModel()

    object Loading : GlobalSearchUIModel()
}
