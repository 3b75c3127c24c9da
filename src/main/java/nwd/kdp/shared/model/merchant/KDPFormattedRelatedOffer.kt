/*
 * Carries display data for one related offer: the id is required, and status must be passed even
 * though it may be null.
 */
package nwd.kdp.shared.model.merchant

import nwd.kdp.shared.model.KDPOfferCountdownStatus
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo

data class KDPFormattedRelatedOffer(
    val id: Long,
    val label: OfferLabel? = null,
    val bannerImage: String? = null,
    val name: String? = null,
    val status: KDPOfferCountdownStatus?,
    val branchInfo: KDPRelatedOfferInfo.Offer.MerchantBranchInfo? = null
) {

    /**
     * A label needs its type, style and text together.
     */
    data class OfferLabel(val type: LabelType, val style: LabelStyle, val text: String)

}
